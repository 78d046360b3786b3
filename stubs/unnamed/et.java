/*
 * Stands in for the Compose UI's host view (ComposeView): a FrameLayout that runs the composition
 * of its content (a composable lambda) and keeps the node tree it emits. It composes when it is
 * attached to a window (or when content is set while attached), and again whenever the
 * Recomposer asks (a state write); each pass runs the whole content over the retained groups.
 * The root of the composition provides the Context, Configuration and the view itself as
 * LocalContext, LocalConfiguration and LocalView. Leaving the window disposes the composition.
 *
 * Nothing is measured or drawn. For the start command and the tests the view reads its tree:
 * texts lists, in tree order, every node's text and editable text; clickText finds the first node
 * whose text is the given one and calls the click handler of it or of its nearest ancestor that
 * has one (a toggle handler gets the negated checked state), then recomposes.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class et extends FrameLayout {
    private final Composer composer = new Composer();
    private final UiComposer.Group root = new UiComposer.Group(0, null);
    private final LayoutNode rootNode = new LayoutNode();
    private fs content;
    private boolean composing;

    public et(Context context) {
        super(context);
    }

    /** The parent composition; the stand-in composes each host on its own. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(fs content) {
        this.content = content;
        if (isAttachedToWindow()) {
            recomposeNow();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Recomposer.attach(this);
        recomposeNow();
    }

    @Override
    protected void onDetachedFromWindow() {
        Recomposer.detach(this);
        composer.disposeAll(root);
        rootNode.setChildren(Collections.emptyList());
        super.onDetachedFromWindow();
    }

    /** Runs one pass of the content now; a call during a pass asks for another one after it. */
    public void recomposeNow() {
        if (composing) {
            Recomposer.invalidate();
            return;
        }
        composing = true;
        try {
            LocalValueMap locals = LocalMap.EMPTY
                    .putValue(AndroidCompositionLocals_androidKt.b, new ValueHolder(getContext()))
                    .putValue(AndroidCompositionLocals_androidKt.LocalConfiguration,
                            new ValueHolder(getResources().getConfiguration()))
                    .putValue(AndroidCompositionLocals_androidKt.LocalView, new ValueHolder(this));
            composer.compose(root, rootNode, locals, content);
        } finally {
            composing = false;
        }
    }

    public LayoutNode getRootNode() {
        return rootNode;
    }

    /** Every text and editable text in the tree, in tree order. */
    public List<String> texts() {
        ArrayList<String> texts = new ArrayList<>();
        collectTexts(rootNode, texts);
        return texts;
    }

    private static void collectTexts(LayoutNode node, List<String> into) {
        if (node.text != null) {
            into.add(node.text);
        }
        if (node.editableText != null) {
            into.add(node.editableText);
        }
        for (LayoutNode child : node.children) {
            collectTexts(child, into);
        }
    }

    /** Clicks the first node showing text (or its nearest clickable ancestor); false if none. */
    public boolean clickText(String text) {
        LayoutNode node = find(rootNode, text);
        while (node != null && node.onClick == null && node.onCheckedChange == null) {
            node = node.parent;
        }
        if (node == null) {
            return false;
        }
        if (node.onClick != null) {
            node.onClick.invoke();
        } else {
            node.onCheckedChange.h(!Boolean.TRUE.equals(node.checked));
        }
        if (isAttachedToWindow()) {
            Recomposer.recomposeNow();
        } else {
            recomposeNow();
        }
        return true;
    }

    private static LayoutNode find(LayoutNode node, String text) {
        if (text.equals(node.text) || text.equals(node.editableText)) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

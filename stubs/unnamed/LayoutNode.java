/*
 * Part of the Compose stand-in: a node of the UI tree (the ComposeUiNode the emitted code creates
 * through the node constructor and fills through the node setters). Nothing is measured or drawn:
 * a node keeps its children in order, the values the setters give it (measure policy, locals,
 * compound key hash, modifier), and what a reader of the screen needs: its text, a click handler,
 * a checked state with its toggle handler, and an editable text with its change handler. The
 * text and handler fields are filled by the library composables (text, clickable, switch, text
 * field) that emit the node. et lists and clicks through them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class LayoutNode {
    /** The node constructor: makes an empty node. */
    public static final NodeFactory CONSTRUCTOR = LayoutNode::new;
    /** The node initializer applied when a node is inserted; nodes need no preparation. */
    public static final NodeInitializer INIT = node -> kotlin.Unit.INSTANCE;

    public LayoutNode parent;
    public final List<LayoutNode> children = new ArrayList<>();
    public Object measurePolicy;
    public LocalValueMap locals;
    public int keyHash;
    public Object modifier;

    public String text;
    public Function0 onClick;
    public Boolean checked;
    public wg0 onCheckedChange;
    public String editableText;
    public wg0 onValueChange;
    /** The modifier nodes of this node (nested scrolling walks them); the stand-in attaches none. */
    public final NodeChain nodes = new NodeChain();

    final void setChildren(List<LayoutNode> nodes) {
        for (LayoutNode child : children) {
            if (child.parent == this) {
                child.parent = null;
            }
        }
        children.clear();
        children.addAll(nodes);
        for (LayoutNode child : children) {
            child.parent = this;
        }
    }

    public List<LayoutNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    /**
     * Sets the modifier and lets each of its elements fill what it shows on this node. The click,
     * toggle and editable-text fields belong to the modifier: they are cleared first.
     */
    void setModifier(Object value) {
        modifier = value;
        onClick = null;
        checked = null;
        onCheckedChange = null;
        editableText = null;
        onValueChange = null;
        if (value instanceof ChainableOp) {
            ((ChainableOp) value).evaluate(APPLY_ELEMENT, this);
        }
    }

    private static final Accumulator APPLY_ELEMENT = (node, element) -> {
        if (element instanceof ModifierNodeElement) {
            ((ModifierNodeElement) element).applyTo((LayoutNode) node);
        }
        return node;
    };

    /** A node setter: kind 0 measure policy, 1 locals, 2 key hash, 3 modifier, 4 text. */
    static final class Setter implements KeyHashSetter {
        private final int kind;

        Setter(int kind) {
            this.kind = kind;
        }

        @Override
        public Object e(Object node, Object value) {
            LayoutNode target = (LayoutNode) node;
            switch (kind) {
                case 0:
                    target.measurePolicy = value;
                    break;
                case 1:
                    target.locals = (LocalValueMap) value;
                    break;
                case 2:
                    target.keyHash = (Integer) value;
                    break;
                case 3:
                    target.setModifier(value);
                    break;
                default:
                    target.text = (String) value;
                    break;
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    static final Setter SET_MEASURE_POLICY = new Setter(0);
    static final Setter SET_LOCALS = new Setter(1);
    static final Setter SET_KEY_HASH = new Setter(2);
    static final Setter SET_MODIFIER = new Setter(3);
    static final Setter SET_TEXT = new Setter(4);
}

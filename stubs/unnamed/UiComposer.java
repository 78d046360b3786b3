/*
 * Stands in for the Compose runtime's composer (ComposerImpl) under its descriptive name. It
 * carries all the behaviour; sh0 (minified names) and Composer (both vocabularies) extend it, and
 * the only object ever made is a Composer, so every cast in the code succeeds.
 *
 * A composition is a tree of Groups kept between passes. Each group has a key, an optional object
 * key, a list of slots (remembered values and changed-check values) and its child groups; a node
 * group also holds its LayoutNode. A pass (compose) walks the code from the root: startGroup and
 * its kinds find the next child with the same key and object key (searching forward from the
 * cursor, moving it into place) or insert a new one, and then that group's frame is "inserting";
 * end removes the children and slots the pass did not reach, which disposes their remembered
 * LifecycleHooks and disposable effects. rememberedValue returns the next slot, or the empty
 * marker while inserting; updateRememberedValue appends while inserting and else replaces the
 * slot just read, as the real composer does, so the emitted code's slot use stays aligned.
 *
 * Nothing is skipped: shouldExecute/shouldRun/S always answer true and isSkipping false, and a
 * state write recomposes the whole tree from the root (Recomposer). Restart scopes are recorded
 * (endRestartGroup returns the group's et1) but never run. Locals live on the frames: the root
 * map comes from the host, startGroupWithData with a LocalValueMap makes it the map of that group
 * and its descendants. Side effects run after the pass; LifecycleHooks in slots get onCreate when
 * written, onStart after the pass and onDispose when forgotten.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

public class UiComposer {
    public boolean inserting;
    public long compoundKeyHash;
    public boolean providersInvalid;
    public final IntStack providersInvalidStack = new IntStack();
    public LocalMap providerCache;
    public boolean writerHasAProvider;
    public boolean forciblyRecompose;
    public int nodeIndex;
    public final SlotReader reader = new SlotReader();

    private final ArrayList<Frame> frames = new ArrayList<>();
    private Frame top;
    private final ArrayList<Function0> sideEffects = new ArrayList<>();
    private final ArrayList<LifecycleHooks> started = new ArrayList<>();

    /** One group of the composition tree, kept between passes. */
    public static final class Group {
        final int key;
        final Object objectKey;
        Object data;
        Object aux;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;
        et1 scope;

        Group(int key, Object objectKey) {
            this.key = key;
            this.objectKey = objectKey;
        }
    }

    /** The open group of a pass: its cursors, the list its nodes go to, and its locals. */
    private static final class Frame {
        final Group group;
        final boolean inserting;
        final boolean isNode;
        final List<LayoutNode> nodes;
        final long hash;
        LocalValueMap locals;
        int slot;
        int child;

        Frame(Group group, boolean inserting, boolean isNode, List<LayoutNode> nodes, long hash,
                LocalValueMap locals) {
            this.group = group;
            this.inserting = inserting;
            this.isNode = isNode;
            this.nodes = nodes;
            this.hash = hash;
            this.locals = locals;
        }
    }

    /** The reader view the Kotlin provider code uses: the open group and its slots. */
    public static final class SlotReader {
        public Group parent;
        public Group groups;

        public Object groupAux(Group groups, Group group) {
            return group.aux;
        }

        public Object groupGet(Group group, int index) {
            return index < group.slots.size() ? group.slots.get(index) : EmptyMarker.EMPTY;
        }

        public int skipGroup() {
            return 0;
        }
    }

    /** A stack of ints (the saved providersInvalid flags). */
    public static final class IntStack {
        private int[] items = new int[16];
        private int size;

        public void push(int value) {
            if (size == items.length) {
                items = java.util.Arrays.copyOf(items, size * 2);
            }
            items[size++] = value;
        }

        public int pop() {
            return items[--size];
        }
    }

    // ---- a pass ----

    /**
     * Runs content (a 2-argument composable) over the retained root group and sets the top-level
     * nodes it emits as the children of rootNode; then starts new LifecycleHooks and runs the side
     * effects queued by the pass.
     */
    final void compose(Group root, LayoutNode rootNode, LocalValueMap rootLocals, Object content) {
        frames.clear();
        ArrayList<LayoutNode> nodes = new ArrayList<>();
        top = new Frame(root, root.children.isEmpty() && root.slots.isEmpty(), true, nodes, 0L, rootLocals);
        frames.add(top);
        compoundKeyHash = 0L;
        inserting = top.inserting;
        reader.parent = root;
        reader.groups = root;
        groupChanged();
        if (content != null) {
            Fn.call2(content, this, 0);
        }
        while (frames.size() > 1) {
            close();
        }
        trim(top);
        frames.clear();
        top = null;
        rootNode.setChildren(nodes);
        ArrayList<LifecycleHooks> toStart = new ArrayList<>(started);
        started.clear();
        for (LifecycleHooks hooks : toStart) {
            hooks.onStart();
        }
        ArrayList<Function0> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }

    /** Disposes everything the root group holds (the host leaves the window). */
    final void disposeAll(Group root) {
        disposeGroupContents(root);
        root.children.clear();
        root.slots.clear();
    }

    private void open(int key, Object objectKey, boolean isNode) {
        Frame parent = top;
        Group found = null;
        ArrayList<Group> children = parent.group.children;
        if (!parent.inserting) {
            for (int i = parent.child; i < children.size(); i++) {
                Group candidate = children.get(i);
                if (candidate.key == key && Objects.equals(candidate.objectKey, objectKey)) {
                    found = candidate;
                    if (i != parent.child) {
                        children.remove(i);
                        children.add(parent.child, candidate);
                    }
                    break;
                }
            }
        }
        boolean insertingGroup = found == null;
        if (found == null) {
            found = new Group(key, objectKey);
            children.add(parent.child, found);
        }
        parent.child++;
        long hash = compoundKeyHash;
        compoundKeyHash = Long.rotateLeft(hash, 3) ^ (objectKey != null ? objectKey.hashCode() : key);
        top = new Frame(found, insertingGroup, isNode, isNode ? new ArrayList<>() : parent.nodes, hash,
                parent.locals);
        frames.add(top);
        inserting = insertingGroup;
        reader.parent = found;
        groupChanged();
    }

    private void close() {
        Frame frame = top;
        trim(frame);
        frames.remove(frames.size() - 1);
        top = frames.get(frames.size() - 1);
        if (frame.isNode) {
            LayoutNode node = frame.group.node;
            if (node != null) {
                node.setChildren(frame.nodes);
                top.nodes.add(node);
            }
        }
        compoundKeyHash = frame.hash;
        inserting = top.inserting;
        reader.parent = top.group;
        groupChanged();
    }

    /** Called whenever a group opens or closes (sh0 mirrors inserting and the key hash). */
    void groupChanged() {
    }

    /** Drops the children and slots of the frame's group that this pass did not reach. */
    private void trim(Frame frame) {
        Group group = frame.group;
        while (group.children.size() > frame.child) {
            Group removed = group.children.remove(group.children.size() - 1);
            disposeGroupContents(removed);
        }
        while (group.slots.size() > frame.slot) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
    }

    private void disposeGroupContents(Group group) {
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
        for (int i = group.children.size() - 1; i >= 0; i--) {
            disposeGroupContents(group.children.get(i));
        }
    }

    private void forget(Object value) {
        if (value instanceof LifecycleHooks) {
            started.remove(value);
            ((LifecycleHooks) value).onDispose();
        }
    }

    /** Adds the top-level nodes of a kept group to the frame's node list (a skipped group). */
    private static void collectNodes(Group group, List<LayoutNode> into) {
        if (group.node != null) {
            into.add(group.node);
            return;
        }
        for (Group child : group.children) {
            collectNodes(child, into);
        }
    }

    // ---- groups ----

    public void startRestartGroup(int key) {
        open(key, null, false);
        if (top.group.scope == null) {
            top.group.scope = new et1();
        }
    }

    public et1 endRestartGroup() {
        et1 scope = top.group.scope;
        close();
        return scope;
    }

    public void startReplaceGroup(int key) {
        open(key, null, false);
    }

    public void startGroup(int key, Object objectKey) {
        open(key, objectKey, false);
    }

    /** A group that carries data; a LocalValueMap as data becomes the locals of the group. */
    public void startGroupWithData(Object objectKey, int key, Object data, int kind) {
        Group parent = top.group;
        open(key, objectKey, false);
        top.group.data = data;
        parent.aux = data;
        if (data instanceof LocalValueMap) {
            top.locals = (LocalValueMap) data;
        }
    }

    public void startProviderGroup(Object objectKey, int key, Object data, int kind) {
        startGroupWithData(objectKey, key, data, kind);
    }

    public void end(boolean isNode) {
        close();
    }

    public boolean shouldRun(int parametersChanged, boolean flags) {
        return true;
    }

    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    public boolean isSkipping() {
        return false;
    }

    /** Keeps the rest of the open group as it is: its children, their nodes and its slots. */
    public void skipToGroupEnd() {
        Frame frame = top;
        ArrayList<Group> children = frame.group.children;
        while (frame.child < children.size()) {
            collectNodes(children.get(frame.child++), frame.nodes);
        }
        frame.slot = frame.group.slots.size();
    }

    /** Keeps the next child group as it is. */
    public void skipCurrentGroup() {
        Frame frame = top;
        if (frame.child < frame.group.children.size()) {
            collectNodes(frame.group.children.get(frame.child++), frame.nodes);
        }
    }

    /** startDefaults: the group around a composable's default-argument block. */
    public void startDefaults() {
        open(-127, null, false);
    }

    public void endDefaults() {
        close();
    }

    /** Defaults are always recomputed, as nothing is skipped. */
    public boolean getDefaultsInvalid() {
        return true;
    }

    // ---- nodes ----

    public void startReusableNode() {
        open(125, null, true);
    }

    public void createNode(cu factory) {
        top.group.node = (LayoutNode) factory.invoke();
    }

    public void useNode() {
    }

    /** Applies a node setter to the node of the open node group. */
    final void applyToNode(ya setter, Object value) {
        LayoutNode node = currentNode();
        if (node != null) {
            setter.e(node, value);
        }
    }

    final void initNode(g5 init) {
        LayoutNode node = currentNode();
        if (node != null) {
            init.h(node);
        }
    }

    final LayoutNode currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            if (frames.get(i).isNode) {
                return frames.get(i).group.node;
            }
        }
        return null;
    }

    // ---- slots ----

    public Object rememberedValue() {
        Frame frame = top;
        if (frame.inserting) {
            return EmptyMarker.EMPTY;
        }
        ArrayList<Object> slots = frame.group.slots;
        if (frame.slot < slots.size()) {
            return slots.get(frame.slot++);
        }
        slots.add(EmptyMarker.EMPTY);
        frame.slot++;
        return EmptyMarker.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Object old = writeSlot(value);
        if (old != value) {
            forget(old);
            if (value instanceof LifecycleHooks) {
                LifecycleHooks hooks = (LifecycleHooks) value;
                hooks.onCreate();
                started.add(hooks);
            }
        }
    }

    /** Appends while inserting, else replaces the slot just read; returns the value replaced. */
    private Object writeSlot(Object value) {
        Frame frame = top;
        ArrayList<Object> slots = frame.group.slots;
        if (frame.inserting || frame.slot == 0) {
            slots.add(frame.slot++, value);
            return EmptyMarker.EMPTY;
        }
        return slots.set(frame.slot - 1, value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (top.inserting || !Objects.equals(old, value)) {
            writeSlot(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (top.inserting || old != value) {
            writeSlot(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    // ---- locals ----

    public LocalMap currentLocalMap() {
        return top.locals;
    }

    public Object consume(LocalKey key) {
        return top.locals.read(key);
    }

    /** Stores the merged map and the providers as slots 0 and 1 of the provider group. */
    public LocalValueMap updateProviderMap(LocalMap parent, LocalMap providers) {
        LocalValueMap merged = parent.putAll(providers);
        rememberedValue();
        writeSlot(merged);
        rememberedValue();
        writeSlot(providers);
        return merged;
    }

    public void recordProviderUpdate(LocalMap map) {
    }

    /** CompositionLocalProvider: content sees provided's value under its key. */
    final void provide(ProvidedLocal provided, Object content, int changed) {
        startGroup(201, GroupKeys.providerKey);
        LocalValueMap map = top.locals.putValue(provided.local, new ValueHolder(provided.value));
        startGroupWithData(GroupKeys.providerValuesKey, 202, map, 0);
        Fn.call2(content, this, changed);
        end(false);
        end(false);
    }

    // ---- effects ----

    final void sideEffect(Function0 effect) {
        sideEffects.add(effect);
    }

    /** DisposableEffect: runs effect after the pass, again (disposing first) when key changes. */
    final void disposableEffect(Object key, wg0 effect) {
        boolean keyChanged = changed(key);
        Object remembered = rememberedValue();
        if (keyChanged || remembered == EmptyMarker.EMPTY) {
            updateRememberedValue(new DisposableEffect(effect));
        }
    }

    /** The remembered form of a disposable effect; its result is disposed through Function0.invoke. */
    private static final class DisposableEffect extends DialogRequest implements LifecycleHooks {
        private final wg0 effect;
        private Object result;

        DisposableEffect(wg0 effect) {
            this.effect = effect;
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onStart() {
            result = effect.h(this);
        }

        @Override
        public void onDispose() {
            Object done = result;
            result = null;
            if (done instanceof Function0) {
                ((Function0) done).invoke();
            }
        }
    }
}

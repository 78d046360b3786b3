/*
 * Packs sixteen separate two-argument callbacks into one class: each constructor records a caseId
 * and up to three captured values, and invoke switches on caseId to run the matching body. Most
 * bodies are composable content that receive a UiComposer and an Integer flag mask. They skip
 * themselves when the composer reports nothing to redo, and otherwise emit layout nodes, text and
 * rows for traffic rates, DNS overrides, subscriptions and settings. Event handlers they create
 * are cached in the composer's remembered slots and rebuilt only when their inputs change. Case 11
 * instead applies a scroll from a float position, and case 13 saves a subscription edit by
 * launching a background task.
 */
package unnamed;

import android.content.Context;

import com.ixrerel.proxy.MainActivity;
import com.ixrerel.proxy.R;
import com.ixrerel.proxy.data.Subscription;
import com.ixrerel.proxy.data.model.DnsOverrideEntry;

import java.util.Iterator;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Several composable content lambdas in one class; caseId selects the body.
public final class ComposeContentLambda implements Callback2 {
    /**
     * Selects which branch of invoke runs; the fixed-case constructors set it themselves, and the
     * generic ones take it from the caller.
     */
    public final int caseId;
    /**
     * The three captured values have runtime types that depend on caseId, and invoke casts them
     * without checking, so a constructor call whose arguments don't match its caseId ends in a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the case 15 callback: first is the Context, second the auto-update flag state and
     * third the update interval state.
     */
    public ComposeContentLambda(Context first, MutableValue second, MutableValue third) {
        caseId = 15;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        int kind = caseId;
        VerticalArrangement top = Arrangements.TOP;
        BaseModifier modifier = BaseModifier.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written; every remember step
        // below compares the slot against it to decide whether to build a new handler.
        EmptyMarker empty = EmptyValues.EMPTY;
        // Every branch returns this same unit value.
        Unit done = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        // Each branch casts the captured fields and both arguments to the types it expects:
        // composable branches take a composer and an Integer mask, case 11 takes two Floats and
        // case 13 takes two Strings.
        switch (kind) {
            case 0:
                {
                    ColorPalette palette = (ColorPalette) third;
                    Context context = (Context) first;
                    MutableValue state = (MutableValue) second;
                    UiComposer composer = (UiComposer) firstArg;
                    int flags = (Integer) secondArg;
                    // Bit 0 and the low two bits of flags decide whether this body must run again;
                    // when shouldRun says no, skipToGroupEnd keeps the UI emitted on the previous
                    // pass.
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        String label = StringResources.string(R.string.adddlg_paste, composer);
                        long color = palette.secondaryText;
                        long fontSize = TextUnits.sp(13);
                        TextWeight weight = TextWeight.MEDIUM;
                        UiModifier clipped = Paddings.clip(modifier, Shapes.rounded(6.0F));
                        // The non-short-circuit OR makes both changed checks run every time, so
                        // the slots they read stay in the same order; the handler is rebuilt if
                        // either reports a change or the slot is still empty.
                        boolean invalid = composer.changedInstance(CompositionKeys.INSTANCE) | composer.changed(context);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // The new handler captures the context and the state so a tap can act
                            // on both.
                            onClick = new PasteClickHandler(context, state);
                            composer.updateRememberedValue(onClick);
                        }
                        // The modifier chain applies the 6-unit rounded clip, then the click
                        // handler, then 6 by 4 padding, in that order, so the padding sits inside
                        // the clickable area.
                        TextElements.text(label,
                                Paddings.padding(ModifierExtensions.clickable(clipped, false, null, (Callback0) onClick, 15),
                                        6.0F, 4.0F),
                                color, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                                262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 1:
                {
                    UiModifier base = (UiModifier) third;
                    MutableValue state = (MutableValue) second;
                    ContentBlock content = (ContentBlock) first;
                    UiComposer composer = (UiComposer) firstArg;
                    int flags = (Integer) secondArg;
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        Object onLayout = composer.rememberedValue();
                        // Remembered with no key, so the StateCallback built on the first pass
                        // stays in use for as long as this slot exists.
                        if (onLayout == empty) {
                            onLayout = new StateCallback(state, 3);
                            composer.updateRememberedValue(onLayout);
                        }
                        // The layout callback wraps the caller's modifier before it is
                        // materialized for the box node below.
                        UiModifier tracked = LayoutModifiers.onLayout(base, (Callback1) onLayout);
                        MeasureRule policy = BoxLayouts.measurePolicy(Alignments.TOP_START, true);
                        // The node emission here recurs in cases 3, 7 and 15: read key hash and
                        // locals, materialize the modifier, open a reusable node, create or reuse
                        // it, apply the setters, emit children, then close with end(true).
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        UiModifier materialized = NodeHelpers.materialize(composer, tracked);
                        NodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        // inserting is true when this position is composed for the first time, so
                        // a new node is built; on later passes the existing node is reused and the
                        // setters apply to it.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                        Updaters.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer hash = keyHash;
                        Updaters.set(NodeSetters.SET_KEY_HASH, composer, hash);
                        Updaters.init(composer, NodeSetters.INIT);
                        Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // Children emitted between opening the node and end(true) become children
                        // of this box.
                        content.invoke(composer, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 2:
                {
                    UiModifier base = (UiModifier) third;
                    LayoutSpec spec = (LayoutSpec) first;
                    ContentBlock content = (ContentBlock) second;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    ModifierExtensions.container(base, spec, content, composer, ChangeFlags.update(385));
                    return done;
                }
            case 3:
                {
                    String download = (String) first;
                    ColorPalette palette = (ColorPalette) third;
                    String upload = (String) second;
                    UiComposer composer = (UiComposer) firstArg;
                    int flags = (Integer) secondArg;
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        VerticalAlignment centered = Alignments.CENTER_VERTICALLY;
                        // Row children are spaced 10 units apart and centred vertically.
                        RowPolicy policy = RowLayouts.measurePolicy(
                                new SpacedArrangement(10.0F, true, new SpacingAlignment(2)), centered, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        UiModifier materialized = NodeHelpers.materialize(composer, modifier);
                        NodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                        Updaters.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer hash = keyHash;
                        Updaters.set(NodeSetters.SET_KEY_HASH, composer, hash);
                        Updaters.init(composer, NodeSetters.INIT);
                        Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // For a download value of 1.2 MB this yields the arrow, a space, then 1.2
                        // MB/s; the upload line below is built the same way with the other arrow.
                        String downText = "\u2193 " + download + "/s";
                        long downColor = palette.downloadColor;
                        long fontSize = TextUnits.sp(15);
                        TextWeight weight = TextWeight.SEMI_BOLD;
                        FontFamilyRef family = Fonts.MONOSPACE;
                        // Both rates use 15 sp semi-bold monospace text, so changing digits keep a
                        // steady width; only the colour differs between them.
                        TextElements.text(downText, null, downColor, fontSize, weight, family, 0L, null, 0L, 0, false, 1,
                                0, null, composer, 1597440, 24576, 245546);
                        TextElements.text(ConfigDirs.concat("\u2191 ", upload, "/s"), null, palette.uploadColor,
                                TextUnits.sp(15), weight, family, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597440,
                                24576, 245546);
                        // Closes the row node opened above.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 4:
                {
                    // Cases 4, 5, 6, 9, 10, 14 and the default branch only unpack captured values
                    // and forward them to one composable with fixed flags.
                    IconData icon = (IconData) third;
                    String text = (String) first;
                    Callback0 onClick = (Callback0) second;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    Composables.iconRow(icon, text, onClick, composer, ChangeFlags.update(1));
                    return done;
                }
            case 5:
                {
                    String title = (String) third;
                    String value = (String) first;
                    Callback0 onClick = (Callback0) second;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    Composables.infoRow(title, value, onClick, composer, ChangeFlags.update(1));
                    return done;
                }
            case 6:
                {
                    DnsOverrideEntry entry = (DnsOverrideEntry) third;
                    Callback1 onChange = (Callback1) first;
                    Callback0 onClick = (Callback0) second;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    NodeHelpers.dnsOverrideRow(entry, onChange, onClick, composer, ChangeFlags.update(1));
                    return done;
                }
            case 7:
                {
                    // The entries list is read through getValue on every pass, so a recomposition
                    // picks up the current list.
                    ObservableValue entries = (MutableValue) second;
                    ProxyOwner viewModel = (ProxyOwner) third;
                    MutableValue state = (MutableValue) first;
                    UiComposer composer = (UiComposer) firstArg;
                    int flags = (Integer) secondArg;
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        // A top-aligned, start-aligned column holds one row per entry.
                        ColumnPolicy policy = ColumnLayouts.measurePolicy(top, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        UiModifier materialized = NodeHelpers.materialize(composer, modifier);
                        NodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                        Updaters.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer hash = keyHash;
                        Updaters.set(NodeSetters.SET_KEY_HASH, composer, hash);
                        Updaters.init(composer, NodeSetters.INIT);
                        Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // The loop's output sits under its own replace group, closed by the
                        // end(false) after the loop.
                        composer.startReplaceGroup(163720991);
                        Iterator iterator = ((List) entries.getValue()).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // Index is only negative after the int counter wraps, in which case
                            // this throws instead of going on with a bad index.
                            if (index < 0) {
                                Utils.throwIndexOverflow();
                                throw null;
                            }
                            DnsOverrideEntry entry = (DnsOverrideEntry) item;
                            // Both changed checks always run; the edit callback is rebuilt when
                            // the view model or the entry changes.
                            boolean invalid = composer.changed(viewModel) | composer.changed(entry);
                            Object onChange = composer.rememberedValue();
                            if (invalid || onChange == empty) {
                                onChange = new EntryViewModelLambda(11, viewModel, entry);
                                composer.updateRememberedValue(onChange);
                            }
                            Callback1 changeCallback = (Callback1) onChange;
                            // The click callback is keyed only on the entry; the state it also
                            // captures is not part of its key.
                            boolean entryChanged = composer.changed(entry);
                            Object onClick = composer.rememberedValue();
                            if (entryChanged || onClick == empty) {
                                onClick = new EntryStateLambda(11, entry, state);
                                composer.updateRememberedValue(onClick);
                            }
                            NodeHelpers.dnsOverrideRow(entry, changeCallback, (Callback0) onClick, composer, 0);
                            // A 16-unit spacer follows every entry except the last, so three
                            // entries get spacers after indices 0 and 1 only; the two branches use
                            // different replace-group keys so switching between them replaces the
                            // group content.
                            if (index != Utils.lastIndex((List) entries.getValue())) {
                                composer.startReplaceGroup(-1722885256);
                                SettingsWidgets.spacer(16.0F, composer, 6, 0);
                            } else {
                                composer.startReplaceGroup(-1869805591);
                            }
                            // Closes the per-item replace group opened in either branch.
                            composer.end(false);
                            index = nextIndex;
                        }
                        composer.end(false);
                        // Closes the column node.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 8:
                {
                    LocalProvision provision = (LocalProvision) third;
                    MainActivity activity = (MainActivity) first;
                    MutableValue state = (MutableValue) second;
                    UiComposer composer = (UiComposer) firstArg;
                    int flags = (Integer) secondArg;
                    int activityFlag = MainActivity.sharedFlag;
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        // The theme and its content run inside a provider group keyed by
                        // provision.key(), closed by the end(false) below.
                        composer.startProviderGroup(provision.key(), -1502916037, null, 0);
                        // Theme mode comes from the stored themeMode property and defaults to
                        // light when the property is absent; the accent comes from
                        // UiState.ACCENT_STATE.
                        String property = AppSettings.properties.getProperty("themeMode", "light");
                        property.getClass();
                        // The screen content is ActivityContent case 12 over the activity and
                        // state, wrapped as a keyed composable lambda.
                        Theming.theme(property, (String) UiState.ACCENT_STATE.getValue(),
                                Composables.composableLambda(1321981772, new ActivityContent(12, activity, state),
                                        composer),
                                composer, 384);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 9:
                {
                    String title = (String) third;
                    Callback0 onClick = (Callback0) first;
                    ContentBlock content = (ContentBlock) second;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    DialogWidgets.titledSection(title, onClick, content, composer, ChangeFlags.update(385));
                    return done;
                }
            case 10:
                {
                    SelectionState selection = (SelectionState) third;
                    Callback1 onSelect = (Callback1) first;
                    Callback1 onDismiss = (Callback1) second;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    DialogWidgets.selector(selection, onSelect, onDismiss, composer, ChangeFlags.update(49));
                    return done;
                }
            case 11:
                {
                    DragTracker tracker = (DragTracker) third;
                    ScrollLogic logic = (ScrollLogic) first;
                    ScrollHolder holder = (ScrollHolder) second;
                    // position is the total distance reached so far, and tracker.consumed is the
                    // part already applied to the scroll.
                    float position = (Float) firstArg;
                    ((Float) secondArg).getClass();
                    // Only the part not yet consumed is requested, mapped through reverse and
                    // packed into an offset.
                    long delta = logic.toOffset(logic.reverse(position - tracker.consumed));
                    ScrollLogic target = holder.logic;
                    // scrollBy may use less than requested; just the amount used, mapped back the
                    // same way, is added to consumed. If reverse keeps the sign, consumed 10 and
                    // position 30 request 20; if 15 is used, consumed becomes 25 and a later call
                    // at 30 requests 5.
                    float used = logic.reverse(logic.offsetToFloat(target.scrollBy(target.source, delta, 1)));
                    tracker.consumed += used;
                    return done;
                }
            case 12:
                {
                    ColorPalette palette = (ColorPalette) third;
                    ProxyOwner viewModel = (ProxyOwner) first;
                    ObservableValue updating = (ObservableValue) second;
                    UiComposer composer = (UiComposer) firstArg;
                    int flags = (Integer) secondArg;
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        // While updating is true a 20-unit circular indicator replaces the update
                        // action; each branch has its own replace-group key.
                        if ((Boolean) updating.getValue()) {
                            composer.startReplaceGroup(1065137206);
                            ProgressIndicators.circular(Sizes.size(modifier, 20.0F), palette.accent, 2.0F, 0L, 0, 0.0F,
                                    composer, 390);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1065355601);
                            String label = StringResources.string(R.string.settings_rule_files_update, composer);
                            long color = palette.accent;
                            // The update action is rebuilt only when the view model changes or the
                            // slot is empty.
                            boolean invalid = composer.changed(viewModel);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == empty) {
                                onClick = new ViewModelAction(viewModel, 9);
                                composer.updateRememberedValue(onClick);
                            }
                            Utils.actionText(label, color, (Callback0) onClick, composer, 0);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            case 13:
                {
                    ProxyOwner viewModel = (ProxyOwner) third;
                    Subscription subscription = (Subscription) first;
                    MutableValue dialogState = (MutableValue) second;
                    // Receives the two edited strings; firstText is null-checked through getClass,
                    // while secondText is passed on unchecked.
                    String firstText = (String) firstArg;
                    String secondText = (String) secondArg;
                    firstText.getClass();
                    String id = subscription.id;
                    viewModel.getClass();
                    id.getClass();
                    CoroutineScope scope = Scopes.of(viewModel);
                    TaskDispatcher dispatcher = DispatcherHolder.DEFAULT;
                    // Launches the edit on a scope tied to the view model and returns at once; the
                    // dialog state is cleared right after the launch, without waiting for the task
                    // to finish.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProxyRepositoryCoroutine(viewModel, null, id, firstText, secondText));
                    dialogState.setValue(null);
                    return done;
                }
            case 14:
                {
                    Subscription subscription = (Subscription) third;
                    // Receives the save callback, the dismiss callback and the subscription to
                    // show, and forwards them to subscriptionCard.
                    Callback2 onSave = (Callback2) first;
                    Callback0 onDismiss = (Callback0) second;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    Composables.subscriptionCard(subscription, onSave, onDismiss, composer, ChangeFlags.update(393));
                    return done;
                }
            case 15:
                {
                    Context context = (Context) first;
                    MutableValue autoUpdate = (MutableValue) second;
                    MutableValue interval = (MutableValue) third;
                    UiComposer composer = (UiComposer) firstArg;
                    int flags = (Integer) secondArg;
                    if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                        // A column holds the switch row and, when auto-update is on, the interval
                        // picker.
                        ColumnPolicy policy = ColumnLayouts.measurePolicy(top, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        BaseModifier base = BaseModifier.INSTANCE;
                        UiModifier materialized = NodeHelpers.materialize(composer, base);
                        NodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        Updaters.set(setPolicy, composer, policy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        Updaters.set(setLocals, composer, locals);
                        Integer hash = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        Updaters.set(setKeyHash, composer, hash);
                        NodeInitializer init = NodeSetters.INIT;
                        Updaters.init(composer, init);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        Updaters.set(setModifier, composer, materialized);
                        // The switch shows the current autoUpdate value; the next lines remember
                        // its toggle handler.
                        String title = StringResources.string(R.string.subs_auto_update_title, composer);
                        boolean enabled = (Boolean) autoUpdate.getValue();
                        boolean contextChanged = composer.changed(context);
                        Object onToggle = composer.rememberedValue();
                        // The toggle handler is rebuilt only when the context changes;
                        // PreferenceToggle is built with mode 0 and autoUpdate here, and with mode
                        // 1 and interval for the picker below.
                        if (contextChanged || onToggle == empty) {
                            onToggle = new PreferenceToggle(context, autoUpdate, 0);
                            composer.updateRememberedValue(onToggle);
                        }
                        SettingsWidgets.switchRow(title, null, enabled, false, (Callback1) onToggle, composer, 0, 10);
                        // autoUpdate is read again after the switch row, and the picker appears
                        // only while it is true; the empty else group keeps a matching group in
                        // place when it is hidden.
                        if ((Boolean) autoUpdate.getValue()) {
                            composer.startReplaceGroup(-246356705);
                            UiModifier padded = Paddings.paddingWithDefaults(base, 16.0F, 0.0F, 16.0F, 14.0F, 2);
                            MeasureRule boxPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
                            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap boxLocals = composer.currentLocalMap();
                            UiModifier boxModifier = NodeHelpers.materialize(composer, padded);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setPolicy, composer, boxPolicy);
                            Updaters.set(setLocals, composer, boxLocals);
                            // Applies the key hash and the node initializer in one helper call,
                            // with the same setters the outer column used.
                            ConfigDirs.setKeyHash(boxKeyHash, composer, setKeyHash, composer, init);
                            Updaters.set(setModifier, composer, boxModifier);
                            // This label list and the hours list below are parallel: label i names
                            // the interval at index i.
                            List labels = Utils.listOf(new String[]{
                                    StringResources.string(R.string.subs_interval_hourly, composer),
                                    StringResources.string(R.string.subs_interval_6h, composer),
                                    StringResources.string(R.string.subs_interval_12h, composer),
                                    StringResources.string(R.string.subs_interval_daily, composer)});
                            // A stored interval of 12 gives index 2 and selects the third label,
                            // while a stored 3 gives -1.
                            int indexOf = Utils.listOf(new Integer[]{1, 6, 12, 24})
                                    .indexOf(((Number) interval.getValue()).intValue());
                            // Unknown intervals fall back to the second option
                            int selected = indexOf < 0 ? 1 : indexOf;
                            boolean pickerContextChanged = composer.changed(context);
                            Object onPick = composer.rememberedValue();
                            if (pickerContextChanged || onPick == empty) {
                                onPick = new PreferenceToggle(context, interval, 1);
                                composer.updateRememberedValue(onPick);
                            }
                            // The dropdown fills the padded box's width and reports picks through
                            // the remembered handler.
                            Pickers.dropdown(labels, selected, (Callback1) onPick, Sizes.fillMaxWidth(base, 1.0F), 0.0F,
                                    composer, 3072, 16);
                            // end(true) closes the box node, and the next end(false) closes the
                            // replace group that holds it.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-245284229);
                            composer.end(false);
                        }
                        // Closes the column node.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            default:
                {
                    // Default branch: applies the theme with the captured mode and accent around
                    // the captured content.
                    String themeMode = (String) third;
                    String accent = (String) first;
                    ContentBlock content = (ContentBlock) second;
                    UiComposer composer = (UiComposer) firstArg;
                    ((Integer) secondArg).getClass();
                    Theming.theme(themeMode, accent, content, composer, ChangeFlags.update(385));
                    return done;
                }
        }
    }

    /**
     * Builds the case 7 callback: first is the click state, second the entries list state, third
     * the view model.
     */
    public ComposeContentLambda(MutableValue second, ProxyOwner third, MutableValue first) {
        caseId = 7;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Builds the case 1 callback: third is the base modifier, second the state used by the layout
     * callback, first the box content.
     */
    public ComposeContentLambda(UiModifier third, MutableValue second, ContentBlock first) {
        caseId = 1;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Generic constructor: the caller picks caseId, and the arguments fill third, first and second
     * in that order.
     */
    public ComposeContentLambda(Object third, Object first, Function second, int mask, int caseId) {
        this.caseId = caseId;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the constructor above: the caller picks caseId, and the arguments fill third, first
     * and second in that order.
     */
    public ComposeContentLambda(Object third, Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the case 3 callback: first is the download text, second the upload text, third the
     * palette.
     */
    public ComposeContentLambda(String first, ColorPalette third, String second) {
        caseId = 3;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}

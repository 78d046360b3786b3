/*
 * Packs a kind code and up to three captured arguments into one Producer, so many small deferred
 * actions can share a single class. invoke() casts the arguments to the types the selected kind
 * expects and runs the matching action. Callers must pass arguments in the order and types that
 * kind reads, because a mismatch only shows up as a ClassCastException when invoke runs. Most
 * branches return Unit.INSTANCE. Kinds 2, 7, 8, 9 and 10 return a computed value instead, and
 * kinds 2 and 4 can return null.
 */
package unnamed;

import android.net.ConnectivityManager;

import com.ixrerel.proxy.InterstellarApplication;
import com.ixrerel.proxy.R;
import com.ixrerel.proxy.bg.ProxyService;
import com.ixrerel.proxy.data.Subscription;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Function object whose behaviour is selected by {@link #kind}. */
public final class MultiTask implements Producer {
	/**
	 * Selects the branch of invoke(). Values 0 to 12 have their own cases, and any other value
	 * falls through to the default branch, which calls a PairCallback.
	 */
	public final int kind;
	/**
	 * Each argument is typed only by the branch that reads it. For example, kind 11 reads the
	 * third argument as a FloatStateHolder while kind 12 reads it as a MutableValueState.
	 */
	public final Object arg1;
	public final Object arg2;
	public final Object arg3;
    
    /**
     * Builds a kind 5 task that replays the engine's pending changes into the given ChangeList
     * under the given InvalidationSet. The composition argument is not stored.
     */
    public MultiTask(ComposeEngine engine, ChangeList changes, InvalidationSet invalidations, CompositionRef composition) {
		this.kind = 5;
		this.arg1 = engine;
		this.arg2 = changes;
		this.arg3 = invalidations;
	}
	@Override
	public final Object invoke() {
		int i = this.kind;
		Object third = this.arg3;
		Object second = this.arg2;
		Object first = this.arg1;
		switch (i) {
			case 0:
				// The lease is released before the counter changes. The compare-and-set loop
				// retries until its write lands on an unchanged value, so concurrent updates are
				// not lost. Example: slot 2 and current = (2 << 27) | 7 gives bits 27 to 30 equal
				// to 2, so the low part drops to 6. If the slot bits differ, the same value is
				// written back and the count stays as it was.
				Lease lease = (Lease) first;
				ScrollCollection scrollCollection = (ScrollCollection) second;
				Ticket ticket = (Ticket) third;
				lease.release();
				AtomicInteger atomicInteger = (PermitCounter) scrollCollection.counter;
				int slot = ticket.slot;
				int current;
				// decrement only while the top bits still hold this ticket's slot
				do {
					current = atomicInteger.get();
				} while (!atomicInteger.compareAndSet(current, ((current >>> 27) & 15) == slot ? current - 1 : current));
				return Unit.INSTANCE;
			case 1:
				// The ToggleTask is launched and the state reset to false only when the toggle is
				// active. An inactive toggle leaves both the scope and the state untouched.
				Toggle toggle = (Toggle) first;
				CoroutineScope coroutineScope2 = (CoroutineScope) second;
				MutableValueState mutableValueState = (MutableValueState) third;
				if (toggle.isActive()) {
					BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleTask(toggle, null, 1));
					mutableValueState.setValue(Boolean.FALSE);
				}
				return Unit.INSTANCE;
			case 2:
				// When the request's bounds cannot be resolved, this branch returns null. A
				// viewport size of -1 triggers the illegal-state check, whose message says parents
				// must be placed first.
				ViewRequestNode requestNode = (ViewRequestNode) first;
				LayoutCoords coords = (LayoutCoords) second;
				BoundsProvider provider = (BoundsProvider) third;
				Bounds bounds = ViewRequestNode.resolveBounds(requestNode, coords, provider);
				if (bounds == null) {
					return null;
				}
				ContentNode contentNode = requestNode.contentNode;
				if (DurationUtils.isEqual(contentNode.viewportSize, -1L)) {
					throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.");
				}
				// The offset is computed against the current container size, and the bounds
				// translated by it are what this branch returns.
				long offset = contentNode.relocationOffset(bounds, contentNode.containerSize(), 0L);
				// flips the sign bits of both packed coordinates
				return bounds.translate(offset ^ 0x8000000080000000L);
			case 3:
				// The event is read from the holder, not from the state, so clearing the state
				// afterwards does not change what was emitted.
				EventSink sink = (EventSink) first;
				EventHolder holder = (EventHolder) second;
				MutableValueState mutableValueState2 = (MutableValueState) third;
				sink.notifyAll(holder.event);
				mutableValueState2.setValue(null);
				return Unit.INSTANCE;
			case 4:
				// Requests are checked from the most recently added end of the queue. A request
				// whose provider returns null is treated as finished: it is removed and resumed
				// with Unit, just like one already in view.
				ContentNode node = (ContentNode) first;
				LongBox longBox = (LongBox) second;
				ScrollContext scrollContext = (ScrollContext) third;
				Unit unit = Unit.INSTANCE;
				RequestQueue rectManager = node.requests;
				// resumes and drops requests from the end while their bounds are missing or already in view
				while (true) {
					ItemVector items = rectManager.items;
					int size = items.size;
					if (size != 0) {
						int last = size - 1;
						if (last == -1) {
							throw new NoSuchElementException("MutableVector is empty.");
						}
						Bounds requested = (Bounds) ((Request) items.content[last]).boundsProvider.invoke();
						if (requested != null && !ContentNode.isInView(node, requested, 0L, 0L, 3)) {
							break;
						}
						ItemVector items2 = rectManager.items;
						((Request) items2.removeAt(items2.size - 1)).continuation.resume(unit);
					} else {
						break;
					}
				}
				// The pending focus flag is cleared only once the focused bounds are non-null and
				// in view. Otherwise it stays set for a later pass.
				if (node.pendingFocus) {
					Bounds bounds2 = (Bounds) node.focusedBounds.invoke();
					if (bounds2 != null && ContentNode.isInView(node, bounds2, 0L, 0L, 3)) {
						node.pendingFocus = false;
					}
				}
				// The scroll delta is handed back through the LongBox, because the return value is
				// only Unit.
				long delta = node.scrollDelta(scrollContext, 0L);
				longBox.value = delta;
				return unit;
			case 5:
				// Points the engine's change writer at the supplied list and swaps in the given
				// invalidations. It then runs applyPending with counters and pending values
				// cleared and with the writer's enabled flag off.
				ComposeEngine engine = (ComposeEngine) first;
				ChangeList changes = (ChangeList) second;
				InvalidationSet invalidations = (InvalidationSet) third;
				ChangeWriter writer = engine.changeWriter;
				ChangeList savedTarget = writer.target;
				// Nested try/finally blocks restore each piece of state in reverse order of
				// change. This returns the writer and the engine to their prior values even if
				// applyPending throws.
				try {
					writer.target = changes;
					InvalidationSet savedInvalidations = engine.invalidations;
					int[] savedCounters = engine.counters;
					ValueMap savedValues = engine.pendingValues;
					engine.counters = null;
					engine.pendingValues = null;
					try {
						engine.invalidations = invalidations;
						boolean enabled = writer.enabled;
						try {
							writer.enabled = false;
							engine.applyPending(null, null);
						} finally {
							writer.enabled = enabled;
						}
					} finally {
						engine.invalidations = savedInvalidations;
						engine.counters = savedCounters;
						engine.pendingValues = savedValues;
					}
				} finally {
					writer.target = savedTarget;
				}
				return Unit.INSTANCE;
			case 6:
				// The callback is unregistered only when the state says it was registered. The
				// registered flag itself is not cleared here.
				NetworkConstraintState constraintState = (NetworkConstraintState) first;
				ConnectivityManager connectivityManager = (ConnectivityManager) second;
				ConstraintNetworkCallback networkCallback = (ConstraintNetworkCallback) third;
				if (constraintState.registered) {
					WorkLogger.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister callback");
					connectivityManager.unregisterNetworkCallback(networkCallback);
				}
				return Unit.INSTANCE;
			case 7:
				// Both states are read and the producer is called at invoke time, so the snapshot
				// reflects current values. The producer must return a Number, and its intValue is
				// used.
				FloatStateHolder floatStateHolder = (MutableValueState) first;
				MutableValueState mutableValueState3 = (MutableValueState) second;
				Producer producer = (Producer) third;
				return new StyleSnapshot((StyleValue) floatStateHolder.getValue(), (ValueCallback) mutableValueState3.getValue(), ((Number) producer.invoke()).intValue());
			case 8:
				// Builds a list provider from the current list content and the list state's latest
				// layout info. A new ItemMap is built from both on every call.
				EffectScope effectScope = (EffectScope) first;
				ListState listState = (ListState) second;
				ItemScope itemScope = (ItemScope) third;
				Object value = effectScope.getValue();
				ListContent listContent = (ListContent) value;
				LayoutInfo layoutInfo = (LayoutInfo) listState.layout.info.getValue();
				return new ListProvider(listState, listContent, itemScope, new ItemMap(layoutInfo, listContent));
			case 9:
				// The sheet task is launched on the second sheet state only when the first state's
				// anchors include Expanded. The branch returns true either way.
				SheetState sheetState = (SheetState) first;
				CoroutineScope coroutineScope22 = (CoroutineScope) second;
				SheetState sheetState2 = (SheetState) third;
				if (((Boolean) sheetState.draggable.anchors.hasAnchor(SheetValue.Expanded)).booleanValue()) {
					BuildersKt.launch(coroutineScope22, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SheetTask(sheetState2, null, 6));
				}
				return Boolean.TRUE;
			case 10:
				// When an anchor is given, the editor moves forward by the distance from its
				// current group to the anchor's index. For example, current group 4 and anchor
				// index 9 advance the editor by 5.
				GroupAnchor anchor = (GroupAnchor) first;
				SlotEditor slotEditor = (SlotEditor) second;
				FrameSource frameSource = (FrameSource) third;
				if (anchor != null) {
					slotEditor.advanceBy(slotEditor.indexOf(anchor) - slotEditor.currentGroup);
				}
				// The sourceIndex of the last collected frame, which may be null, selects which
				// extra frames frameSource supplies.
				List<TraceFrame> frames = TraceCollector.collectFrames(slotEditor, null, slotEditor.currentGroup, null);
				TraceFrame lastFrame = CollectionsKt.lastOrNull(frames);
				Integer sourceIndex = lastFrame != null ? lastFrame.sourceIndex : null;
				List<TraceFrame> sourceFrames = frameSource.framesFor(sourceIndex);
				// When a source index exists and frames came back, the first source frame is
				// replaced by a copy that keeps its index and carries the source index. The
				// remaining source frames follow unchanged.
				if (sourceIndex != null && !sourceFrames.isEmpty()) {
					sourceFrames = CollectionsKt.plus(ActivityHooks.singletonList(new TraceFrame(CollectionsKt.first(sourceFrames).index, null, sourceIndex)), CollectionsKt.drop(sourceFrames, 1));
				}
				// Collected frames come first, then the source frames. Completeness is taken from
				// frameSource.
				return new TraceResult(CollectionsKt.plus(frames, sourceFrames), frameSource.isComplete());
			case 11:
				// The third argument is a flag. When it is true, the subscription is toggled
				// within a multi-selection; when it is false, the subscription becomes the single
				// active one.
				ProxyOwner coreManager = (ProxyOwner) first;
				Subscription subscription = (Subscription) second;
				if (((Boolean) ((FloatStateHolder) third).getValue()).booleanValue()) {
					String str = subscription.id;
					MutableStateFlow selected = coreManager.getRuleSet();
					// Toggling happens only when multi-select mode is on; otherwise a true flag
					// does nothing.
					if (coreManager.getNodeFilterState().getValue().booleanValue()) {
						Set set = (Set) selected.getValue();
						// Removing the last selected id is refused with a message, so at least one
						// subscription stays selected. With {a} selected, choosing a shows the
						// message; with {a, b} selected, it leaves {b}.
						if (!set.contains(str) || set.size() > 1) {
							Set updated = set.contains(str) ? SetsKt.minus(set, str) : SetsKt.plus(set, str);
							// The new set is persisted before the state is updated and the servers
							// are reloaded.
							AppSettings.INSTANCE.saveSelected(updated);
							selected.setValue(updated);
							coreManager.reloadServers();
						} else {
							MutableStateFlow messages = coreManager.getLastError();
							String message = coreManager.getString(R.string.vm_keep_one_sub);
							messages.setValue(message);
						}
					}
				} else {
					String subscriptionId = subscription.id;
					coreManager.getClass();
					MutableStateFlow active = coreManager.getActiveId();
					// Choosing the subscription that is already active does nothing. Otherwise the
					// id is persisted and published, then the active-changed hook runs before the
					// servers reload.
					if (!subscriptionId.equals(active.getValue())) {
						AppSettings appSettings = AppSettings.INSTANCE;
						AppSettings.properties.setProperty("activeSubscriptionId", subscriptionId);
						appSettings.save();
						active.setValue(subscriptionId);
						coreManager.onActiveChanged();
						coreManager.reloadServers();
					}
				}
				return Unit.INSTANCE;
			case 12:
				// Deletes a subscription in two steps. Storage is changed under the repository's
				// lock, then the manager's observable state is refreshed from the repository
				// outside the lock.
				ProxyOwner coreManager2 = (ProxyOwner) first;
				Subscription subscription2 = (Subscription) second;
				MutableValueState mutableValueState4 = (MutableValueState) third;
				String removedId = subscription2.id;
				coreManager2.getClass();
				SubscriptionRepository repository = SubscriptionRepository.INSTANCE;
				// Whether the removed id was active is captured before deletion, because the
				// active id may be reassigned inside the lock.
				boolean wasActive = removedId.equals(SubscriptionRepository.getActiveSubscriptionId());
				synchronized (repository) {
					List<Subscription> list = SubscriptionRepository.subscriptions;
					CollectionsKt.removeAll(list, new MatchPredicate(12, removedId));
					SubscriptionRepository.rawSubscriptionFile(removedId).delete();
					// If the deleted subscription was active, the first remaining one becomes
					// active, or the empty string if none remain.
					if (SubscriptionRepository.getActiveSubscriptionId().equals(removedId)) {
						Subscription next = CollectionsKt.firstOrNull(list);
						String nextId = next != null ? next.id : null;
						if (nextId == null) {
							nextId = "";
						}
						AppSettings settings = AppSettings.INSTANCE;
						AppSettings.properties.setProperty("activeSubscriptionId", nextId);
						settings.save();
					}
					// Once no subscriptions are left, active.json is deleted. Any failure there is
					// ignored, so the rest of the cleanup still runs.
					if (list.isEmpty()) {
						try {
							InterstellarApplication.Companion.getClass();
							File file = new File(AppCompanion.context().getFilesDir(), "active.json");
							file.delete();
						} catch (Throwable ignored) {
						}
					}
					AppSettings appSettings = AppSettings.INSTANCE;
					Set<String> selectedIdsBefore = AppSettings.getSelectedIds();
					Set selectedIds = SetsKt.minus(selectedIdsBefore, removedId);
					// in multi-selection mode an empty selection falls back to all remaining subscriptions
					if (AppSettings.isMultiMode() && selectedIds.isEmpty()) {
						// Example: with {x} selected, deleting x while y and z remain gives a
						// selection of {y, z}.
						List<Subscription> remaining = SubscriptionRepository.subscriptions;
						if (!remaining.isEmpty()) {
							ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(remaining, 10));
							Iterator<Subscription> it = remaining.iterator();
							while (it.hasNext()) {
								arrayList.add(it.next().id);
							}
							selectedIds = CollectionsKt.toSet(arrayList);
						}
					}
					// The selection, the subscription list and the config are all saved before the
					// lock is released.
					appSettings.saveSelected(selectedIds);
					repository.saveSubscriptions();
					repository.buildConfig(true);
				}
				List<Subscription> subscriptions = SubscriptionRepository.subscriptions;
				// With nothing left, the groups and config groups are emptied and the delays
				// reset. A service that is started or starting is then stopped.
				// Otherwise the servers are reloaded only if the removed subscription was active.
				if (subscriptions.isEmpty()) {
					MutableStateFlow groupsState = coreManager2.getGroupsState();
					List emptyList = CollectionsKt.emptyList();
					groupsState.setValue(emptyList);
					MutableStateFlow delaysState = coreManager2.getDelaysState();
					Map emptyMap = MapsKt.emptyMap();
					delaysState.setValue(emptyMap);
					MutableStateFlow configGroupsState = coreManager2.getConfigGroupsState();
					configGroupsState.setValue(emptyList);
					if (coreManager2.getStateFlow().getValue() == ServiceState.Started || coreManager2.getStateFlow().getValue() == ServiceState.Starting) {
						ProxyService.Companion.getClass();
						ProcessTools.stop();
					}
				} else if (wasActive) {
					coreManager2.reloadServers();
				}
				// List, active id and selection states are refreshed from the repository and
				// settings after all changes, then the caller's state is cleared last.
				coreManager2.reloadSubscriptions();
				MutableStateFlow subscriptionList = coreManager2.getSubscriptionsState();
				List listCopy = CollectionsKt.toList(subscriptions);
				subscriptionList.setValue(listCopy);
				MutableStateFlow activeState = coreManager2.getActiveId();
				String activeSubscriptionId = SubscriptionRepository.getActiveSubscriptionId();
				activeState.setValue(activeSubscriptionId);
				MutableStateFlow selectedState = coreManager2.getRuleSet();
				Set selectedIds2 = AppSettings.getSelectedIds();
				selectedState.setValue(selectedIds2);
				mutableValueState4.setValue(null);
				return Unit.INSTANCE;
			default:
				// Passes the current string values of both states to the callback, in order.
				PairCallback pairCallback = (PairCallback) first;
				MutableValueState mutableValueState5 = (MutableValueState) second;
				MutableValueState mutableValueState6 = (MutableValueState) third;
				pairCallback.accept((String) mutableValueState5.getValue(), (String) mutableValueState6.getValue());
				return Unit.INSTANCE;
		}
	}

	/**
	 * General constructor. The kind comes after the three arguments, unlike the field order.
	 */
	public MultiTask(Object arg1, Object arg2, Object arg3, int kind) {
		this.kind = kind;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.arg3 = arg3;
	}
}

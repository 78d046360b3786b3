/*
 * Runs seven background coroutine bodies for a proxy client, chosen by caseIndex. They are:
 * disconnecting a command client, rebuilding the connection list from libbox events, swapping the
 * job in a single-job runner, rebuilding the filtered node list, downloading geo rule files for a
 * core, restoring startup state, and running a block on an event loop until it finishes. invoke
 * builds a fresh instance through create and immediately runs invokeSuspend with Unit. create
 * copies caseIndex and label, and puts either the view model or the scope into target.
 */
package unnamed;

import android.util.Log;

import com.ixrerel.proxy.InterstellarApplication;
import com.ixrerel.proxy.R;
import com.ixrerel.proxy.data.model.ProxyNode;

import io.nekohasekai.libbox.CommandClient;
import io.nekohasekai.libbox.Connection;
import io.nekohasekai.libbox.ConnectionEvents;
import io.nekohasekai.libbox.ConnectionIterator;
import io.nekohasekai.libbox.Connections;
import io.nekohasekai.libbox.StringIterator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Suspend lambda whose body is selected by caseIndex.
public final class BackgroundTaskCoroutine extends SuspendLambda implements Function2 {
  /**
   * Selects which body create builds and invokeSuspend runs; it never changes after construction.
   */
  public final int caseIndex;
  /**
   * Holds either a view model from the first constructor or, after create, the CoroutineScope
   * argument. Cases 1 and 3 read it as a view model, while case 2 and the default case read it as
   * a scope.
   */
  public Object target;
  /**
   * Case-specific input, cast in create to a client holder, connection events, runner, state
   * holder, core type, application or block.
   */
  public final Object label;

  /**
   * Used for cases 1 and 3, where target carries the view model into the new instance.
   */
  public BackgroundTaskCoroutine(BaseViewModel target, Object label, Continuation completion, int caseIndex) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.target = target;
    this.label = label;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int caseIndex = this.caseIndex;
    Unit unit = Unit.INSTANCE;
    CoroutineScope scope = (CoroutineScope) obj;
    Continuation completion = (Continuation) obj2;
    // Every branch builds a new instance via create, so each run starts from fresh fields. Cases
    // 2, 4 and the default return invokeSuspend's result; the others return Unit.
    switch (caseIndex) {
      case 0: {
        ((BackgroundTaskCoroutine) create(completion, scope)).invokeSuspend(unit);
        return unit;
      }
      case 1: {
        ((BackgroundTaskCoroutine) create(completion, scope)).invokeSuspend(unit);
        return unit;
      }
      case 2:
        return ((BackgroundTaskCoroutine) create(completion, scope)).invokeSuspend(unit);
      case 3: {
        ((BackgroundTaskCoroutine) create(completion, scope)).invokeSuspend(unit);
        return unit;
      }
      case 4:
        return ((BackgroundTaskCoroutine) create(completion, scope)).invokeSuspend(unit);
      case 5: {
        ((BackgroundTaskCoroutine) create(completion, scope)).invokeSuspend(unit);
        return unit;
      }
      default:
        return ((BackgroundTaskCoroutine) create(completion, scope)).invokeSuspend(unit);
    }
  }

  @Override
  public final Continuation create(Continuation completion, Object obj) {
    int caseIndex = this.caseIndex;
    Object label = this.label;
    switch (caseIndex) {
      case 0: {
        BackgroundTaskCoroutine task = new BackgroundTaskCoroutine((CommandClientHolder) label, completion, 0);
        task.target = obj;
        return task;
      }
      case 1:
        return new BackgroundTaskCoroutine((ConnectionsViewModel) this.target, (ConnectionEvents) label, completion, 1);
      case 2: {
        BackgroundTaskCoroutine task = new BackgroundTaskCoroutine((SingleJobRunner) label, completion, 2);
        task.target = obj;
        return task;
      }
      case 3:
        return new BackgroundTaskCoroutine((NodesViewModel) this.target, (MutableState) label, completion, 3);
      case 4: {
        BackgroundTaskCoroutine task = new BackgroundTaskCoroutine((CoreType) label, completion, 4);
        task.target = obj;
        return task;
      }
      case 5: {
        BackgroundTaskCoroutine task = new BackgroundTaskCoroutine((InterstellarApplication) label, completion, 5);
        task.target = obj;
        return task;
      }
      default: {
        BackgroundTaskCoroutine task = new BackgroundTaskCoroutine((Function2) label, completion, 6);
        task.target = obj;
        return task;
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    int caseIndex = this.caseIndex;
    // Shared scratch values. Case 2 uses count as its success flag and case 4 counts successful
    // updates in it. message is case 4's result and case 5's marker for a found active file.
    int count = 0;
    String message = null;
    switch (caseIndex) {
      case 0: {
        // Rethrows if the resumed value is a failure result; every case begins this way.
        ResultKt.throwOnFailure(obj);
        // The holder's client is cast to the libbox CommandClient. Any Throwable from disconnect
        // is caught, so this body always returns Unit.
        CommandClientHolder holder = (CommandClientHolder) this.label;
        try {
          holder.client.disconnect();
        } catch (Throwable e) {
          // disconnect errors are ignored
        }
        return Unit.INSTANCE;
      }
      case 1: {
        ResultKt.throwOnFailure(obj);
        ConnectionsViewModel viewModel = (ConnectionsViewModel) this.target;
        Connections connections = viewModel.connections;
        // Events are applied to the view model's shared Connections object, and filterState(0) is
        // applied before iteration, so the list reflects the latest batch.
        connections.applyEvents((ConnectionEvents) this.label);
        connections.filterState(0);
        ArrayList list = new ArrayList<>();
        ConnectionIterator iterator = connections.iterator();
        while (iterator.hasNext()) {
          Connection connection = iterator.next();
          String id = connection.getID();
          String domain = connection.getDomain();
          // A blank domain falls back to the destination. For example, a blank domain with
          // destination D gives an entry whose domain and destination are both D.
          if (StringsKt.isBlank(domain)) {
            domain = connection.getDestination();
          }
          String destination = connection.getDestination();
          String network = connection.getNetwork();
          String protocol = connection.getProtocol();
          String rule = connection.getRule();
          ListBuilder chain = CollectionHelpers.createListBuilder();
          StringIterator chainIterator = connection.chain();
          // The chain iterator's strings are collected in order into a list that is built before
          // the entry is created.
          while (chainIterator.hasNext()) {
            String outbound = chainIterator.next_2();
            chain.add(outbound);
          }
          ListBuilder builtChain = CollectionHelpers.build(chain);
          long createdAt = connection.getCreatedAt();
          long uplinkTotal = connection.getUplinkTotal();
          long downlinkTotal = connection.getDownlinkTotal();
          // Any positive closedAt marks the connection closed; zero or a negative value means it
          // is still open.
          boolean closed = connection.getClosedAt() > 0L;
          list.add(new ConnectionEntry(id, domain, destination, network, protocol, rule, builtChain, null, createdAt,
              uplinkTotal, downlinkTotal, closed));
        }
        // Sorting applies the two key selectors in order, the second breaking ties in the first.
        Function1[] selectors = {new KeySelector(12), new KeySelector(13)};
        CollectionsKt.sortWith(list, ComparisonsKt.compareBy(selectors));
        MutableState state = viewModel.connectionList;
        // The sorted list replaces the previous value of the view model's connectionList in one
        // update.
        state.updateState(null, list);
        return Unit.INSTANCE;
      }
      case 2: {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.target;
        SingleJobRunner runner = (SingleJobRunner) this.label;
        // The previous job is taken out and the slot cleared in one atomic step. The previous job
        // is then handed to the new JobTask.
        Job previous = runner.currentJob.getAndSet(null);
        AtomicReference current = runner.currentJob;
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JobTask(previous, runner, null, 15));
        // Store the new job unless another one was stored in the meantime
        while (true) {
          // Returns true once the compare-and-set stores the new job. If the slot already holds
          // another job, it returns false. If the slot turns out to be null again at the check,
          // the compare-and-set is retried.
          if (current.compareAndSet(null, job)) {
            count = 1;
          } else if (current.get() == null) {
            continue;
          }
          return count != 0;
        }
      }
      case 3: {
        ResultKt.throwOnFailure(obj);
        MutableState items = (MutableState) this.label;
        NodesViewModel viewModel = (NodesViewModel) this.target;
        // Filters the current node list by the view model's filter text, enabled flag and set,
        // each read from its state holder at this moment.
        List nodes = SubscriptionRepository.collectNodes(viewModel.nodeList.getValue(),
            viewModel.filterText.getValue(), viewModel.filterEnabled.getValue(),
            (Set) viewModel.filterSet.getValue());
        // Labels and nodes are paired in order, and the result has the length of the shorter list.
        // For example, 5 labels and 4 nodes give 4 items.
        ArrayList labels = NodeLabels.labelsOf(nodes);
        Iterator labelIterator = labels.iterator();
        Iterator nodeIterator = nodes.iterator();
        // The initial capacity is the smaller of the two sizes, with 10 used for any argument that
        // is not a collection.
        ArrayList result = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(labels, 10),
            CollectionsKt.collectionSizeOrDefault(nodes, 10)));
        while (labelIterator.hasNext() && nodeIterator.hasNext()) {
          Object next = labelIterator.next();
          ProxyNode node = (ProxyNode) nodeIterator.next();
          String text = (String) next;
          result.add(new NodeListItem(node.id, text, node.details));
        }
        // The whole list is replaced in the holder with a single set.
        items.setValue(result);
        return Unit.INSTANCE;
      }
      case 4: {
        Singletons strings = Singletons.STRINGS;
        ResultKt.throwOnFailure(obj);
        GeoRuleUpdater updater = GeoRuleUpdater.INSTANCE;
        // coreRunning depends on the currently selected core, not on label. Ordinal 0 checks for
        // command.sock in the app files directory; ordinals 1 and 2 check whether the MihomoRunner
        // or XrayRunner instance exists.
        int ordinal = AppSettings.coreType().ordinal();
        boolean coreRunning;
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2) {
              // An unknown ordinal reports an unmatched branch; if that call returns, the body
              // returns null.
              throw new NoWhenBranchMatchedException();
            }
            if (XrayRunner.instance == null) {
              coreRunning = false;
            } else {
              coreRunning = true;
            }
          } else if (MihomoRunner.instance == null) {
            coreRunning = false;
          } else {
            coreRunning = true;
          }
        } else {
          coreRunning = new File(CommonHelpers.filesDir(InterstellarApplication.Companion), "command.sock").exists();
        }
        ArrayList failed = new ArrayList<>();
        CoreType core = (CoreType) this.label;
        File filesDir = CommonHelpers.filesDir(InterstellarApplication.Companion);
        // The rule list depends on the label's core. Ordinal 0 gets four rule-set downloads keyed
        // by ExchangeScheduler constants, ordinal 1 gets two files under mihomo, and ordinal 2
        // gets two files under xray.
        int coreOrdinal = core.ordinal();
        List rules;
        if (coreOrdinal != 0) {
          if (coreOrdinal != 1) {
            if (coreOrdinal != 2) {
              throw new NoWhenBranchMatchedException();
            }
            rules = CollectionsKt.listOf(new GeoRuleFile[]{updater.fileRule("geosite.dat", new File(filesDir, "xray/geosite.dat"),
                "https://github.com/v2fly/domain-list-community/releases/latest/download/dlc.dat"),
                updater.fileRule("geoip.dat", new File(filesDir, "xray/geoip.dat"),
                "https://github.com/v2fly/geoip/releases/latest/download/geoip.dat")});
          } else {
            rules = CollectionsKt.listOf(new GeoRuleFile[]{updater.fileRule("geosite.dat", new File(filesDir, "mihomo/geosite.dat"),
                "https://github.com/MetaCubeX/meta-rules-dat/releases/latest/download/geosite.dat"),
                updater.fileRule("geoip.metadb", new File(filesDir, "mihomo/geoip.metadb"),
                "https://github.com/MetaCubeX/meta-rules-dat/releases/latest/download/geoip.metadb")});
          }
        } else {
          rules = CollectionsKt.listOf(new GeoRuleFile[]{updater.ruleSetRule(ExchangeScheduler.GEOSITE_NON_CN,
              "https://raw.githubusercontent.com/SagerNet/sing-geosite/rule-set/geosite-geolocation-!cn.srs"),
              updater.ruleSetRule(ExchangeScheduler.GEOSITE_CN,
              "https://raw.githubusercontent.com/SagerNet/sing-geosite/rule-set/geosite-cn.srs"),
              updater.ruleSetRule(ExchangeScheduler.GEOIP_CN,
              "https://raw.githubusercontent.com/SagerNet/sing-geoip/rule-set/geoip-cn.srs"),
              updater.ruleSetRule(ExchangeScheduler.GEOSITE_ADS,
              "https://raw.githubusercontent.com/SagerNet/sing-geosite/rule-set/category-ads-all.srs")});
        }
        // Each update runs on its own, and a Throwable is captured as a ResultFailure, so one
        // failure neither stops the loop nor escapes. count tracks successes and failed collects
        // the failed names.
        for (GeoRuleFile rule : (List<GeoRuleFile>) rules) {
          Object outcome;
          try {
            GeoRuleUpdater.update(rule, coreRunning);
            outcome = Unit.INSTANCE;
          } catch (Throwable e) {
            outcome = new ResultFailure(e);
          }
          if (!(outcome instanceof ResultFailure)) {
            count++;
            continue;
          }
          failed.add(rule.name);
          String name = rule.name;
          Throwable e = Results.exceptionOrNull(outcome);
          Log.w("GeoRuleUpdater", "update " + name + " failed: " + (e != null ? e.getMessage() : null));
        }
        // Any success saves the update time and, for MIHOMO or XRAY, writes "1" to
        // geodata.extracted in that core's directory. For example, 3 successes out of 4 give the
        // partial message with count 3 and the one failed name.
        if (count != 0) {
          AppSettings settings = AppSettings.INSTANCE;
          long currentTimeMillis = System.currentTimeMillis();
          AppSettings.properties.setProperty("ruleFilesUpdatedAt", String.valueOf(currentTimeMillis));
          settings.save();
          CoreType selected = (CoreType) this.label;
          CoreType mihomo = CoreType.MIHOMO;
          if (selected == mihomo || selected == CoreType.XRAY) {
            String dirName = selected == mihomo ? "mihomo" : "xray";
            FilesKt.writeText(new File(new File(CommonHelpers.filesDir(InterstellarApplication.Companion), dirName), "geodata.extracted"), "1", Charsets.UTF_8);
          }
          // With no failures the message carries only the count; otherwise it also lists the
          // failed names joined by the separator.
          if (failed.isEmpty()) {
            Object[] args = {new Integer(count)};
            message = strings.format(AppContext.get(), R.string.geo_updated_all, Arrays.copyOf(args, 1));
          } else {
            Object[] args = {new Integer(count), CollectionsKt.joinToString(failed, "\u3001", "", "", -1, "...", null)};
            message = strings.format(AppContext.get(), R.string.geo_updated_partial, Arrays.copyOf(args, 2));
          }
        } else {
          // When nothing succeeded, a notice is posted instead and the body returns null, because
          // message stays unset.
          Object[] args = {CollectionsKt.joinToString(failed, "\u3001", "", "", -1, "...", null)};
          Notices.post(strings.format(AppContext.get(), R.string.geo_download_failed, Arrays.copyOf(args, 1)));
        }
        return message;
      }
      case 5: {
        ResultKt.throwOnFailure(obj);
        InterstellarApplication app = (InterstellarApplication) this.label;
        try {
          // Startup continues to the active-file check even if prepare throws.
          ExchangeScheduler.prepare(app);
        } catch (Throwable e) {
          // errors are ignored
        }
        // A readable, non-blank active.json sets message, which here only decides whether the
        // reload below is skipped. A missing, unreadable or blank file leaves message null.
        File file = new File(CommonHelpers.filesDir(InterstellarApplication.Companion), "active.json");
        if (file.exists()) {
          Object content;
          try {
            content = FilesKt.readText(file, Charsets.UTF_8);
          } catch (Throwable e) {
            content = new ResultFailure(e);
          }
          String text = (String) (content instanceof ResultFailure ? null : content);
          if (text != null && !StringsKt.isBlank(text)) {
            message = text;
          }
        }
        // No saved active configuration: reload
        if (message == null) {
          try {
            // reload(true) failures are swallowed too, so this body always returns Unit.
            SubscriptionRepository.INSTANCE.buildConfig(true);
          } catch (Throwable e) {
            // errors are ignored
          }
        }
        return Unit.INSTANCE;
      }
      default: {
        ResultKt.throwOnFailure(obj);
        // The scope's interceptor must be a LoopDispatcher; getClass() makes a missing element
        // fail at once with a NullPointerException.
        CoroutineContext element = ((CoroutineScope) this.target).getCoroutineContext().get(Singletons.INTERCEPTOR_KEY);
        element.getClass();
        LoopDispatcher loop = (LoopDispatcher) element;
        Object outcome = loop;
        // A BlockingJob with no parent tracks the label block, which is started UNDISPATCHED on
        // the loop and so begins running before any wait.
        JobSupport job = new BlockingJob(true);
        job.initParentJob(null);
        BuildersKt.launch(RootScope.INSTANCE, loop, CoroutineStart.UNDISPATCHED, new BlockingTask(job, (Function2) this.label, null, 26));
        // Run the loop until the job completes
        while (job.getState() instanceof Incomplete) {
          try {
            if (false) {
              throw (InterruptedException) null;
            }
            // awaitOn runs the loop with a JoinTask on the job, and its result is returned
            // directly. An InterruptedException goes back to the check, which retries while the
            // job is still incomplete.
            outcome = ExchangeScheduler.awaitOn(loop, new JoinTask(job, null, 16));
          } catch (InterruptedException e) {
            continue;
          }
          return outcome;
        }
        // Reached when the job was already complete before any wait, for example when the block
        // finished during its undispatched start; its completed result is returned.
        outcome = job.getCompletedResult();
        return outcome;
      }
    }
  }

  /**
   * Label-only constructor used by create for every case except 1 and 3. target stays null until
   * create assigns the scope.
   */
  public BackgroundTaskCoroutine(Object label, Continuation completion, int caseIndex) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.label = label;
  }
}

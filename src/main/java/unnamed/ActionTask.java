/*
 * Zero-argument action whose id picks what it does with its receiver and argument. It can copy an
 * OptionItem value into a state or a selection handler, delete route rules matching a pattern, or
 * store a string. It can also run an HTTP/2 frame read loop or toggle a name in a saved selection
 * set. Each branch casts the two fields to the types its id expects and returns Unit.
 */
package unnamed;

import com.ixrerel.proxy.data.SimpleRouteRule;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionTask implements Function0 {
    public final int id;
    public final Object argument;

    public final Object receiver;

    public ActionTask(int id, Object receiver, Object argument) {
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ((MutableValueState) this.argument).setValue(((OptionItem) this.receiver).value);
                return Unit.INSTANCE;
            case 1:
                ((SelectionHandler) this.argument).select(((OptionItem) this.receiver).value);
                return Unit.INSTANCE;
            case 2: {
                ProxyOwner owner = (ProxyOwner) this.receiver;
                String pattern = ((SimpleRouteRule) this.argument).domain;
                RouteRules store = RouteRules.INSTANCE;
                List rules;
                // Removal and save run while holding the store's monitor, so other code
                // synchronized on the store sees the list either before the removal or after it
                // has been saved.
                synchronized (store) {
                    rules = RouteRules.rules;
                    CollectionsKt.removeAll(rules, new CapturingLambda(10, pattern));
                    store.save();
                }
                MutableStateFlow routeRules = owner.getRuleListState();
                // A list copy of the rules is published to the owner's state before refresh is
                // called.
                List list = CollectionsKt.toList(rules);
                routeRules.setValue(new RuleListState(list, "rule"));
                owner.reloadServers();
                return Unit.INSTANCE;
            }
            case 3:
                ((MutableValueState) this.argument).setValue((String) this.receiver);
                return Unit.INSTANCE;
            case 4: {
                Http2Session session = (Http2Session) this.argument;
                FrameReader reader = (FrameReader) this.receiver;
                try {
                    // The first frame is read with true and must succeed; a false result becomes
                    // an IOException that the catch below handles like any read failure.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // keep reading until no frame is left
                    while (reader.nextFrame(false, this)) {}
                } catch (IOException e) {
                    // Every exit closes the reader. Read failures close the session with codes 2,
                    // 2 and the exception and return normally; other throwables close it with 3, 3
                    // and propagate; a clean end of frames closes it with 1, 9.
                    session.close(2, 2, e);
                    IoUtils.closeQuietly(reader);
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    session.close(3, 3, null);
                    IoUtils.closeQuietly(reader);
                    throw e;
                }
                session.close(1, 9, null);
                IoUtils.closeQuietly(reader);
                return Unit.INSTANCE;
            }
            default: {
                SelectionModel model = (SelectionModel) this.receiver;
                String name = ((SearchFilter) this.argument).name;
                MutableState selected = model.selected;
                Set value = (Set) selected.getValue();
                // Toggles membership: with {a, b}, name b gives {a} and name c gives {a, b, c};
                // the resulting set is then read back and saved.
                selected.set(null, value.contains(name) ? SetsKt.minus(value, name) : SetsKt.plus(value, name));
                AppSettings.savePerAppPackages((Set) selected.getValue());
                model.refresh();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the same fields, with argument before receiver in the parameter list; the boolean
     * only selects this overload.
     */
    public ActionTask(int id, Object argument, Object receiver, boolean swapped) {
        this.id = id;
        this.argument = argument;
        this.receiver = receiver;
    }
}

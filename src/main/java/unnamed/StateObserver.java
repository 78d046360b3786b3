/*
 * The binder the proxy services hand to every client that binds them (ProxyService.onBind): a
 * transaction of code FIRST_CALL_TRANSACTION answers with the ordinal of the controller's current
 * ServiceState. process holds the callbacks bound clients register; the service kills it when it
 * is destroyed, which drops them all.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteCallbackList;
import android.os.RemoteException;


public final class StateObserver extends Binder {
    public final ServiceStateHolder state;
    public final RemoteCallbackList<IInterface> process = new RemoteCallbackList<>();

    public StateObserver(ServiceStateHolder state) {
        this.state = state;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        if (reply != null) {
            reply.writeInt(state.get().ordinal());
        }
        return true;
    }
}

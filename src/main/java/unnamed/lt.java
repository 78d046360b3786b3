/*
 * Resumes a coroutine waiting for an asynchronous HTTP call (EqualityPolicy.execute): with the
 * response when the call answered, with the I/O failure otherwise. viaProxy records whether the
 * call went through the running core's local proxy.
 */
package unnamed;

import java.io.IOException;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class lt implements Callback {
    public final CancellableContinuation<Object> continuation;
    public final boolean viaProxy;

    public lt(CancellableContinuation<Object> continuation, boolean viaProxy) {
        this.continuation = continuation;
        this.viaProxy = viaProxy;
    }

    @Override
    public void onResponse(Call call, Response response) {
        continuation.resumeWith(response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        continuation.resumeWith(ResultKt.createFailure(e));
    }
}

/*
 * The app-wide bus of short messages that are not tied to one screen (for example a failed rule
 * file download, posted from a background job): post hands a text to every screen collecting
 * messages at that moment; a text posted while none collects is dropped, as such messages are only
 * worth showing while they are new.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class Notices {
    public static final MutableSharedFlow<String> messages = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    private Notices() {
    }

    public static void post(String text) {
        messages.tryEmit(text);
    }
}

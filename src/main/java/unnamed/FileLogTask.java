/*
 * Tails a core's log file into the log screen (ProxyConfigLambda case 12 starts it for mihomo on
 * the IO dispatcher). Case 23 checks the file every second: bytes past the view model's logOffset
 * up to the last complete line are appended line by line as info lines (level 4) with the time
 * they are read, and logOffset moves past them; a file that got shorter (cut or made anew) is read
 * again from its start, and a missing file is waited for. It runs until its job is cancelled.
 * invoke builds a fresh instance through create and runs invokeSuspend, as launch does.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

public final class FileLogTask extends SuspendLambda implements Function2 {
    public final int caseIndex;
    public final File file;
    public final LogViewModel viewModel;

    public FileLogTask(File file, LogViewModel viewModel, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.file = file;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileLogTask) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new FileLogTask(file, viewModel, completion, caseIndex);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        while (true) {
            ResultKt.throwOnFailure(obj);
            readNewLines();
            Object result = DelayKt.delay(1000L, this);
            if (result == suspended) {
                return suspended;
            }
            obj = Unit.INSTANCE;
        }
    }

    private void readNewLines() {
        if (!file.isFile()) {
            return;
        }
        long length = file.length();
        if (length < viewModel.logOffset) {
            viewModel.logOffset = 0L;
        }
        long offset = viewModel.logOffset;
        if (length <= offset) {
            return;
        }
        byte[] bytes = new byte[(int) Math.min(length - offset, 1 << 20)];
        try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
            input.seek(offset);
            input.readFully(bytes);
        } catch (IOException e) {
            return;
        }
        int end = bytes.length;
        while (end > 0 && bytes[end - 1] != '\n') {
            end--;
        }
        // A read that holds no complete line waits for the rest, unless it filled the whole
        // buffer, which is then taken as one line.
        if (end == 0) {
            if (bytes.length < 1 << 20) {
                return;
            }
            end = bytes.length;
        }
        String text = new String(bytes, 0, end, StandardCharsets.UTF_8);
        for (String line : text.split("\r?\n")) {
            if (!line.isEmpty()) {
                viewModel.append(new LogLine(4, System.currentTimeMillis(), line));
            }
        }
        viewModel.logOffset = offset + end;
    }
}

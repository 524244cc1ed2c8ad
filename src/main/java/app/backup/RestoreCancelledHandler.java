/*
 * Coroutine block that, once resumed, passes the restore-cancelled string resource to the
 * fragment's hideProgressAndShowMessage helper. The coroutine machinery calls create to get a
 * fresh instance bound to a continuation. invoke builds one such instance and runs invokeSuspend
 * on it directly with Unit as the resume value. The only state is the fragment reference, which
 * every new instance copies over.
 */
package app.backup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import me.brivoto.checklist_witcher3.R;
import me.brivoto.checklist_witcher3.ui.settings.BackupRestoreFragment;

/**
 * Records the Kotlin source location for coroutine stack traces; the empty l array means the block
 * records no suspension points.
 */
@DebugMetadata(c = "me.brivoto.checklist_witcher3.ui.settings.BackupRestoreFragment$onCreate$2$2", f = "BackupRestoreFragment.kt", l = {}, m = "invokeSuspend")
public final class RestoreCancelledHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupRestoreFragment fragment;

    public RestoreCancelledHandler(BackupRestoreFragment backupRestoreFragment, Continuation<? super RestoreCancelledHandler> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = backupRestoreFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RestoreCancelledHandler(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resume value is a failure result, so the message is shown only on a
        // normal resume.
        ResultKt.throwOnFailure(result);
        BackupRestoreFragment backupRestoreFragment = this.fragment;
        BackupRestoreFragment.hideProgressAndShowMessage(backupRestoreFragment, backupRestoreFragment.getResources().getString(R.string.toast_restore_cancelled));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs the block on a fresh instance with Unit as its input
        RestoreCancelledHandler handler = new RestoreCancelledHandler(this.fragment, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }
}

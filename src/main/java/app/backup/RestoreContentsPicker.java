/*
 * Coroutine block that opens the system document picker for the restore flow through a stored
 * ActivityResultLauncher. The picked file comes back through whatever callback that launcher was
 * registered with, not through this class. create and invoke each build a fresh instance around
 * the same launcher. invoke runs the body at once with Unit as its resume value.
 */
package app.backup;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "me.brivoto.checklist_witcher3.ui.settings.BackupRestoreFragment$restoreContents$1", f = "BackupRestoreFragment.kt", l = {}, m = "invokeSuspend")
public final class RestoreContentsPicker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityResultLauncher<Intent> launcher;

    public RestoreContentsPicker(ActivityResultLauncher<Intent> activityResultLauncher, Continuation<? super RestoreContentsPicker> continuation) {
        super(2, (Continuation) continuation);
        this.launcher = activityResultLauncher;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RestoreContentsPicker(this.launcher, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to documents that can be
        // opened as a stream.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/plain");
        // setType is the main filter; EXTRA_MIME_TYPES repeats text/plain so that providers
        // reading the extra list apply the same filter.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"text/plain"});
        // The null argument means no launch options are passed.
        this.launcher.launch(intent, null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Runs the block on a fresh instance with Unit as its input
        RestoreContentsPicker picker = new RestoreContentsPicker(this.launcher, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        picker.invokeSuspend(unit);
        return unit;
    }
}

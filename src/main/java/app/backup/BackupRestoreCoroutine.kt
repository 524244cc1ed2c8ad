/*
 * Restores app data from a backup file the user picked, handed over as an activity result. The
 * invoke operator checks the picked document through the fragment's content resolver, reads all
 * its bytes into memory, decodes them as UTF-8 and passes the text to the view model's
 * restoreDataSuspend on the IO dispatcher. Each handled outcome then switches to the main
 * dispatcher, hides the fragment's progress and shows a success or failure message. Failures of
 * the caught exception types are also recorded with crashlytics.
 */
package app.backup

import android.content.Intent
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResult
import app.quest.model.BackupException
import app.restore.RuntimeRestoreException
import app.viewmodel.restoreDataSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.brivoto.checklist_witcher3.R
import me.brivoto.checklist_witcher3.ui.settings.BackupRestoreFragment
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.security.GeneralSecurityException
import kotlin.math.max
import org.json.JSONException

/**
 * Holds the picker result and the fragment whose content resolver, view model, crashlytics and
 * resources the restore uses.
 */
internal class BackupRestoreCoroutine(
    private val activityResult: ActivityResult?,
    private val fragment: BackupRestoreFragment
) {
    /**
     * Liest die gewählte Sicherungsdatei
     * und stellt die Daten daraus wieder her
     */
    suspend operator fun invoke() {
        // A cancelled picker or a result without an intent returns silently, without hiding
        // progress or showing any message.
        val intent = activityResult?.data ?: return
        val data = intent.data
        // The read grant is taken before the try, so anything this call throws reaches the caller
        // instead of the failure message.
        fragment.contentResolver.takePersistableUriPermission(
            intent.data!!,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        try {
            // Metadata is queried only to reject the pick. No first row, or a null size column,
            // throws BackupException, which ends in the failure message. A null cursor skips this
            // check.
            fragment.contentResolver.query(intent.data!!, null, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { !cursor.isNull(it) }
                        ?: throw BackupException("could not read file contents")

                } else {
                    throw BackupException("empty file")
                }
            }
            // If openInputStream returns null, the whole restore is skipped without any message.
            fragment.contentResolver.openInputStream(data!!)?.use { inputStream ->
                val outputStream = ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, inputStream.available()))
                val buf = ByteArray(DEFAULT_BUFFER_SIZE)
                var len = inputStream.read(buf)
                // read returns -1 only at the end of the stream, so chunks are copied until then.
                while (len >= 0) {
                    outputStream.write(buf, 0, len)
                    len = inputStream.read(buf)
                }
                val result = String(outputStream.toByteArray(), Charsets.UTF_8)
                // Text made only of whitespace counts as a bad file and throws BackupException.
                if (result.isNotEmpty() && result.isNotBlank()) {
                    // restoreDataSuspend reports success as a Boolean. Any exception of the caught
                    // types that it throws lands in the handlers below.
                    if (withContext(Dispatchers.IO) {
                            fragment.viewModel.value.restoreDataSuspend(result, fragment.crashlytics)
                        }) {
                        withContext(Dispatchers.Main) {
                            BackupRestoreFragment.hideProgressAndShowMessage(fragment, fragment.resources.getString(R.string.toast_restore_success))
                        }
                    } else {
                        // A false result has no exception to record, so only a log line is
                        // written.
                        withContext(Dispatchers.Main) {
                            fragment.crashlytics.log("Problem restoring data")
                            BackupRestoreFragment.hideProgressAndShowMessage(fragment, fragment.resources.getString(R.string.toast_restore_fail))
                        }
                    }
                } else {
                    throw BackupException("fail")
                }
                inputStream.close()
            }
        } catch (e: FileNotFoundException) {
            // Every handler below does the same: on the main dispatcher it records the exception
            // and shows the failure message.
            withContext(Dispatchers.Main) {
                fragment.crashlytics.recordException(e)
                BackupRestoreFragment.hideProgressAndShowMessage(fragment, fragment.resources.getString(R.string.toast_restore_fail))
            }
        } catch (e: IOException) {
            withContext(Dispatchers.Main) {
                fragment.crashlytics.recordException(e)
                BackupRestoreFragment.hideProgressAndShowMessage(fragment, fragment.resources.getString(R.string.toast_restore_fail))
            }
        } catch (e: BackupException) {
            withContext(Dispatchers.Main) {
                fragment.crashlytics.recordException(e)
                BackupRestoreFragment.hideProgressAndShowMessage(fragment, fragment.resources.getString(R.string.toast_restore_fail))
            }
        } catch (e: IllegalArgumentException) {
            withContext(Dispatchers.Main) {
                fragment.crashlytics.recordException(e)
                BackupRestoreFragment.hideProgressAndShowMessage(fragment, fragment.resources.getString(R.string.toast_restore_fail))
            }
        } catch (e: GeneralSecurityException) {
            withContext(Dispatchers.Main) {
                fragment.crashlytics.recordException(e)
                BackupRestoreFragment.hideProgressAndShowMessage(fragment, fragment.resources.getString(R.string.toast_restore_fail))
            }
        } catch (e: JSONException) {
            withContext(Dispatchers.Main) {
                fragment.crashlytics.recordException(e)
                BackupRestoreFragment.hideProgressAndShowMessage(fragment, fragment.resources.getString(R.string.toast_restore_fail))
            }
        } catch (e: IndexOutOfBoundsException) {
            withContext(Dispatchers.Main) {
                fragment.crashlytics.recordException(e)
                BackupRestoreFragment.hideProgressAndShowMessage(fragment, fragment.resources.getString(R.string.toast_restore_fail))
            }
        } catch (e: RuntimeRestoreException) {
            // Exceptions of any type not caught here leave invoke with the progress still shown.
            withContext(Dispatchers.Main) {
                fragment.crashlytics.recordException(e)
                BackupRestoreFragment.hideProgressAndShowMessage(fragment, fragment.resources.getString(R.string.toast_restore_fail))
            }
        }
    }
}

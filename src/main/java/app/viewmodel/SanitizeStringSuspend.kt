package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to Dispatchers.Default, unlike restoreDataSuspend, which uses Dispatchers.IO.
 */
internal suspend fun MainViewModel.sanitizeStringSuspend(backupString: String): String = withContext(Dispatchers.Default) {
    repository.sanitizeString(backupString)
}

/*
 * Converts a backup string to a SearchQuery through the repository, switching to
 * Dispatchers.Default for the call.
 */
package app.viewmodel

import app.quest.model.SearchQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.sanitizeStringSuspend(backupString: String): SearchQuery = withContext(Dispatchers.Default) {
    repository.sanitizeString(backupString)
}

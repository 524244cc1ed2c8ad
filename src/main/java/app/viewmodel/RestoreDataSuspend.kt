/*
 * Runs the repository restore of the data string on Dispatchers.IO, keeping the caller's thread
 * free.
 */
package app.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.restoreDataSuspend(data: String, crashlytics: FirebaseCrashlytics) = withContext(Dispatchers.IO) {
    repository.restoreData(data, crashlytics)
}

/*
 * Fetches a row's info string from the repository, adding the view model's current filterMode and
 * subListName.
 */
package app.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal suspend fun MainViewModel.getAllInfoFromJsonSuspend(rowId: Int, crashlytics: FirebaseCrashlytics): String =
    repository.getAllInfoFromJson(rowId, filterMode, subListName, crashlytics)

/*
 * Returns the repository's string and Int pair for a row, read with the view model's current
 * filterMode and subListName.
 */
package app.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal suspend fun MainViewModel.getAllInfoFromJsonWithImageSuspend(rowId: Int, crashlytics: FirebaseCrashlytics): Pair<String, Int> =
    repository.getAllInfoFromJsonWithImage(rowId, filterMode, subListName, crashlytics)

package app.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Passes the current filter type and text, like the other JSON export helpers.
 */
internal suspend fun MainViewModel.getMainQuestInfoFromJsonSuspend(listType: Int, crashlytics: FirebaseCrashlytics): String =
    repository.getMainQuestInfoFromJson(listType, crrntFilterType, crrntFilterText, crashlytics)

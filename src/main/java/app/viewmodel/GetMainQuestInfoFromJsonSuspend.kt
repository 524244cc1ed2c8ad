/*
 * Loads a row's DetailData from the repository, using the view model's current filterMode and
 * subListName for the lookup.
 */
package app.viewmodel

import app.quest.model.DetailData
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal suspend fun MainViewModel.getMainQuestInfoFromJsonSuspend(rowId: Int, crashlytics: FirebaseCrashlytics): DetailData =
    repository.getMainQuestInfoFromJson(rowId, filterMode, subListName, crashlytics)

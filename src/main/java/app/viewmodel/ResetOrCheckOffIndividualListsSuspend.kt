/*
 * Passes the CheckOffResetHelper list, checkOffType, questChecked and Crashlytics instance
 * straight to the repository's resetOrCheckOffIndividualLists and returns its result.
 */
package app.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.quest.model.CheckOffResetHelper

internal suspend fun MainViewModel.resetOrCheckOffIndividualListsSuspend(cohList: List<CheckOffResetHelper>, checkOffType: Int, questChecked: Boolean, crashlytics: FirebaseCrashlytics) = repository.resetOrCheckOffIndividualLists(cohList, checkOffType, questChecked, crashlytics)

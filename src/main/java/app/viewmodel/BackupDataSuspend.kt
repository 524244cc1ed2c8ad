/*
 * Forwards a backup to the repository with the Crashlytics instance, returning its BackupResult
 * unchanged.
 */
package app.viewmodel

import app.quest.model.BackupResult
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal suspend fun MainViewModel.backupDataSuspend(crashlytics: FirebaseCrashlytics): BackupResult = repository.backupData(crashlytics)

package app.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Forwards to the repository without switching dispatcher, so it runs in the caller's context.
 */
internal suspend fun MainViewModel.backupDataSuspend(crashlytics: FirebaseCrashlytics): String = repository.backupData(crashlytics)

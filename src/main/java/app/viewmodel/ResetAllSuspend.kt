/*
 * Forwards a full reset, with its Crashlytics instance, to the repository.
 */
package app.viewmodel

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal suspend fun MainViewModel.resetAllSuspend(crashlytics: FirebaseCrashlytics) = repository.resetAll(crashlytics)

/*
 * Fills the database through PopulateDbCoroutine on the IO dispatcher, then sets the splash view
 * model's state to 2 on success or -1 on failure.
 */
package app.viewmodel

import android.app.Application
import app.quest.dao.PopulateDbCoroutine
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PopulateDbAction(private val viewModel: SplashScreenViewModel, private val crashlytics: FirebaseCrashlytics){
    suspend operator fun invoke(){
        // Only the boolean leaves the IO block, so state is assigned back on the calling
        // coroutine's context.
        val result = withContext(Dispatchers.IO) {
                PopulateDbCoroutine(viewModel.repository, viewModel.getApplication<Application>().resources, crashlytics).invokeSuspend()
        }
        if(result){
            viewModel.state.value = 2
        } else {
            viewModel.state.value = -1
        }
    }
}

package app.viewmodel

import android.app.Application
import app.quest.dao.PopulateDbCoroutine
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PopulateDbAction(private val viewModel: SplashScreenViewModel, private val crashlytics: FirebaseCrashlytics){
    suspend operator fun invoke(){
        // The database is filled on the IO dispatcher. The state is posted only after that returns,
        // since the caller may run off the main thread.
        val result = withContext(Dispatchers.IO) {
                PopulateDbCoroutine(viewModel.repository, viewModel.getApplication<Application>().resources, crashlytics).invokeSuspend()
        }
        if(result){
            viewModel.state.postValue(2)
        } else {
            viewModel.state.postValue(-1)
        }
    }
}

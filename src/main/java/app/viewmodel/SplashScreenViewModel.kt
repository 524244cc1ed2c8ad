/*
 * Builds its ChecklistRepository from the application when created; state starts with no value, so
 * observers receive nothing until something sets it.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.quest.dao.ChecklistRepository

/** The first launch's state: 2 once PopulateDbAction has filled the database, -1 when that failed. */
class SplashScreenViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val repository = ChecklistRepository(application)
    @JvmField val state = MutableLiveData<Int>()
}

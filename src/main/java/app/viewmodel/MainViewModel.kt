package app.viewmodel

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import app.quest.dao.ChecklistRepository
import app.quest.model.QuestProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the checklist screen state; the extra-filter and sort flags are read from preferences only
 * once, when this instance is created.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {
    var listIndex = 0
    var filterMode = 0
    var itemId = 0
    var sortListEnabled: Boolean
    var sortLevel: Boolean
    var searchText = ""
    var detailText = ""
    var showCompleted = true

    // extra filters
    private var heartsFlag: Int
    private var bloodWineFlag: Int
    private var foolsGoldFlag: Int
    private var catWolfFlag: Int
    private var minersContractFlag: Int
    private var skelligeContractFlag: Int
    private var secretAchieveShown: Boolean

    val repository: ChecklistRepository = ChecklistRepository(application)
    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application.applicationContext)

    /**
     * Later changes to these preference keys are not seen by this instance.
     */
    init {
        // a disabled entry is stored as 0, an enabled one as its own index
        heartsFlag = if (preferences.getBoolean("hearts_enabled", true)) 1 else 0
        bloodWineFlag = if (preferences.getBoolean("blood_wine_enabled", true)) 2 else 0
        foolsGoldFlag = if (preferences.getBoolean("fools_gold_enabled", true)) 3 else 0
        catWolfFlag = if (preferences.getBoolean("cat_wolf_enabled", true)) 4 else 0
        minersContractFlag = if (preferences.getBoolean("miners_contract_enabled", true)) 5 else 0
        skelligeContractFlag = if (preferences.getBoolean("skellige_contract_enabled", true)) 6 else 0
        secretAchieveShown = preferences.getBoolean("secret_achieve_shown", false)
        // sort
        sortListEnabled = preferences.getBoolean("sort_list_enabled", false)
        sortLevel = preferences.getBoolean("sort_level", false)
    }

    /**
     * The arrays are rebuilt from the current flags on every call, and each call returns a new
     * LiveData.
     */
    fun getFilteredItems(): LiveData<QuestProgress> {
        // Each array keeps a leading 0. A disabled entry also becomes 0, so with hearts off and
        // blood wine on this is [0, 0, 2].
        val filterTypes = intArrayOf(0, heartsFlag, bloodWineFlag)
        val gwentFilterTypes = intArrayOf(0, foolsGoldFlag, catWolfFlag)
        val generateFilterTypes = intArrayOf(0, minersContractFlag, skelligeContractFlag)
        // This is [false, true] when secret achievements are shown, otherwise [false, false].
        val notFilterTypes = booleanArrayOf(false, secretAchieveShown)

        // Any filterMode outside 1..14, including the initial 0, falls back to the default query.
        // Modes 8 to 14 ignore itemId.
        return when (filterMode) {
            1 -> repository.dao.getEventProgressFlow(itemId)
            2 -> repository.dao.getSideQuestProgressFlow(itemId, gwentFilterTypes)
            3 -> repository.dao.getContractProgressFlow(itemId, generateFilterTypes)
            4 -> repository.dao.getTreasureHuntProgressFlow(itemId)
            5 -> repository.dao.getAchievementProgressFlow(itemId, filterTypes, notFilterTypes)
            6 -> repository.dao.getGearProgressFlow(itemId, filterTypes)
            7 -> repository.dao.getGwentProgressFlow(itemId, filterTypes)
            8 -> repository.dao.getHeartsStoneQuestProgressFlow()
            9 -> repository.dao.getHeartsStoneSideQuestProgressFlow()
            10 -> repository.dao.getHeartsStoneTreasureHuntProgressFlow()
            11 -> repository.dao.getBloodWineQuestProgressFlow()
            12 -> repository.dao.getBloodWineSideQuestProgressFlow()
            13 -> repository.dao.getBloodWineContractProgressFlow()
            14 -> repository.dao.getBloodWineTreasureHuntProgressFlow()
            else -> repository.dao.getMainQuestProgressFlow(itemId)
        }.asLiveData()
    }

    fun updateDetailFragmentItems(itemId: Int, enabled: Boolean) {
        // This runs on the IO dispatcher and is cancelled with viewModelScope when the ViewModel
        // is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            UpdateExtraDetailsAction(this@MainViewModel, itemId, enabled)()
        }
    }

}

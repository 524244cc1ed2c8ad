/*
 * Holds state shared by the main screens: navigation values such as filterMode and itemId, plus
 * DLC, secret-achievement and sort flags loaded once from default shared preferences at creation.
 * getFilteredItems maps the current filter mode, item id and flags to one of the repository DAO's
 * progress flows and exposes it as LiveData. The two update methods launch check-state writes on
 * the IO dispatcher in viewModelScope, and loadFilteredItems builds the check-off/reset rows from
 * string-array resources. Callers set filterMode and itemId before querying, because each call
 * reads them as they stand then.
 */
package app.viewmodel

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import app.quest.dao.ChecklistRepository
import app.quest.model.CheckOffResetHelper
import app.quest.model.QuestProgress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.brivoto.checklist_witcher3.R

class MainViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField var screenCount = 0
    /**
     * Selects the query in getFilteredItems, where 1 to 14 pick specific lists and any other value
     * the main quests; UpdateExtraDetailsAction also passes it to setItemChecked.
     */
    @JvmField var filterMode = 0
    /**
     * Argument to the mode 1 to 7 queries and the default main-quest one; modes 8 to 14 do not use
     * it.
     */
    @JvmField var itemId = 0
    @JvmField var sortListEnabled: Boolean
    @JvmField var sortLevel: Boolean
    @JvmField var categoryTitle = ""
    @JvmField var subListName = ""
    @JvmField var showCompleted = true

    // extra filters
    @JvmField var heartsFlag: Int
    @JvmField var bloodWineFlag: Int
    @JvmField var foolsGoldFlag: Int
    @JvmField var catWolfFlag: Int
    @JvmField var minersContractFlag: Int
    @JvmField var skelligeContractFlag: Int
    @JvmField var secretAchieveShown: Boolean

    /**
     * Built per view model; its witcherDao serves every query in getFilteredItems and its
     * setItemChecked serves updateDetailFragmentItems.
     */
    @JvmField val repository: ChecklistRepository = ChecklistRepository(application)
    /**
     * Read once in init for the flags below; SetupExtraDetailsWithImageAction also reads the card
     * image URL from it.
     */
    @JvmField val sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application.applicationContext)

    /**
     * Later changes to these preference keys reach this instance only through MainActivity, which
     * writes them into the fields above.
     */
    init {
        // a disabled entry is stored as 0, an enabled one as its own index
        heartsFlag = if (sharedPreferences.getBoolean("hearts_enabled", true)) 1 else 0
        bloodWineFlag = if (sharedPreferences.getBoolean("blood_wine_enabled", true)) 2 else 0
        foolsGoldFlag = if (sharedPreferences.getBoolean("fools_gold_enabled", true)) 3 else 0
        catWolfFlag = if (sharedPreferences.getBoolean("cat_wolf_enabled", true)) 4 else 0
        minersContractFlag = if (sharedPreferences.getBoolean("miners_contract_enabled", true)) 5 else 0
        skelligeContractFlag = if (sharedPreferences.getBoolean("skellige_contract_enabled", true)) 6 else 0
        // Unlike the DLC flags, this one defaults to false.
        secretAchieveShown = sharedPreferences.getBoolean("secret_achieve_shown", false)
        // sort
        sortListEnabled = sharedPreferences.getBoolean("sort_list_enabled", false)
        sortLevel = sharedPreferences.getBoolean("sort_level", false)
    }

    fun getFilteredItems(): LiveData<QuestProgress> {
        // Each array is 0 followed by two flags, so with heartsFlag off and bloodWineFlag on, dlcs
        // is [0, 0, 2].
        val dlcs = intArrayOf(0, heartsFlag, bloodWineFlag)
        val sideQuestDlcs = intArrayOf(0, foolsGoldFlag, catWolfFlag)
        val contractDlcs = intArrayOf(0, minersContractFlag, skelligeContractFlag)
        // Either [false, false] or [false, true], depending on the secret achievement setting.
        val isSecrets = booleanArrayOf(false, secretAchieveShown)

        // The arrays are built on each call, so flag changes reach only LiveData obtained
        // afterwards.
        return when (filterMode) {
            1 -> repository.witcherDao.getEventProgressFlow(itemId)
            2 -> repository.witcherDao.getSideQuestProgressFlow(itemId, sideQuestDlcs)
            3 -> repository.witcherDao.getContractProgressFlow(itemId, contractDlcs)
            4 -> repository.witcherDao.getTreasureHuntProgressFlow(itemId)
            5 -> repository.witcherDao.getAchievementProgressFlow(itemId, dlcs, isSecrets)
            6 -> repository.witcherDao.getGearProgressFlow(itemId, dlcs)
            7 -> repository.witcherDao.getGwentProgressFlow(itemId, dlcs)
            // Modes 8 to 14 take no arguments and ignore itemId and every flag.
            8 -> repository.witcherDao.getHeartsStoneQuestProgressFlow()
            9 -> repository.witcherDao.getHeartsStoneSideQuestProgressFlow()
            10 -> repository.witcherDao.getHeartsStoneTreasureHuntProgressFlow()
            11 -> repository.witcherDao.getBloodWineQuestProgressFlow()
            12 -> repository.witcherDao.getBloodWineSideQuestProgressFlow()
            13 -> repository.witcherDao.getBloodWineContractProgressFlow()
            14 -> repository.witcherDao.getBloodWineTreasureHuntProgressFlow()
            else -> repository.witcherDao.getMainQuestProgressFlow(itemId)
        }.asLiveData()
    }

    fun updateDetailFragmentItems(itemId: Int, checked: Boolean) {
        // Not awaited; the write is cancelled with viewModelScope, and UpdateExtraDetailsAction
        // reads filterMode when it runs, not when this is called.
        viewModelScope.launch(Dispatchers.IO) {
            UpdateExtraDetailsAction(this@MainViewModel, itemId, checked)()
        }
    }

    fun updateSearchItemAction(itemId: Int, checked: Boolean, filterMode: Int) {
        // Here the filter mode is fixed by the caller at call time rather than read from the
        // field.
        viewModelScope.launch(Dispatchers.IO) {
            UpdateSearchItemAction(this@MainViewModel, itemId, checked, filterMode)()
        }
    }

    /**
     * The rows of the check-off / reset screen: the 15 lists in dashboard order (those with sub-lists, 0 to 7, can
     * open them), or for a sub-list screen the sub-lists of list [type], in their group order. None is ticked.
     */
    fun loadFilteredItems(type: Int, isSublist: Boolean): List<CheckOffResetHelper> {
        val resources = getApplication<Application>().resources
        if (!isSublist) {
            // Only dashboard indices 0 to 7 are marked as having sub-lists, matching the eight
            // arrays below.
            return resources.getStringArray(R.array.array_dashboard).mapIndexed { i, name -> CheckOffResetHelper(name, false, i <= 7) }
        }
        // Indexed by type, so type must be 0 to 7 or the lookup throws
        // ArrayIndexOutOfBoundsException.
        val subLists = intArrayOf(R.array.array_main_quests, R.array.array_event_locations, R.array.array_side_quest_locations,
            R.array.array_contract_locations, R.array.array_treasure_hunts_locations, R.array.array_achievements,
            R.array.array_gear_sets, R.array.array_gwent)
        return resources.getStringArray(subLists[type]).map { CheckOffResetHelper(it, false, false) }
    }

    /** The suggested name of a new backup file, with the time it is made. */
    fun backupFileName(): String = "checklist_backup_" + SimpleDateFormat("yyyy-MM-dd_HH-mm", Locale.US).format(Date()) + ".txt"
}

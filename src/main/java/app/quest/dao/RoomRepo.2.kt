package app.quest.dao

import android.content.res.Resources
import app.quest.model.DashboardHelper
import app.quest.model.ExtraItem
import app.quest.model.QuestProgress
import me.brivoto.checklist_witcher3.R
import me.brivoto.checklist_witcher3.helpers.NativeHelper

/**
 * Each row's title is fixed by its position in the list.
 */
class RoomRepo(
    val dao: WitcherDao,
    val resources: Resources,
    val database: r6.c_2
) {
    private val nativeHelper = NativeHelper()

    suspend fun getDashboardPercentHelperList(
        sideIdx: Int,
        subListIdx: Int,
        DIdx: Int, DListIdx: Int,
        AIdx: Int, AListIdx: Int,
        groupMainQuests: Boolean
    ): DashboardHelper {
        val statList = mutableListOf<ExtraItem>()
        // Titles are read by position up to index 14, so this array needs at least 15 entries.
        val titles = resources.getStringArray(R.array.array_dashboard)
        var totalProgress = QuestProgress()

        statList.add(ExtraItem(titles[0], dao.loadMainQuestTotalProgress()))
        statList.add(ExtraItem(titles[1], dao.loadEventTotalProgress()))

        val questList = intArrayOf(0, DIdx, DListIdx)
        statList.add(ExtraItem(titles[2], dao.loadSideQuestTotalProgress(questList)))
        statList.add(ExtraItem(titles[3], dao.loadContractTotalProgress(intArrayOf(0, AIdx, AListIdx))))

        statList.add(ExtraItem(titles[4], dao.loadTreasureHuntTotalProgress()))

        val questPair = booleanArrayOf(false, groupMainQuests)
        statList.add(ExtraItem(titles[5], dao.loadAchievementTotalProgress(intArrayOf(0, sideIdx, subListIdx), questPair)))

        statList.add(ExtraItem(titles[6], dao.loadGearTotalProgress(intArrayOf(0, sideIdx, subListIdx))))
        statList.add(ExtraItem(titles[7], dao.loadGwentTotalProgress(intArrayOf(0, sideIdx, subListIdx))))

        // Rows 8 to 10 take real values only when sideIdx is 1. Otherwise they hold a default
        // QuestProgress(), so the list always has 15 rows.
        if (sideIdx != 1) {
            statList.add(ExtraItem(titles[8], QuestProgress()))
            statList.add(ExtraItem(titles[9], QuestProgress()))
            statList.add(ExtraItem(titles[10], QuestProgress()))
        } else {
            statList.add(ExtraItem(titles[8], dao.loadHeartsStoneQuestTotalProgress()))
            statList.add(ExtraItem(titles[9], dao.loadHeartsStoneSideQuestTotalProgress()))
            statList.add(ExtraItem(titles[10], dao.loadHeartsStoneTreasureHuntTotalProgress()))
        }

        // Rows 11 to 14 are filled only when subListIdx is 2, with the same placeholder rule.
        if (subListIdx != 2) {
            statList.add(ExtraItem(titles[11], QuestProgress()))
            statList.add(ExtraItem(titles[12], QuestProgress()))
            statList.add(ExtraItem(titles[13], QuestProgress()))
            statList.add(ExtraItem(titles[14], QuestProgress()))
        } else {
            statList.add(ExtraItem(titles[11], dao.loadBloodWineQuestTotalProgress()))
            statList.add(ExtraItem(titles[12], dao.loadBloodWineSideQuestTotalProgress()))
            statList.add(ExtraItem(titles[13], dao.loadBloodWineContractTotalProgress()))
            statList.add(ExtraItem(titles[14], dao.loadBloodWineTreasureHuntTotalProgress()))
        }

        // Aggregate values
        totalProgress = statList.fold(QuestProgress()) { acc, item ->
            QuestProgress(
                completed = acc.completed + item.percent.completed,
                total = acc.total + item.percent.total
            )
        }

        // The total sums completed and total over every row. For example, rows of 3/10 and 5/20
        // give 8/30.
        return DashboardHelper(statList, totalProgress)
    }

}

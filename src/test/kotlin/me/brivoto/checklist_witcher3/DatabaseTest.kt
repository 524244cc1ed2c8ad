/*
 * Checks the Room layer against the bundled JSON source that TestDatabase exposes. It covers five
 * things: the fill puts each row into the right table and group, checking by row, group or
 * category moves the progress, an upsert rewrites columns but keeps the check, a flow sees a
 * write, and a version 1 file migrates. It also checks that each bundled raw file decrypts to its
 * JSON. Every test opens its own database through TestDatabase and closes it afterwards. dlcs
 * lists all seven dlc values and anySecret both secret flags, so queries filtered by them return
 * every row unless a test narrows them.
 */
package me.brivoto.checklist_witcher3

import android.database.sqlite.SQLiteDatabase
import app.quest.dao.*
import app.quest.model.CheckedRowId
import app.quest.model.QuestProgress
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import me.brivoto.checklist_witcher3.TestDatabase.rows
import me.brivoto.checklist_witcher3.TestDatabase.source
import me.brivoto.checklist_witcher3.helpers.NativeHelper
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val dlcs = intArrayOf(0, 1, 2, 3, 4, 5, 6)
    private val anySecret = booleanArrayOf(false, true)

    @After
    fun tearDown() = TestDatabase.close()

    /**
     * Ids come from each row's "r" key and are sorted, because query order need not follow the
     * JSON. keep narrows the rows first, as for the non-secret achievements.
     */
    private fun ids(rows: JSONArray, keep: (JSONObject) -> Boolean = { true }) =
        rows.rows().filter(keep).map { it.getInt("r") }.sorted()

    @Test
    fun fillPutsEveryRowInItsTableAndGroup() = runBlocking {
        val dao = TestDatabase.open().dao
        // fill reports success as a boolean; only this test asserts it, and the other tests rely
        // on it.
        assertTrue(TestDatabase.fill())
        // The group of a row is the position of its key in PopulateDbCoroutine.
        val grouped: List<Triple<String, List<String>, suspend (Int) -> List<Int>>> = listOf(
            Triple("main_quests", listOf("s0", "s1", "s2", "s3", "s4", "s5"), { g -> dao.getMainQuestItemsFlow(g).first().map { it.id } }),
            Triple("events", listOf("m", "v", "n", "s", "k"), { g -> dao.getEventEntriesFlow(g).first().map { it.id } }),
            Triple("side_quests", listOf("m", "w", "v", "n", "s", "k"), { g -> dao.getSideQuestEntriesFlow(g, dlcs).first().map { it.id } }),
            Triple("contracts", listOf("w", "v", "n", "s"), { g -> dao.getContractItemsFlow(g, dlcs).first().map { it.id } }),
            Triple("treasure_hunts", listOf("w", "v", "n", "s", "k"), { g -> dao.getTreasureHuntItemsFlow(g).first().map { it.id } }),
            Triple("achievements", (0..7).map { "a$it" }, { g -> dao.getAchievementEntriesFlow(g, dlcs, anySecret).first().map { it.id } }),
            Triple("gear", listOf("b", "c", "g", "m", "v", "w"), { g -> dao.getGearItemsFlow(g, dlcs).first().map { it.id } }),
            Triple("gwent", listOf("m", "ne", "nr", "sc", "sk", "nc"), { g -> dao.getGwentItemsFlow(g, dlcs).first().map { it.id } }))
        // Group g is the g-th key of its section: the rows under main_quests "s2" must equal what
        // getMainQuestItemsFlow(2) returns, compared as sorted ids. first() takes the flow's
        // current value once.
        for ((section, keys, read) in grouped) {
            // The message names the section and key, such as "gear m", so a failure points to one
            // JSON array.
            keys.forEachIndexed { g, key -> assertEquals("$section $key", ids(source.getJSONObject(section).getJSONArray(key)), read(g).sorted()) }
        }
        // Sections without groups are plain JSON arrays, each read by a flow that takes no
        // arguments.
        val flat: List<Pair<String, suspend () -> List<Int>>> = listOf(
            "hearts_main_quest" to { dao.getHeartsStoneQuestItemsFlow().first().map { it.id } },
            "hearts_side_quest" to { dao.getHeartsStoneSideQuestEntriesFlow().first().map { it.id } },
            "hearts_treasure_hunt" to { dao.getHeartsStoneTreasureHuntItemsFlow().first().map { it.id } },
            "blood_main_quest" to { dao.getBloodWineQuestItemsFlow().first().map { it.id } },
            "blood_side_quest" to { dao.getBloodWineSideQuestEntriesFlow().first().map { it.id } },
            "blood_contract" to { dao.getBloodWineContractItemsFlow().first().map { it.id } },
            "blood_treasure_hunt" to { dao.getBloodWineTreasureHuntItemsFlow().first().map { it.id } })
        for ((section, read) in flat) assertEquals(section, ids(source.getJSONArray(section)), read().sorted())
        // Secret achievements are marked, and nothing starts out checked.
        val secretHidden = dao.getAchievementEntriesFlow(0, dlcs, booleanArrayOf(false, false)).first().map { it.id }
        assertEquals(ids(source.getJSONObject("achievements").getJSONArray("a0")) { !it.getBoolean("s") }, secretHidden.sorted())
        // Empty lists are filtered out first, so "nothing checked" is an empty result whatever the
        // number of categories.
        assertEquals(emptyList<List<CheckedRowId>>(), dao.getCheckedIdLists().filter { it.isNotEmpty() })
    }

    /**
     * Bundles one category's DAO calls so the tests can run the same steps on all fifteen
     * categories. The group setter and group progress stay null for the seven categories without
     * groups, and the tests skip their group steps.
     */
    private class Category(
        val name: String,
        val setOne: suspend (Int, Boolean) -> Unit,
        val setAll: suspend (Boolean) -> Unit,
        val progress: suspend () -> QuestProgress,
        val setGroup: (suspend (Int, Boolean) -> Unit)? = null,
        val groupProgress: (suspend (Int) -> QuestProgress)? = null,
    )

    /**
     * The order matters: the upsert test pairs this list with its row list by position.
     */
    private fun categories(d: WitcherDao) = listOf(
        Category("main quests", d::setMainQuestChecked, d::setAllMainQuestsChecked, { d.loadMainQuestTotalProgress() }, d::setMainQuestCheckedByGroup, { d.loadMainQuestProgress(it) }),
        Category("events", d::setEventChecked, d::setAllEventsChecked, { d.loadEventTotalProgress() }, d::setEventCheckedByGroup, { d.loadEventProgress(it) }),
        Category("side quests", d::setSideQuestChecked, d::setAllSideQuestsChecked, { d.loadSideQuestTotalProgress(dlcs) }, d::setSideQuestCheckedByGroup, { d.loadSideQuestProgress(it, dlcs) }),
        Category("contracts", d::setContractChecked, d::setAllContractsChecked, { d.loadContractTotalProgress(dlcs) }, d::setContractCheckedByGroup, { d.loadContractProgress(it, dlcs) }),
        Category("treasure hunts", d::setTreasureHuntChecked, d::setAllTreasureHuntsChecked, { d.loadTreasureHuntTotalProgress() }, d::setTreasureHuntCheckedByGroup, { d.loadTreasureHuntProgress(it) }),
        Category("achievements", d::setAchievementChecked, d::setAllAchievementsChecked, { d.loadAchievementTotalProgress(dlcs, anySecret) }, d::setAchievementCheckedByGroup, { d.loadAchievementProgress(it, dlcs, anySecret) }),
        Category("gear", d::setGearChecked, d::setAllGearChecked, { d.loadGearTotalProgress(dlcs) }, d::setGearCheckedByGroup, { d.loadGearProgress(it, dlcs) }),
        Category("gwent", d::setGwentChecked, d::setAllGwentsChecked, { d.loadGwentTotalProgress(dlcs) }, d::setGwentCheckedByGroup, { d.loadGwentProgress(it, dlcs) }),
        Category("hearts quests", d::setHeartsStoneQuestChecked, d::setAllHeartsStoneQuestsChecked, { d.loadHeartsStoneQuestTotalProgress() }),
        Category("hearts side quests", d::setHeartsStoneSideQuestChecked, d::setAllHeartsStoneSideQuestsChecked, { d.loadHeartsStoneSideQuestTotalProgress() }),
        Category("hearts treasure hunts", d::setHeartsStoneTreasureHuntChecked, d::setAllHeartsStoneTreasureHuntsChecked, { d.loadHeartsStoneTreasureHuntTotalProgress() }),
        Category("wine quests", d::setBloodWineQuestChecked, d::setAllBloodWineQuestsChecked, { d.loadBloodWineQuestTotalProgress() }),
        Category("wine side quests", d::setBloodWineSideQuestChecked, d::setAllBloodWineSideQuestsChecked, { d.loadBloodWineSideQuestTotalProgress() }),
        Category("wine contracts", d::setBloodWineContractChecked, d::setAllBloodWineContractsChecked, { d.loadBloodWineContractTotalProgress() }),
        Category("wine treasure hunts", d::setBloodWineTreasureHuntChecked, d::setAllBloodWineTreasureHuntsChecked, { d.loadBloodWineTreasureHuntTotalProgress() }))

    @Test
    fun checkingAndUncheckingChangesItsCategoryProgress() = runBlocking {
        val dao = TestDatabase.open().dao
        TestDatabase.fill()
        for (c in categories(dao)) {
            // The full total is read before any change, so checking everything can be compared
            // with it.
            val total = c.progress().total
            // Id 1 is used in every category, so the fill must give each category a row with id 1.
            c.setOne(1, true)
            assertEquals(c.name, 1, c.progress().completed)
            c.setOne(1, false)
            assertEquals(c.name, 0, c.progress().completed)
            c.setAll(true)
            assertEquals(c.name, total, c.progress().completed)
            c.setAll(false)
            assertEquals(c.name, 0, c.progress().completed)
            // Categories without a group setter stop here.
            val setGroup = c.setGroup ?: continue
            // Only group 1 is checked. Its progress must be full and non-empty, and the category's
            // completed count must equal the group's size. That shows no row outside group 1 was
            // checked.
            setGroup(1, true)
            val group = c.groupProgress!!(1)
            assertTrue(c.name, group.total > 0 && group.completed == group.total)
            assertEquals(c.name, group.total, c.progress().completed)
            setGroup(1, false)
            assertEquals(c.name, 0, c.progress().completed)
        }
    }

    /**
     * Maps every public field name of a row to its value, so rows compare column by column; fields
     * that are not public are not compared.
     */
    private fun fields(row: Any) = row.javaClass.fields.associate { it.name to it.get(row) }

    @Test
    fun upsertOfAStoredRowRewritesItsColumnsAndKeepsItsCheck() = runBlocking {
        val dao = TestDatabase.open().dao
        TestDatabase.fill()
        // Each triple holds a new row for id 1, the upsert that writes it, and the read-back by
        // id. Every new row is passed in with its check false.
        val rows: List<Triple<Any, suspend () -> Unit, suspend () -> Any>> = listOf(
            MainQuest(1, "Renamed", 5, false).let { Triple(it, { dao.upsertMainQuest(it) }, { dao.getMainQuestById(1) }) },
            Event(1, "Renamed", "Elsewhere", 4, false).let { Triple(it, { dao.upsertEvent(it) }, { dao.getEventById(1) }) },
            SideQuest(1, "Renamed", "Elsewhere", 5, 4, false, 41).let { Triple(it, { dao.upsertSideQuest(it) }, { dao.getSideQuestById(1) }) },
            Contract(1, "Renamed", 3, 6, false, 42).let { Triple(it, { dao.upsertContract(it) }, { dao.getContractById(1) }) },
            TreasureHunt(1, "Renamed", 4, false, 43).let { Triple(it, { dao.upsertTreasureHunt(it) }, { dao.getTreasureHuntById(1) }) },
            Achievement(1, "Renamed", "Elsewhere", 7, 2, true, false).let { Triple(it, { dao.upsertAchievement(it) }, { dao.getAchievementById(1) }) },
            Gear(1, "Renamed", 2, 5, false).let { Triple(it, { dao.upsertGear(it) }, { dao.getGearById(1) }) },
            Gwent(1, "Renamed", 5, 2, false).let { Triple(it, { dao.upsertGwent(it) }, { dao.getGwentById(1) }) },
            HeartsStoneQuest(1, "Renamed", false).let { Triple(it, { dao.upsertHeartsStoneQuest(it) }, { dao.getHeartsStoneQuestById(1) }) },
            HeartsStoneSideQuest(1, "Renamed", "Elsewhere", false, 44).let { Triple(it, { dao.upsertHeartsStoneSideQuest(it) }, { dao.getHeartsStoneSideQuestById(1) }) },
            HeartsStoneTreasureHunt(1, "Renamed", false, 45).let { Triple(it, { dao.upsertHeartsStoneTreasureHunt(it) }, { dao.getHeartsStoneTreasureHuntById(1) }) },
            BloodWineQuest(1, "Renamed", false).let { Triple(it, { dao.upsertBloodWineQuest(it) }, { dao.getBloodWineQuestById(1) }) },
            BloodWineSideQuest(1, "Renamed", "Elsewhere", false, 46).let { Triple(it, { dao.upsertBloodWineSideQuest(it) }, { dao.getBloodWineSideQuestById(1) }) },
            BloodWineContract(1, "Renamed", false, 47).let { Triple(it, { dao.upsertBloodWineContract(it) }, { dao.getBloodWineContractById(1) }) },
            BloodWineTreasureHunt(1, "Renamed", false, 48).let { Triple(it, { dao.upsertBloodWineTreasureHunt(it) }, { dao.getBloodWineTreasureHuntById(1) }) })
        // zip pairs categories and rows by position, so both lists must list the same categories
        // in the same order.
        for ((c, row) in categories(dao).zip(rows)) {
            // Row 1 is checked, then overwritten by a row whose check is false. The read-back must
            // equal the new row's fields with checked set to true, so the upsert rewrites every
            // column but keeps the check.
            c.setOne(1, true)
            row.second()
            assertEquals(c.name, fields(row.first) + ("checked" to true), fields(row.third()))
        }
    }

    @Test
    fun flowQuerySeesAWrite() = runBlocking {
        val dao = TestDatabase.open().dao
        TestDatabase.fill()
        // An unlimited channel lets the collector send without waiting, so no emission is lost
        // between receives.
        val seen = Channel<Boolean>(Channel.UNLIMITED)
        // The collector runs on IO while the test thread waits. It sends the check state of row 1
        // for every list the flow emits.
        val watcher = launch(Dispatchers.IO) { dao.getMainQuestItemsFlow(0).collect { items -> seen.send(items.first { it.id == 1 }.checked) } }
        // The first emission is the current state. The 5 s timeout turns a flow that never emits
        // into a failure instead of a hang.
        assertEquals(false, withTimeout(5000) { seen.receive() })
        dao.setMainQuestChecked(1, true)
        // The write must cause a new emission that shows row 1 checked.
        assertEquals(true, withTimeout(5000) { seen.receive() })
        // The collector never ends on its own; without the cancel, runBlocking would wait forever.
        watcher.cancel()
    }

    @Test
    fun versionOneFileMigratesToTwo() = runBlocking {
        // A version 1 file: the same tables, eight of them still without their level column.
        val file = TestDatabase.app.getDatabasePath("room_database_witcher_3").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            for (table in listOf("SideQuest(rowid INTEGER NOT NULL, name TEXT NOT NULL, secondString TEXT NOT NULL, location INTEGER NOT NULL, dlc INTEGER NOT NULL, isChecked INTEGER NOT NULL",
                "Contract(rowid INTEGER NOT NULL, name TEXT NOT NULL, location INTEGER NOT NULL, dlc INTEGER NOT NULL, isChecked INTEGER NOT NULL",
                "TreasureHunt(rowid INTEGER NOT NULL, name TEXT NOT NULL, location INTEGER NOT NULL, isChecked INTEGER NOT NULL",
                "HeartsStoneSideQuest(rowid INTEGER NOT NULL, name TEXT NOT NULL, secondString TEXT NOT NULL, isChecked INTEGER NOT NULL",
                "BloodWineSideQuest(rowid INTEGER NOT NULL, name TEXT NOT NULL, secondString TEXT NOT NULL, isChecked INTEGER NOT NULL",
                "HeartsStoneTreasureHunt(rowid INTEGER NOT NULL, name TEXT NOT NULL, isChecked INTEGER NOT NULL",
                "BloodWineContract(rowid INTEGER NOT NULL, name TEXT NOT NULL, isChecked INTEGER NOT NULL",
                "BloodWineTreasureHunt(rowid INTEGER NOT NULL, name TEXT NOT NULL, isChecked INTEGER NOT NULL",
                "MainQuest(rowid INTEGER NOT NULL, name TEXT NOT NULL, type INTEGER NOT NULL, isChecked INTEGER NOT NULL",
                "Event(rowid INTEGER NOT NULL, name TEXT NOT NULL, secondString TEXT NOT NULL, location INTEGER NOT NULL, isChecked INTEGER NOT NULL",
                "Achievement(rowid INTEGER NOT NULL, name TEXT NOT NULL, secondString TEXT NOT NULL, type INTEGER NOT NULL, dlc INTEGER NOT NULL, isSecret INTEGER NOT NULL, isChecked INTEGER NOT NULL",
                "Gear(rowid INTEGER NOT NULL, name TEXT NOT NULL, dlc INTEGER NOT NULL, type INTEGER NOT NULL, isChecked INTEGER NOT NULL",
                "Gwent(rowid INTEGER NOT NULL, name TEXT NOT NULL, type INTEGER NOT NULL, dlc INTEGER NOT NULL, isChecked INTEGER NOT NULL",
                "HeartsStoneQuest(rowid INTEGER NOT NULL, name TEXT NOT NULL, isChecked INTEGER NOT NULL",
                "BloodWineQuest(rowid INTEGER NOT NULL, name TEXT NOT NULL, isChecked INTEGER NOT NULL")) {
                // Each entry leaves its list of columns open, and this statement adds the primary
                // key and closes it.
                db.execSQL("CREATE TABLE $table, PRIMARY KEY(rowid))")
            }
            // One contract row with id 3, name "Old beast", location 1, dlc 0 and isChecked 1.
            db.execSQL("INSERT INTO Contract VALUES (?, ?, ?, ?, ?)", arrayOf(3, "Old beast", 1, 0, 1))
            // The user version 1 is what makes Room migrate the file to version 2 when it opens
            // it.
            db.version = 1
        }
        val dao = TestDatabase.open().dao
        val contract = dao.getContractById(3)
        // After the migration the row keeps its name and location, and the new level column reads
        // 0.
        assertEquals(listOf("Old beast", 1, 0), listOf(contract.name, contract.location, contract.level))
        // The check survives the migration: id 3 is the only checked contract.
        assertEquals(listOf(3), dao.getContractIdsByChecked(true).map { it.id })
    }

    @Test
    fun everyBundledFileDecryptsToItsSource() {
        val res = TestDatabase.app.resources
        // File("data") is resolved against the working directory, so the test must run from the
        // module root, where exactly 16 JSON files are expected.
        val sources = File("data").listFiles()!!.filter { it.name.endsWith(".json") }
        assertEquals(16, sources.size)
        for (json in sources) {
            // Each JSON file needs a raw resource with the same base name, and decrypting that
            // resource must give the file's text exactly.
            val id = res.getIdentifier(json.nameWithoutExtension, "raw", TestDatabase.app.packageName)
            assertEquals(json.name, json.readText(), NativeHelper().decryptStream(res.openRawResource(id)))
        }
    }
}

package me.brivoto.checklist_witcher3

import android.app.Application
import app.quest.dao.PopulateDbCoroutine
import app.quest.dao.ChecklistRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import me.brivoto.checklist_witcher3.db.RoomDatabaseWitcher
import org.robolectric.RuntimeEnvironment

/** Test support: the app's own database, opened, filled and closed as the app does it. */
object TestDatabase {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The app's singleton database (a fresh file in each test's own data folder). */
    fun open(): RoomDatabaseWitcher = RoomDatabaseWitcher.COMPANION.getInstance(app)

    /** Closes the singleton and forgets it, so the next test opens its own. */
    fun close() {
        RoomDatabaseWitcher.instance?.close()
        RoomDatabaseWitcher.instance = null
    }

    /** Runs the first-launch fill from R.raw.populate_db; true when every section went in. */
    suspend fun fill(): Boolean =
        PopulateDbCoroutine(ChecklistRepository(app), app.resources, FirebaseCrashlytics.getInstance()).invokeSuspend()
}

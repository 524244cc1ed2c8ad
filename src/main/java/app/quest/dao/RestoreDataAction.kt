/*
 * Restores a checklist backup from an encrypted string. The input is checked against the
 * repository's Base64 pattern, Base64-decoded, decrypted with the cipher transformation, key and
 * IV from NativeHelper, and parsed by Gson into BackupData. Only after repository.confirmRestore
 * returns true does it mark each backed-up id as checked, using one DAO setter per category. It
 * returns false on a pattern mismatch or a refused confirmation and true after all writes;
 * decryption and parse exceptions are not caught here and reach the caller.
 */
package app.quest.dao

import android.util.Base64
import app.quest.model.BackupData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import me.brivoto.checklist_witcher3.helpers.NativeHelper
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class RestoreDataAction(private val input: String, private val repository: ChecklistRepository, private val crashlytics: FirebaseCrashlytics) {

    suspend operator fun invoke(): Boolean {
        // A pattern mismatch returns false before any cipher or DAO work.
        if(!repository.base64Pattern.matches(input)) return false

        // The backup string is Base64 of the encrypted JSON backup
        val cipher = Cipher.getInstance(NativeHelper.getEncryptionString())
        val key = NativeHelper.getKey()
        // The key and IV strings become bytes via toByteArray, which is UTF-8 in Kotlin; for AES
        // the key must be 16, 24 or 32 bytes, otherwise init throws.
        val secretKey = SecretKeySpec(key.toByteArray(), "AES")
        val iv = NativeHelper.getIv()
        val ivParams = IvParameterSpec(iv.toByteArray())
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParams)
        val decoded = cipher.doFinal(Base64.decode(input.toByteArray(), Base64.NO_WRAP))
        val json = String(decoded)
        val backupData = Gson().fromJson(json, BackupData::class.java)

        // Decrypting and parsing happen before this call, so a malformed backup throws before
        // confirmRestore runs and nothing is written.
        if(!repository.confirmRestore(crashlytics)) return false

        // Restoring only sets ids to checked, so items already checked but missing from the backup
        // stay checked.
        backupData.mpItems.forEach {
            repository.witcherDao.setMainQuestChecked(it.id, true)
        }
        backupData.eItems.forEach {
            repository.witcherDao.setEventChecked(it.id, true)
        }
        backupData.sqItems.forEach {
            repository.witcherDao.setSideQuestChecked(it.id, true)
        }
        backupData.cItems.forEach {
            repository.witcherDao.setContractChecked(it.id, true)
        }
        backupData.thItems.forEach {
            repository.witcherDao.setTreasureHuntChecked(it.id, true)
        }
        backupData.geItems.forEach {
            repository.witcherDao.setGearChecked(it.id, true)
        }
        backupData.gwItems.forEach {
            repository.witcherDao.setGwentChecked(it.id, true)
        }
        backupData.aItems.forEach {
            repository.witcherDao.setAchievementChecked(it.id, true)
        }
        backupData.hqItems.forEach{
            repository.witcherDao.setHeartsStoneQuestChecked(it.id, true)
        }
        backupData.hsqItems.forEach {
            repository.witcherDao.setHeartsStoneSideQuestChecked(it.id, true)
        }
        backupData.hthItems.forEach {
            repository.witcherDao.setHeartsStoneTreasureHuntChecked(it.id, true)
        }
        backupData.bqItems.forEach {
            repository.witcherDao.setBloodWineQuestChecked(it.id, true)
        }
        backupData.bsqItems.forEach {
            repository.witcherDao.setBloodWineSideQuestChecked(it.id, true)
        }
        backupData.bcItems.forEach {
            repository.witcherDao.setBloodWineContractChecked(it.id, true)
        }
        backupData.bthItems.forEach {
            repository.witcherDao.setBloodWineTreasureHuntChecked(it.id, true)
        }

        // True is reached only after every category loop has finished writing.
        return true
    }
}

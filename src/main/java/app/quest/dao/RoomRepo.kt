package app.quest.dao

import android.content.res.Resources
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.InputStream
import me.brivoto.checklist_witcher3.R
import me.brivoto.checklist_witcher3.helpers.NativeHelper
import org.json.JSONArray
import r6.RegexWrapper

class RoomRepo(
    private val dao: WitcherDao,
    private val resources: Resources,
    private val database: RegexWrapper,
) {
  private val nativeHelper = NativeHelper()

  // Builds the extra info text for a Gwent card from the bundled JSON data, together with its numeric value.
  suspend fun getAllInfoFromJsonWithImage(
      id: Int,
      type: Int,
      extra: String,
      crashlytics: FirebaseCrashlytics
  ): Pair<String, Int> {
    try {
      // check for gwent
      if (type == 7) {
        val t: InputStream = resources.openRawResource(R.raw.gwent)

        // decrypting byte content
        val decryptResult = nativeHelper.decryptStream(t)

        // The JSON array is zero-based while card ids start at 1, so id 1 reads element 0 and id 5
        // reads element 4.
        val jsonObj =
            JSONArray(decryptResult).getJSONObject(id - 1) // gwent cards start at index 1

        // get name from db
        val card = dao.getGwentById(id)
        // The format arguments go in this order: card name, extra, then the "t" and "i" fields.
        // The "u" field becomes the numeric value.
        return Pair(
            resources.getString(
                R.string.extra_gwent,
                card.name,
                extra,
                jsonObj.getString("t"),
                jsonObj.getString("i")
            ),
            jsonObj.getInt("u"))
      }
    } catch (e: IndexOutOfBoundsException) {
      crashlytics.recordException(e)
    }
    // Any type other than 7, and an index error caught above, yields empty text with value 0.
    return Pair("", 0)
  }

}

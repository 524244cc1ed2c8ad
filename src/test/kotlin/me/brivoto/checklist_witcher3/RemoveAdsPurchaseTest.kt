package me.brivoto.checklist_witcher3

import android.app.Activity
import android.os.Looper
import androidx.preference.PreferenceManager
import app.quest.model.BillingHandler
import com.android.billingclient.api.BillingClient
import model.Contract
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J15: the remove-ads purchase, joined as the settings entry and the start join BillingHandler. */
@RunWith(RobolectricTestRunner::class)
class RemoveAdsPurchaseTest {
    @After
    fun ownNothing() = BillingClient.setTestPurchase(null, 0)

    @Test
    fun adsGoOnlyOnceTheRemoveAdsPurchaseIsMade() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        fun removeAdsTapped() = BillingHandler(activity, prefs).let { it.billingClient.startConnection(it) }

        removeAdsTapped()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.toast_billing_purchase_cancel), ShadowToast.getTextOfLatestToast())
        assertTrue(prefs.getBoolean("witcher_ad_shown", true))

        BillingClient.setTestPurchase("remove_ads_witcher_3_guide", 1)
        removeAdsTapped()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.toast_success_ad_removed), ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.getBoolean("witcher_ad_shown", true))

        // a later start re-checks the purchase
        prefs.edit().clear().commit()
        BillingHandler(activity, prefs).let { it.billingClient.startConnection(Contract(it)) }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.getBoolean("witcher_ad_shown", true))
    }
}

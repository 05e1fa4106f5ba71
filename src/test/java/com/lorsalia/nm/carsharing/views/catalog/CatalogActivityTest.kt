/*
 * Drives CatalogActivity's buttons and checks the intents they start and the toast a selection
 * component raises. The first test follows share, multiple selection and the charging flow in one
 * run. The second follows the QR button into the Dexter library's permission activity, denies the
 * camera there and checks that the pick-up screen never starts.
 */
package com.lorsalia.nm.carsharing.views.catalog

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.karumi.dexter.DexterActivity
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import com.lorsalia.nm.carsharing.views.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The developer screen that shows the UI components and starts the flows. */
@RunWith(RobolectricTestRunner::class)
class CatalogActivityTest {

    private fun open() = Robolectric.buildActivity(CatalogActivity::class.java, Intent(app, CatalogActivity::class.java)).setup().get()

    @Test
    fun thePositionIsSharedAndTheComponentsAnswer() {
        val screen = open()
        screen.findViewById<View>(R.id.btnSharePosition).performClick()
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does; the !!
        // makes a missing extra fail the test.
        val share = nextActivity().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("http://maps.google.com/maps?q=loc:10.5454, 42.444", share.getStringExtra(Intent.EXTRA_TEXT))

        screen.findViewById<View>(R.id.multipleSelectionComponent).tap("B")
        // Tapping option B must raise a toast whose text matches this string exactly.
        idleUntil { ShadowToast.getTextOfLatestToast() == "selected B su 1" }

        screen.findViewById<View>(R.id.btnChargingFlow).performClick()
        assertEquals(ChargingSessionActivity::class.java.name, nextActivity().component?.className)
    }

    @Test
    fun theQrFlowNeedsTheCamera() {
        val screen = open()
        screen.findViewById<View>(R.id.btnQrCode).performClick()
        val check = nextActivity()
        assertEquals(DexterActivity::class.java.name, check.component?.className)

        val dexter = Robolectric.buildActivity(DexterActivity::class.java, check).setup().get()
        // The camera is denied by calling the permission activity's result callback directly with
        // request code 0, with no system dialog involved.
        dexter.onRequestPermissionsResult(0, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        idleUntil { dexter.isFinishing }
        // Drains every activity started so far; generateSequence stops at the first null. None of
        // them may be PickUpActivity, because a denied camera must stop the QR flow.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == PickUpActivity::class.java.name })
    }
}

/*
 * Robolectric tests drive the station-booking search form against a backend that is started before
 * each test and stopped after it. Every test opens the form through openSearch, clicks its
 * controls, and reads the screen each click launches with nextActivityForResult. Robolectric
 * starts none of those screens, so a test builds each one from the captured intent and hands its
 * result back with receiveResult. The tests cover the car-pooling reason screen, the web view that
 * takes the booking, the minimum-duration check, and adding a geocoded address as an intermediate
 * destination.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import java.time.Duration
import java.util.Date
import java.util.Locale
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.awaitAnswer
import com.lorsalia.nm.carsharing.beans.v3.ServiceType
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.carpooling.CarPoolingRequestReasonActivity
import com.lorsalia.nm.carsharing.views.dialogTexts
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.FindPlacemarkActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.FindPlacemarkViewModel
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.nextActivityForResult
import com.lorsalia.nm.carsharing.views.signInSeeded
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import com.lorsalia.nm.carsharing.views.all
import com.lorsalia.nm.carsharing.views.clickInDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Booking a car at a station: the search form opened from a parking-lot marker of the map. */
@RunWith(RobolectricTestRunner::class)
class SearchBookingActivityTest {

    /**
     * Assigned in start and read by the tests for its origin and its recorded state, hence
     * lateinit.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        // Runs before every test, so each test gets its own server, and stop ends it afterwards.
        server = startBackend()
    }

    @After
    fun stop() = stopBackend(server)

    /** Signs in, loads the station lots as the map does, and opens the form for the lot the marker stands for. */
    private fun openSearch(): SearchBookingActivity {
        signInSeeded()
        // Fetches the lots for the booking-car service type. The !! throws if the answer has no
        // data, and first throws if no lot is named "Termini".
        val lots = DaggerFactory.getParkingLotRepository(app).getAllParkingLot(ServiceType.BOOKING_CAR.value).awaitAnswer().data!!
        val intent = Intent(app, SearchBookingActivity::class.java).putExtra("PICKUP", lots.first { it.name == "Termini" })
        // setup() takes the activity through create, start and resume, so the form is showing when
        // it is returned.
        val search = Robolectric.buildActivity(SearchBookingActivity::class.java, intent).setup().get()
        // Reading the field throws until the form has filled it, so the wait ends on the first
        // read that succeeds.
        idleUntil { runCatching { search.listaParcheggiIntermedi }.isSuccess }
        return search
    }

    @Test
    fun theFormBuildsTheWebAppBookingUrlAfterTheCarPoolingRefusalAndClosesOnTheBookingMade() {
        val search = openSearch()
        search.binding.cercaButton.performClick()

        // Car pooling left out: the settings ask why.
        val reasonIntent = nextActivityForResult(search)
        assertEquals(CarPoolingRequestReasonActivity::class.java.name, reasonIntent.intent.component?.className)
        // The launched screen is built from the captured intent, so its extras reach it as the
        // form sent them.
        val reason = Robolectric.buildActivity(CarPoolingRequestReasonActivity::class.java, reasonIntent.intent).setup().get()
        assertFalse(reason.binding.btnProsegui.isEnabled) // Continue waits for a reason
        // all() collects the component's child views, and the radio button is picked by its
        // visible label.
        all(reason.binding.singleSelectionComponent).filterIsInstance<RadioButton>().first { it.text == "Orari non compatibili" }.performClick()
        reason.binding.btnProsegui.performClick()
        val reasonResult = shadowOf(reason)
        assertEquals(Activity.RESULT_OK, reasonResult.resultCode)
        // The chosen label comes back as the constant "SCHEDULE", which the URL below must carry
        // as carPoolingRefuseReasons.
        assertEquals("SCHEDULE", reasonResult.resultIntent.getStringExtra("CONST_CAR_POOLING_SELECTED_REASON"))
        // Only after this result is fed back does the form go on to open the web view.
        shadowOf(search).receiveResult(reasonIntent.intent, reasonResult.resultCode, reasonResult.resultIntent)

        val web = nextActivityForResult(search)
        assertEquals(WebViewActivity::class.java.name, web.intent.component?.className)
        assertEquals(SearchBookingActivity.KEY_CALL_WEBVIEW, web.requestCode)
        val url = web.intent.getStringExtra("url")!!
        // Each part is matched with contains, so order is free and the token and date values are
        // not checked. Pick-up and destination carry the same lot id.
        listOf("t=booking", "&parkingLotId=1", "&destinationParkingLotId=1", "&carPooling=false", "&ztl=false",
            "&carPoolingRefuseReasons=SCHEDULE", "&csLoginToken=", "&startDate=", "&endDate=")
            .forEach { assertTrue("$it in $url", url.contains(it)) }

        // The web page answers the booking made: the web view closes with OK, and so does the form.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, web.intent).setup().get()
        idleUntil { page.findViewById<WebView>(R.id.webView) != null }
        val webView = page.findViewById<WebView>(R.id.webView)
        // Calling the client directly with a close-webview action URL acts as the page navigating
        // there, and the client finishes the page with OK.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "${server.origin}/web/?myt-action=close-webview&bookingId=9001")
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The web view's OK is passed back to the form, which must then finish.
        shadowOf(search).receiveResult(web.intent, Activity.RESULT_OK, shadowOf(page).resultIntent)
        assertTrue(search.isFinishing)
    }

    @Test
    fun aCarPoolingReasonScreenLeftWithoutAnswerAsksAgain() {
        val search = openSearch()
        search.binding.cercaButton.performClick()
        val asked = nextActivityForResult(search)
        val reason = Robolectric.buildActivity(CarPoolingRequestReasonActivity::class.java, asked.intent).setup().get()
        // Back is pressed with no reason chosen, so the result code is whatever the reason screen
        // had set by then.
        reason.onBackPressedDispatcher.onBackPressed()
        // No data intent goes back, as the screen was left without an answer.
        shadowOf(search).receiveResult(asked.intent, shadowOf(reason).resultCode, null)
        // The form launches nothing on its own after the empty answer. It waits for the next
        // click.
        assertEquals(null, shadowOf(search).nextStartedActivityForResult)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the button's double-tap guard
        search.binding.cercaButton.performClick()
        assertEquals(CarPoolingRequestReasonActivity::class.java.name, nextActivityForResult(search).intent.component?.className)
    }

    @Test
    fun aReturnBeforeTheMinimumDurationIsRefused() {
        val search = openSearch()
        // Car pooling is checked, and the return is set to the pick-up's own date and time, a
        // duration of zero.
        search.binding.checkBoxViaggioCondiviso.isChecked = true
        search.binding.dropoffDal.value = search.binding.pickupDal.value
        search.binding.dropoffAlle.value = search.binding.pickupAlle.value
        search.binding.cercaButton.performClick()

        // The refusal shows as a dialog, so the test waits until a dialog text exists before
        // matching it.
        idleUntil { dialogTexts(search).isNotEmpty() }
        assertTrue(dialogTexts(search).any { it.contains("di almeno 30 minuti.") })
        // The refusal starts no activity at all.
        assertEquals(null, shadowOf(search).nextStartedActivity)
    }

    @Test
    fun anAddressFoundBecomesANewIntermediateDestination() {
        val search = openSearch()
        // Two days later: 2 × 86,400,000 ms added to the pick-up time. The test checks below that
        // this value survives the placemark round trip.
        val returnDay = Date(search.binding.pickupDal.value.time + 2 * 86_400_000L)
        search.binding.dropoffDal.value = returnDay
        search.binding.findNewPlacemark.performClick()
        val find = nextActivityForResult(search)
        assertEquals(203, find.requestCode)
        val placemarks = Robolectric.buildActivity(FindPlacemarkActivity::class.java, find.intent).setup().get()
        // The geocoder's answer for the typed address.
        val found = Address(Locale.ITALY).apply {
            setAddressLine(0, "Via Nazionale 10, Roma")
            latitude = 41.9009
            longitude = 12.4930
        }
        // The shadow geocoder returns this one address for any lookup the view model's geocoder
        // makes.
        shadowOf(ViewModelProvider(placemarks)[FindPlacemarkViewModel::class.java].geocoder).setFromLocation(listOf(found))
        placemarks.binding.searchTerm.setText("Via Nazionale 10")
        // Typing starts the search, and the wait lasts until the first result row is bound.
        idleUntil { placemarks.binding.placemarkList.findViewHolderForAdapterPosition(0) != null }
        placemarks.binding.placemarkList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking a row asks for confirmation in a dialog that shows the address line.
        idleUntil { dialogTexts(placemarks).any { it.contains("Via Nazionale 10, Roma") } }
        clickInDialog(placemarks, placemarks.getString(R.string.button_accetta))

        assertTrue(placemarks.isFinishing)
        shadowOf(search).receiveResult(find.intent, shadowOf(placemarks).resultCode, shadowOf(placemarks).resultIntent)
        // The new intermediate destination is named after the address line, and the wait lasts
        // until the view model selects it.
        idleUntil { search.viewModel.selectedParkingLotIntermediate?.name == "Via Nazionale 10, Roma" }
        // single fails unless exactly one destination with this name was created on the server.
        val created = server.state.intermediateDestinations.single { it.get("name").asString == "Via Nazionale 10, Roma" }
        // Coordinates are compared within 1e-6, since they are doubles sent through JSON.
        assertEquals(41.9009, created.getAsJsonObject("coordinates").get("latitude").asDouble, 1e-6)
        assertTrue(search.listaParcheggiIntermedi.contains("Via Nazionale 10, Roma"))
        // the dates already chosen stay
        assertEquals(returnDay, search.binding.dropoffDal.value)
    }

    @Test
    fun anAddressTheGeocoderDoesNotKnowFindsNothing() {
        // Opened with no intent and no geocoder answer set, so the search for the typed text finds
        // nothing.
        signInSeeded()
        val placemarks = Robolectric.buildActivity(FindPlacemarkActivity::class.java).setup().get()
        placemarks.binding.searchTerm.setText("Via che non esiste")
        // The empty-state message replaces the result list, which must be gone.
        idleUntil { placemarks.binding.searchResultMessage.text == placemarks.getString(R.string.find_placemark_empty_state_message) }
        assertEquals(View.GONE, placemarks.binding.placemarkList.visibility)
    }
}

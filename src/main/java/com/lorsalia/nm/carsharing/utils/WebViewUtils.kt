/*
 * Builds the addresses of the app's web pages and configures the WebView that shows them. Each URL
 * builder starts from getWebViewUrl, which joins a page's base URL with the device time zone. The
 * builders then append query parameters in a fixed order, usually a login token from buildToken
 * and the device language. The search page builder also skips parameters that have no value.
 * setWebViewSettings is separate and only adjusts the WebSettings object it is given.
 */
package com.lorsalia.nm.carsharing.utils

import android.content.Context
import android.os.Build
import android.util.Base64
import android.webkit.WebSettings

import com.lorsalia.nm.carsharing.sso.OAuthManager

import it.lynx.connect.utils.Utilities

import java.net.URLEncoder
import java.util.TimeZone

import org.json.JSONException
import org.json.JSONObject

object WebViewUtils {
    /**
     * Changes the passed settings object in place through apply and returns that same instance, so
     * callers can chain it or ignore the result.
     */
    fun setWebViewSettings(settings: WebSettings): WebSettings = settings.apply {
        javaScriptEnabled = true
        setAppCacheEnabled(true)
        cacheMode = WebSettings.LOAD_DEFAULT
        setSupportZoom(false)
        builtInZoomControls = false
        displayZoomControls = false
        textZoom = 100
        blockNetworkImage = false
        loadsImagesAutomatically = true
        // Safe browsing is only set on API 26 and above, because the property does not exist
        // before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            safeBrowsingEnabled = true
        useWideViewPort = true
        loadWithOverviewMode = true
        javaScriptCanOpenWindowsAutomatically = true
        mediaPlaybackRequiresUserGesture = false
        domStorageEnabled = true
        setSupportMultipleWindows(false)
        setLoadWithOverviewMode(true)
        allowContentAccess = true
        setGeolocationEnabled(true)
        allowUniversalAccessFromFileURLs = false
        allowFileAccess = true
    }

    /**
     * Example: if the default zone id is "Europe/Rome", the result is actionUrl +
     * "&csTz=Europe/Rome". The id is appended as is, without encoding.
     */
    fun getWebViewUrl(action: WebViewBaseUrl): String {
        return action.actionUrl + getTimezone()
    }

    private fun getTimezone(): String {
        val tz = TimeZone.getDefault()
        return "&csTz=${tz.id}"
    }

    fun costruisciUrlAccountWebview(
        context: Context,
        isFromTab: Boolean = false
    ): String {
        // The if expression is the last operand, so the disable-back flag is appended after the
        // language or nothing is appended. The order is time zone, token, language, then the flag.
        return getWebViewUrl(WebViewBaseUrl.Account) + "&csLoginToken=" + buildToken(context) + const_language + Utilities.getDeviceLanguage() + if (isFromTab) const_disable_back else ""

    }

    fun costruisciUrlFaqWebview(): String {
        return getWebViewUrl(WebViewBaseUrl.Faq) + const_language + Utilities.getDeviceLanguage()
    }

    fun contruisciUrlTariffeWebview(): String {
        return getWebViewUrl(WebViewBaseUrl.tariffe) + const_language + Utilities.getDeviceLanguage()
    }

    fun costruisciUrlStatisticheWebview(context: Context): String {
        return getWebViewUrl(WebViewBaseUrl.Statistiche) + "&csLoginToken=" + buildToken(context)
    }

    fun costruisciUrlListaRicariche(context: Context): String {
        return getWebViewUrl(WebViewBaseUrl.ListaRicariche) + "&inwebview" + const_language + Utilities.getDeviceLanguage() + "&csLoginToken=" + buildToken(context)
    }

    fun costruisciUrlStoricoPrenotazioni(
        context: Context,
        isFromTab: Boolean = false
    ): String {
        return getWebViewUrl(WebViewBaseUrl.StoricoPrenotazioni) + "&inwebview" + const_language + Utilities.getDeviceLanguage() + "&csLoginToken=" + buildToken(context) + if (isFromTab) const_disable_back else ""
    }

    fun buildUrlMyAuto(context: Context): String {
        return getWebViewUrl(WebViewBaseUrl.MyAuto) + "&inwebview&csLoginToken=" + buildToken(context) + const_language + Utilities.getDeviceLanguage()
    }

    fun buildUrlNotifications(context: Context, notificationID: String? = null): String {
        // The id is added only when it is non-null. An empty id still appends "&notification_id="
        // with no value, and the id is not URL-encoded.
        return getWebViewUrl(WebViewBaseUrl.Notification) + "&inwebview&csLoginToken=" + buildToken(context) + const_language + Utilities.getDeviceLanguage() + if (notificationID != null) KEY_NOTIFICATION_ID + notificationID else ""
    }

    fun buildUrlTripsList(context: Context): String {
        return getWebViewUrl(WebViewBaseUrl.ListMyTrips) + "&inwebview&csLoginToken=" + buildToken(context) + const_language + Utilities.getDeviceLanguage()
    }

    fun buildUrlAddCar(context: Context): String {
        return getWebViewUrl(WebViewBaseUrl.AddCar) + "&inwebview&csLoginToken=" + buildToken(context) + const_language + Utilities.getDeviceLanguage()
    }

    fun costruisciUrlRicercaBookingWebview(
        context: Context,
        startDate: String?,
        endDate: String?,
        parkingLotId: String?,
        destinationParkingLotId: String?,
        intermediateParkingLotId: String?,
        carPooling: Boolean?,
        ztl: Boolean?,
        seatsCount: String?,
        bookingId: String?,
        modifyBookingId: String?,
        vehicleType: String?,
        carPoolingRefuseReasons: String?
    ): String {
        // Dates are URL-encoded here. The other string arguments are appended exactly as passed.
        var url = getWebViewUrl(WebViewBaseUrl.RicercaBooking)
        val token = buildToken(context)
        val startDateParam = encodeDate(startDate)
        val endDateParam = encodeDate(endDate)

        // mapOf keeps insertion order, so parameters appear in the URL in this order, with the
        // token entry first. Each key already carries its leading '&' and trailing '='.
        val params = mapOf(
            const_ricerca_booking_webview_inwebview_csLoginToken to token,
            const_ricerca_booking_webview_parkingLotId to parkingLotId,
            const_ricerca_booking_webview_startDate to startDateParam,
            const_ricerca_booking_webview_endDate to endDateParam,
            const_ricerca_booking_webview_destinationParkingLotId to destinationParkingLotId,
            const_ricerca_booking_webview_intermediateDestination to intermediateParkingLotId,
            const_ricerca_booking_webview_carPooling to carPooling.toString(),
            const_ricerca_booking_webview_ztl to ztl.toString(),
            const_ricerca_booking_webview_seatsCount to seatsCount,
            const_ricerca_booking_webview_bookingId to bookingId,
            const_ricerca_booking_webview_modifyBookingId to modifyBookingId,
            const_ricerca_booking_webview_vehicleType to vehicleType,
            const_ricerca_booking_webview_carPoolingRefuseReasons to carPoolingRefuseReasons
        )
        params.forEach { (key, value) ->
            if (!value.isNullOrEmpty() && value != "null") {
                url += key + value
            }
        }
        // The language is always last, even when every optional parameter was skipped.
        url += const_language + Utilities.getDeviceLanguage()
        return url
    }

    /**
     * Returns "" for null so the caller's empty check drops the parameter. This uses form
     * encoding, so "10:30 am" becomes "10%3A30+am".
     */
    private fun encodeDate(date: String?): String {
        var dateParam: String = ""
        if (date != null)
            dateParam = URLEncoder.encode(date, "utf-8")
        return dateParam
    }

    // Current OAuth tokens as JSON, Base64-encoded and then URL-encoded
    private fun buildToken(context: Context): String {
        val tokenInfo = JSONObject()
        // When no auth state is stored this is null, so both token values are null. org.json put
        // with a null value removes the key instead of storing null, so the JSON then lacks those
        // fields.
        val sessionManager = OAuthManager.loadAuthState(context)

        try {
            tokenInfo.put(WebViewAccessToken, sessionManager?.accessToken)
                .put(WebViewRefreshToken, sessionManager?.refreshToken)
                .put(WebViewExpiresIn, OAuthManager.calculateExpiresIn(context))
                .put(WebViewRefreshExpiresIn, OAuthManager.calculateRefreshExpiresIn(context))

        } catch (e: JSONException) {
            // On failure the exception is only printed, and the fields put before the failing call
            // stay in the object, so a partial token is still returned.
            e.printStackTrace()
        }
        // Base64.DEFAULT adds line breaks and uses '+', '/' and '='. URL-encoding turns these into
        // %0A, %2B, %2F and %3D so they survive inside the query string.
        return URLEncoder.encode(Base64.encodeToString(tokenInfo.toString().toByteArray(Charsets.UTF_8), Base64.DEFAULT), "utf-8")
    }

    /**
     * Every parameter constant below includes its '&' separator and '=' so that plain
     * concatenation with a value forms a complete "&name=value" pair.
     */
    const val KEY_NOTIFICATION_ID = "&notification_id="

    const val const_register ="register"
    const val const_disable_back = "&myt-disable-back"
    const val const_language = "&l="

        const val const_ricerca_booking_webview_inwebview_csLoginToken: String =
            "&inwebview&csLoginToken="
        const val const_ricerca_booking_webview_parkingLotId: String = "&parkingLotId="
        const val const_ricerca_booking_webview_startDate: String = "&startDate="
        const val const_ricerca_booking_webview_endDate: String = "&endDate="
        const val const_ricerca_booking_webview_destinationParkingLotId: String =
            "&destinationParkingLotId="
        const val const_ricerca_booking_webview_intermediateDestination: String =
            "&intermediateDestination="
        const val const_ricerca_booking_webview_carPooling: String = "&carPooling="
        const val const_ricerca_booking_webview_ztl: String = "&ztl="
        const val const_ricerca_booking_webview_seatsCount: String = "&seatsCount="
        const val const_ricerca_booking_webview_bookingId: String = "&bookingId="
        const val const_ricerca_booking_webview_modifyBookingId: String = "&modifyBookingId="
        /**
         * The query name is vehicleTypeId, which differs from the constant's name.
         */
        const val const_ricerca_booking_webview_vehicleType: String = "&vehicleTypeId="
        const val const_ricerca_booking_webview_carPoolingRefuseReasons: String =
            "&carPoolingRefuseReasons="

    /**
     * JSON field names inside the encoded login token that buildToken produces.
     */
    private const val WebViewAccessToken = "access_token"
    private const val WebViewExpiresIn = "expires_in"
    private const val WebViewRefreshExpiresIn = "refresh_expires_in"

    private const val WebViewRefreshToken = "refresh_token"


}

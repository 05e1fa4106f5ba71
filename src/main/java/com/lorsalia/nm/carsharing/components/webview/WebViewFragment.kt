/*
 * Hosts a WebView whose page URL comes from the view model, loads it, and turns the page's
 * navigation requests into app actions. initView injects the view model, checks the network and
 * configures the WebView in setWebView, whose last step asks the view model for the base URL.
 * subscribeUI observes that URL, appends the argument URL in buildUrl, starts a token refresh when
 * the saved token has expired, and loads the page. The WebViewClient tests each requested URL
 * against substrings in a fixed order, so the first matching branch wins. A delayed loader is
 * posted on a main-thread handler, and file chooser callbacks wait in fields until
 * onActivityResult answers them.
 */
package com.lorsalia.nm.carsharing.components.webview

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.analytics.AnalyticsWebInterface
import com.lorsalia.nm.carsharing.components.toolbar.IHeaderFragment
import com.lorsalia.nm.carsharing.databinding.WebViewFragmentBinding
import com.lorsalia.nm.carsharing.services.PlateAssignedService
import com.lorsalia.nm.carsharing.sso.OAuthManager
import com.lorsalia.nm.carsharing.utils.Logger
import com.lorsalia.nm.carsharing.utils.WebViewBaseUrl
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableActivity
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.ListaViaggiFragment
import com.lorsalia.nm.carsharing.views.pickup.IFragmentNavigation

import it.lynx.architecture.fragment.BaseFragment
import it.lynx.architecture.fragment.decorator.IFragmentDecorator
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.utils.SharedPref
import it.lynx.connect.utils.Utilities

import java.io.IOException
import java.util.Locale

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService

class WebViewFragment :
    BaseFragment<LorsaLiaApplication, WebViewFragmentBinding>(),
    IFragmentNavigation, IHeaderFragment {

    /**
     * Delegates to the IFragmentNavigation implementation of forceCloseOnBack rather than to
     * another supertype's.
     */
    override fun forceCloseOnBack() = super<IFragmentNavigation>.forceCloseOnBack()

    /**
     * Callback kept by the single-Uri openFileChooser overloads, which start their picker under
     * FILECHOOSER_RESULTCODE.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending callback from onShowFileChooser; it gets one onReceiveValue, either from
     * onActivityResult or with null when a newer chooser replaces it, and is then cleared.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Request code under which onShowFileChooser starts the picker and onActivityResult recognises
     * its result.
     */
    val REQUEST_SELECT_FILE = 100
    private val FILECHOOSER_RESULTCODE = 1
    /**
     * The runnables are fields so that handler.removeCallbacks in stopLoader can cancel this exact
     * instance.
     */
    private val runnableStart = Runnable { setLoading(true) }
    private val runnableStop = Runnable { setLoading(false) }
    private val handler = Handler(Looper.getMainLooper())
    internal var webViewUrl: String? = null

    companion object {
        /**
         * Milliseconds to wait before showing the loader and before hiding it; a page that
         * finishes within this time never shows the loader at all.
         */
        const val TIMER_START_DELAY = 500L
    }

    private val webViewViewModel: WebViewViewModel by viewModels()

    override val viewModel: WebViewViewModel
        get() = webViewViewModel

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): WebViewFragmentBinding =
        WebViewFragmentBinding.inflate(inflater, container, false)

    override val fragmentDecorator: IFragmentDecorator<WebViewFragmentBinding>? = null

    override val fragmentBackground: Int = 0

    /**
     * The first bracket reduces to "URL lacks t=my-car", so the header shows unless the argument
     * URL contains "t=my-car" or "t=account"; for example "?t=trips" gives true and
     * "?t=my-car&trips" gives false.
     */
    override fun showBottomHeader() = with(requireArguments()) {
        val url = WebViewFragmentArgs.fromBundle(this).url
        (
            !url.contains("t=my-car") || (
                !url.contains("trips") &&
                    !url.contains("t=my-car")
                )
            ) &&
            !url.contains("t=account")
    }

    override fun showSeparationView(): Boolean = true

    override fun showTopHeader(): Boolean = true

    /**
     * Only REQUEST_SELECT_FILE results are handled; parseResult turns the result code and intent
     * into the Uri array the page expects, or null on cancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            REQUEST_SELECT_FILE -> {
                // onReceiveValue returns Unit, so the elvis return fires only when no callback is
                // pending; the field is then cleared so the same callback is not answered twice.
                uploadMessage?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
                    ?: return
                uploadMessage = null
            }
        }
    }

    override fun initView() {
        // Injection must come first because setWebView ends by calling the view model's
        // getUrlFromSettings.
        baseActivity.app.repositoryComponent.inject(viewModel)
        // Without a network this opens NoNetworkAvailableActivity and calls navigateBack twice,
        // but setup below still runs.
        if (!Utilities.isNetworkAvailable(requireContext())) {
            startActivity(Intent(requireContext(), NoNetworkAvailableActivity::class.java))
            navigateBack()
            navigateBack()
        }

        setWebView()

        val title = arguments?.let {
            WebViewFragmentArgs.fromBundle(it).title
        } ?: ""
        setTitle(title)
    }

    override fun subscribeUI() {
        super.subscribeUI()
        // Every emitted URL triggers a full page load.
        viewModel.url.observe(
            viewLifecycleOwner,
            object : Observer<String> {
                override fun onChanged(url: String) {
                    webViewUrl = buildUrl(url)
                    Log.d("WebView", "url: $webViewUrl")

                    val expireInSeconds = OAuthManager.calculateExpiresIn(requireContext())

                    // A negative remaining lifetime starts updateToken, which runs asynchronously,
                    // so the page load below does not wait for the new token.
                    if (expireInSeconds < 0) {
                        updateToken()
                    }

                    binding.webView.loadUrl(webViewUrl!!)

                    startLoader()
                }
            }
        )
    }

    /**
     * Back goes first to the page's own history through its JavaScript goBack, then to the
     * fragment back stack when it holds more than one entry, and otherwise to the dashboard in
     * HomeActivity; every path returns false.
     */
    override fun onBackPressed(): Boolean {
        Logger.debug("InfoTestTarga", "baseActivity.supportFragmentManager.backStackEntryCount ::: " + baseActivity.supportFragmentManager.backStackEntryCount)
        if (binding.webView.canGoBack())
            binding.webView.evaluateJavascript("javascript:csWebView.goBack();", null)
        else if (baseActivity.supportFragmentManager.backStackEntryCount > 1)
            navigateBack()
        else {
            if (baseActivity is HomeActivity) {
                (baseActivity as HomeActivity).goToDashboard()
            }
        }
        return false
    }

    private fun noNetworkAvailable() {
        navigateTo(WebViewFragmentDirections.webviewToNoNetworkAvailable())
    }

    private fun setWebView() {
        ///////////// INIZIO CONFIGURAZIONE/SETTINGS WEBVIEW /////////////

        WebViewUtils.setWebViewSettings(binding.webView.settings).apply {
            setAppCachePath(baseActivity.cacheDir.path)
            javaScriptEnabled = true
        }

        // Page JavaScript can call the methods of AnalyticsWebInterface through the global name
        // given here.
        binding.webView.addJavascriptInterface(AnalyticsWebInterface(requireContext()), "AnalyticsWebInterface")
        binding.webView.fitsSystemWindows = true
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.webView.setBackgroundColor(baseActivity.resources.getColor(R.color.background_webview))

        ///////////// FINE CONFIGURAZIONE/SETTINGS WEBVIEW /////////////

        // Tracks page loading, session expiry and the app actions encoded in the page URLs
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                stopLoader()
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Any SSL error cancels the load instead of proceeding.
                handler?.cancel()
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                // A 401 means the session expired; the dialog's action refreshes the token through
                // updateToken.
                if (errorResponse?.statusCode == 401) {
                    binding.webView.loadUrl("")
                    ErrorDialog(getString(R.string.expired_session_message), R.mipmap.ic_launcher) {
                        updateToken()
                    }.show(baseActivity.supportFragmentManager)
                }
            }

            // Returning true tells the WebView the app consumed the URL; every branch that falls
            // through reaches the final false, so the WebView also loads that URL. Branch order
            // decides overlaps: "close-webview&bookingId=" is tested before the plain "bookingId"
            // branch, which in turn is tested before "t=my-car".
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Handle external links

                if (url != null) {
                    if (url.contains("ubiest:carsharing.open.browser")) {
                        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                        startActivity(intent)
                        return true
                    } else if (url.contains("close-webview&bookingId=")) {
                        if (baseActivity is WebViewActivity) {
                            startPolling(url)
                            val intent = Intent()
                            intent.putExtra("back", "back")
                            baseActivity.setResult(Activity.RESULT_OK, intent)
                            showToast()
                            baseActivity.finish()
                        }
                    } else if (url.contains("emergency") && url.contains("myt-action=call")) {
                        if (url.contains("myt-phone=")) {
                            // The number is whatever follows the last "=" after the last
                            // "myt-phone=", so the phone parameter must be last; for example
                            // "...&myt-phone=0123" gives "0123".
                            val number =
                                url
                                    .substring(url.lastIndexOf("myt-phone=") + 1, url.length)
                                    .let { it.substring(it.lastIndexOf("=") + 1, it.length) }
                            // The call is made from the callback handed to checkPermission for
                            // CALL_PHONE.
                            checkPermission(Manifest.permission.CALL_PHONE, {
                                Utilities.callNumber(requireContext(), number)
                            })
                        }
                    } else if (url.contains("bookingId")) {
                        // Any other URL carrying bookingId calls navigateBack twice.
                        navigateBack()
                        navigateBack()
                    } else if (url.contains("t=my-car")) {
                        // The page is loaded here and the loader started, since onPageFinished
                        // will stop it.
                        view?.loadUrl(url)
                        startLoader()

                        if (url.contains("myt-action=map") || url.contains("myt-action=navigator")) {
                            // Latitude runs from the last "myt-lat=" to the last "&", and
                            // longitude from the last "myt-lng=" to the end, so myt-lng must come
                            // last; "...&myt-lat=45.1&myt-lng=9.2" gives 45.1 and 9.2, and a
                            // missing marker makes substring throw.
                            val map = url.substring(url.lastIndexOf("myt-lat="), url.lastIndexOf("&"))
                            val latitude = map.substring(map.lastIndexOf("=") + 1, map.length)
                            val longitude = url.substring(url.lastIndexOf("myt-lng="), url.length).let { it.substring(it.lastIndexOf("=") + 1, it.length) }
                            getRouteToVehicleMap(latitude, longitude)
                            // After handing the route to Maps, the WebView steps back off the
                            // map-action URL.
                            webViewGoBack()
                        }

                        if (url.contains("emergency") && url.contains("myt-action=call")) {
                            if (url.contains("myt-phone=")) {
                                val number =
                                    url
                                        .substring(url.lastIndexOf("myt-phone=") + 1, url.length)
                                        .let { it.substring(it.lastIndexOf("=") + 1, it.length) }
                                checkPermission(Manifest.permission.CALL_PHONE, {
                                    Utilities.callNumber(context!!, number)
                                })
                            }
                        }
                    } else if (url.contains("myt-action=close-webview")) {
                        val listaViaggi = ListaViaggiFragment.createDynamicList(baseActivity.app.roleManager)
                        if (webViewUrl != null && (
                            webViewUrl!!.contains(WebViewBaseUrl.ListMyTrips.actionUrl) ||
                                webViewUrl!!.contains(WebViewBaseUrl.StoricoPrenotazioni.actionUrl) ||
                                webViewUrl!!.contains(WebViewBaseUrl.ListaRicariche.actionUrl)
                            )
                        ) {
                            if (listaViaggi.size > 1) {
                                navigateBack()
                                return false
                            }
                        }
                        if (baseActivity is HomeActivity) {
                            (baseActivity as HomeActivity).goToDashboard()
                        } else {
                            baseActivity.finish()
                        }
                        return true
                    } else if (url.contains("t=dash")) {
                        // onBackPressed always returns false, so the WebView still loads the
                        // dashboard URL after the back step.
                        return onBackPressed()
                    } else if (url.contains("ubiest:carsharing.close") || url.contains("myt-action=close-webview")) {
                        // Pops one entry and then falls through to false like the other
                        // non-consuming branches.
                        navigateBack()
                    }
                }
                return false
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            // Opens a system chooser for image content and keeps the single-Uri callback in
            // mUploadMessage; the two other overloads below do the same.
            protected fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?) {
                mUploadMessage = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "image/*"
                this@WebViewFragment.startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE)
            }

            override fun onShowFileChooser(
                mWebView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // A still-pending callback is answered with null first so the page is not left
                // waiting on an old request.
                if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(null)
                    uploadMessage = null
                }

                uploadMessage = filePathCallback

                val intent = fileChooserParams.createIntent()
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE)
                } catch (e: ActivityNotFoundException) {
                    // When no activity can handle the picker intent, the callback is dropped and
                    // false tells the WebView that no chooser was shown.
                    uploadMessage = null
                    return false
                }

                // True promises the WebView that uploadMessage will be answered later, in
                // onActivityResult.
                return true
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
                mUploadMessage = uploadMsg
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                this@WebViewFragment.startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE)
            }

            protected fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
                mUploadMessage = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "image/*"
                this@WebViewFragment.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE)
            }
        }
        // The NO_ENDPOINT_URL flag defaults to false when absent; the URL the view model produces
        // reaches the observer in subscribeUI.
        viewModel.getUrlFromSettings(arguments?.getBoolean("NO_ENDPOINT_URL", false) ?: false)
    }

    internal fun startLoader() {
        handler.postDelayed(runnableStart, TIMER_START_DELAY)
    }
    /**
     * Cancels a still-pending show and hides the loader after the same delay; a page finishing 200
     * ms after startLoader therefore never shows it.
     */
    internal fun stopLoader() {
        handler.removeCallbacks(runnableStart)
        handler.postDelayed(runnableStop, TIMER_START_DELAY)
    }

    private fun updateToken() {
        // Without a saved AuthState nothing happens; otherwise performActionWithFreshTokens
        // refreshes the tokens if needed before calling back.
        val authState = OAuthManager.loadAuthState(requireContext())
        authState?.performActionWithFreshTokens(
            AuthorizationService(requireContext()),
            object : AuthState.AuthStateAction {
                override fun execute(
                    accessToken: String?,
                    idToken: String?,
                    ex: AuthorizationException?
                ) {
                    // The result is ignored once the fragment is detached, since baseActivity is
                    // needed below.
                    if (isAdded) {
                        if (ex != null) {
                            // A failed refresh is broadcast as a server error with the
                            // invalid_token code.
                            val intent = Intent("SERVER_ERROR_ACTION")
                            intent.putExtra("SERVER_ERROR_CODE", "invalid_token")
                            intent.putExtra("SERVER_ERROR_DESCRIPTION", "invalid_token")
                            baseActivity.sendBroadcast(intent)
                        } else {
                            // On success the new access token is stored and the updated AuthState
                            // is saved.
                            SharedPref.saveVariable(baseActivity, "shared_access_token", accessToken)
                            OAuthManager.saveAuthState(baseActivity, authState)
                        }
                    }
                }
            }
        )
    }

    internal fun webViewGoBack() {
        binding.webView.goBack()
    }

    internal fun getRouteToVehicleMap(latitude: String, longitude: String) {
        // Builds a walking-directions request to the given coordinates, and setPackage limits the
        // intent to the Google Maps app.
        val queryParams = "http://maps.google.com/maps" + "?daddr=" + latitude + "," + longitude + "&directionsmode=walking"
        val gmmIntentUri = queryParams.toUri()

        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    private fun openMap(latitude: String, longitude: String) {
        // The geo URI gets a "q" query built from the geocoded address, or an empty "?q=" when no
        // result has every field.
        val uri = "geo:$latitude,$longitude"

        val addresses = getAddress(latitude.toDouble(), longitude.toDouble(), requireContext())
        var query = "?q="
        // Uses the first of the two geocoded addresses that has every field
        for (i in 0..1) {
            // Skips indexes beyond the number of geocoded results, which can be zero, one or two.
            if (addresses.size <= i)
                continue
            if (addresses[i].thoroughfare != null && addresses[i].subThoroughfare != null &&
                addresses[i].postalCode != null && addresses[i].locality != null && addresses[i].countryName != null
            ) {
                query = "?q=" + buildQueryForMap(addresses[i])
                break
            }
        }

        val gmmIntentUri = "$uri$query".toUri()
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    internal fun showToast() {
        // The activity's boolean "bookingId" extra chooses the modified-booking message; when
        // absent it defaults to false and the created-booking message is shown.
        if (baseActivity.intent.getBooleanExtra("bookingId", false))
            Toast.makeText(
                requireContext(),
                getString(R.string.prenotazione_modificata),
                Toast.LENGTH_LONG
            ).show()
        else
            Toast.makeText(
                requireContext(),
                getString(R.string.prenotazione_creata),
                Toast.LENGTH_LONG
            ).show()
    }

    /**
     * Starts PlateAssignedService with the booking id taken from the URL, which is 0 when missing,
     * and a false stop flag.
     */
    internal fun startPolling(url: String) {
        val bookingId = getBookingIdFromUrl(url)
        val intent = Intent(requireContext(), PlateAssignedService::class.java)
        intent.putExtra("PlateAssignedService.KEY_BOOKING_ID", bookingId)
        intent.putExtra("ChargingSessionService.KEY_STOP", false)
        requireContext().startService(intent)
    }

    private fun getBookingIdFromUrl(url: String): Long {
        // Value of the first bookingId parameter, 0 if missing or not a number
        val arrayUrl = url.split("&")
        for (it in arrayUrl) {
            if (it.contains("bookingId=")) {
                return try {
                    // Takes the text after the first "=" of the matching part;
                    // "close-webview&bookingId=42" splits into "close-webview" and "bookingId=42"
                    // and gives 42.
                    it.subSequence(it.indexOf("=") + 1, it.length).toString().toLong()
                } catch (e: NumberFormatException) {
                    Log.e("startPolling", e.localizedMessage)
                    0
                }
            }
        }
        return 0
    }

    /**
     * Fields T, S, P, L and C become "T,+S,+P+L,+C", since every space, including those inside the
     * values, is replaced with "+".
     */
    private fun buildQueryForMap(address: Address): String {
        return (
            "${address.thoroughfare}, ${address.subThoroughfare}, " +
                "${address.postalCode} ${address.locality}, ${address.countryName}"
            ).replace(" ", "+")
    }

    /**
     * Asks Geocoder for at most two results; an IOException leaves the list empty.
     */
    private fun getAddress(latitude: Double, longitude: Double, context: Context): List<Address> {
        var listAddress: List<Address> = ArrayList()
        try {
            val geocoder: Geocoder = Geocoder(context, Locale.getDefault())
            listAddress = geocoder.getFromLocation(latitude, longitude, 2)
        } catch (e: IOException) {
            Log.d("dubug", "Exception $e")
        }
        return listAddress
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        // Any multi-window change, entering or leaving, removes this fragment.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    /**
     * Plain concatenation with no separator, so the argument URL must carry its own; base "B" with
     * argument "?t=trips" gives "B?t=trips".
     */
    private fun buildUrl(url: String): String = url + arguments?.let { WebViewFragmentArgs.fromBundle(it).url }

    /**
     * Back is refused only for the account-functions and booking-history titles; the comparison on
     * a nullable String does not throw when arguments are missing, so the result is then true.
     */
    override fun canGoBack(): Boolean =
        arguments?.let {
            WebViewFragmentArgs.fromBundle(it).title
        }.equals(getString(R.string.menu_funzioni_account))
            .not() && arguments?.let { WebViewFragmentArgs.fromBundle(it).title }.equals(getString(R.string.lista_viaggi_storico_prenotazioni)).not()
}

/*
 * Holds the app's shared string keys and codes, plus small helpers that wrap Android services:
 * toasts, a blocking sleep, dial and mail intents, network, Bluetooth, GPS and locale checks, and
 * a navigation intent. Other helpers clear stored tokens and flags through SharedPref.
 * getPayLoadForVehicleCondition turns grid cells picked in the vehicle condition selector into the
 * position codes declared above it. navigateToMapPosition builds its URI from the map constants.
 * The only mutable member is the seat list, so the helpers keep nothing between calls and can run
 * in any order.
 */
package it.lynx.connect.utils

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.FragmentManager
import it.lynx.connect.R
import it.lynx.connect.graphics.components.alerts.ErrorDialog
import it.lynx.connect.graphics.components.selectors.vehicle.VehicleConditionSelection

/**
 * A singleton object, so every caller reads the same constants and calls the same helpers without
 * creating an instance.
 */
object Utilities {

    /**
     * One list is shared by the whole app, and its entries run "1" to "5". A caller that adds or
     * removes items changes it for every other reader, because only the reference is val.
     */
    val CONST_SEATS_COUNT: ArrayList<String> = arrayListOf("1", "2", "3", "4", "5")
    /**
     * The next two are bare key strings. Sender and receiver must use the same constant for a
     * value to be found.
     */
    const val EXTRA_SEATS_COUNT: String = "EXTRA_SEATS_COUNT"
    const val EXTRA_CARPOOLING: String = "EXTRA_CARPOOLING"

    const val EXTRA_INTENT_WARNING_DIALOG_MESSAGE: String = "EXTRA_INTENT_WARNING_DIALOG_MESSAGE"

    /**
     * These are key strings whose values differ from their names, such as "itemMenuSelected" and
     * "idRental". Compare by constant rather than by the visible name.
     */
    const val CONST_ITEM_SELECTED: String = "itemMenuSelected"
    const val CONST_MARKER_TYPE_SELECTED: String = "markerTypeSelected"
    const val CONST_VEHICLE_SELECTED: String = "vehicleSelected"
    const val CONST_VEHICLE_FUEL_LEVEL: String = "CONST_VEHICLE_FUEL_LEVEL"
    const val CONST_VEHICLE_STATE: String = "CONST_VEHICLE_STATE"
    const val CONST_VEHICLE_CHARGING_STATE: String = "CONST_VEHICLE_CHARGING_STATE"
    const val CONST_VEHICLE_BLUETOOTH: String = "CONST_VEHICLE_BLUETOOTH"
    const val CONST_ID_VEHICLE_SELECTED: String = "idVehicleSelected"
    const val CONST_ID_BIKE_PL_SELECTED: String = "idBikeParkingLotSelected"
    const val CONST_ID_INFO_CLICKED: String = "idInfoClicked"
    const val CONST_ANDROID: String = "ANDROID"
    const val CONST_ID_RENTAL_IN_PROGRESS: String = "idRental"
    const val CONST_START_DATE: String = "startDate"
    const val CONST_END_DATE: String = "endDate"
    const val CONST_ADDRESS: String = "address"
    const val CONST_ENCODE_UTF_8: String = "utf-8"
    const val CONST_NOTHING: String = "-"
    const val CONST_URL_WEBVIEW: String = "url"
    const val CONST_TITLE: String = "title"
    const val CONST_WEBVIEW_MODIFY_BOOKING_ID: String = "bookingId"
    /**
     * Fragments written as key=value or key= pieces. The ones ending in "=" expect a value
     * appended after them, as CONST_PATH_WEBVIEW_BOOKING_ID does with a booking id.
     */
    const val CONST_PATH_WEBVIEW_BOOKING: String = "t=booking"
    const val CONST_PATH_WEBVIEW_ACCOUNT: String = "t=account"
    const val CONST_PATH_WEBVIEW_MY_CAR: String = "t=my-car"
    const val CONST_PATH_WEBVIEW_MY_CAR_MAP: String = "myt-action=map"
    const val CONST_PATH_WEBVIEW_MY_CAR_MAP_LATITUDE: String = "myt-lat="
    const val CONST_PATH_WEBVIEW_MY_CAR_MAP_LONGITUDE: String = "myt-lng="
    const val CONST_PATH_WEBVIEW_MY_CAR_EMERGENCY_CALL_CENTER_NUMBER: String = "myt-phone="
    const val CONST_PATH_WEBVIEW_MY_CAR_ADD_CAR: String = "t=my-car.add"
    const val CONST_PATH_WEBVIEW_MY_CAR_TRIPS: String = "trips"
    const val CONST_PATH_WEBVIEW_MY_CAR_CLOSE: String = "myt-action=close-webview"
    const val CONST_PATH_WEBVIEW_CLOSE: String = "myt-action=close-webview"
    const val CONST_PATH_WEBVIEW_SEARCH_BACK: String = "ubiest:carsharing.close"
    const val CONST_PATH_WEBVIEW_NAVIGATOR: String = "myt-action=navigator"
    const val CONST_PATH_WEBVIEW_SEARCH_BACK_ERROR: String = "register_thx"
    const val CONST_PATH_WEBVIEW_OPEN_BROWSER: String = "ubiest:carsharing.open.browser"
    const val CONST_PATH_WEBVIEW_BOOKING_ID : String = "close-webview&bookingId="
    const val CONST_PATH_WEBVIEW_DASH : String = "t=dash"
    const val CONST_PATH_WEBVIEW_MY_CAR_NOTIFICATION : String = "t=notify"
    /**
     * Pieces for building map URIs. navigateToMapPosition below joins
     * CONST_BASE_URL_FOR_VARIABLES_MAPS with the coordinates and restricts the intent to
     * CONST_BASE_URL_MAPS.
     */
    const val CONST_BASE_URL_FOR_PARAMETER_GEO_MAP : String = "geo:"
    const val CONST_BASE_URL_FOR_PARAMETER_POINT_A_MAP : String = "?saddr="
    const val CONST_BASE_URL_FOR_PARAMETER_POINT_B_MAP : String = "?daddr="
    const val CONST_BASE_URL_FOR_PARAMETER_STREET_MAP : String = "?q="
    const val CONST_BASE_URL_FOR_PARAMETER_MAP_WALKING : String = "&directionsmode=walking"
    const val CONST_BASE_URL_MAPS_GENERAL : String = "http://maps.google.com/maps"
    const val CONST_BASE_URL_MAPS : String = "com.google.android.apps.maps"
    const val CONST_BASE_URL_FOR_VARIABLES_MAPS : String = "google.navigation:q="
    const val FROM_NOTIFICATION: String ="FROM_NOTIFICATION"
    const val FROM_BOOKING: String ="FROM_BOOKING"

    const val SHOW_BACK = "SHOW_BACK"
    const val NOTIFICATION_KEY = "notificationKey"
    const val KEY_PROBLEMI_ASSEGNAZIONE = "problemi.assegnazione"
    const val KEY_PREPICKUP_WARNING = "pre.pickup.warning"
    const val KEY_ASSEGNAZIONE_VEICOLO = "assegnazione.veicolo"
    const val PLUGGED_POLICY_REQUIRED = "REQUIRED"
    const val PLUGGED_POLICY_OPTIONAL = "OPTIONAL"
    const val PLUGGED_POLICY_REQUEST_REASON = "REQUEST_REASON"
    const val CODE_NOT_PLUGGED_IN = "NOT_PLUGGED_IN"
    const val NOT_PLUGGED_IN_MOTIVATION = "NOT_PLUGGED_IN_MOTIVATION"
    /**
     * A fixed latitude and longitude pair, declared as Double constants. Keep both values together
     * when changing either.
     */
    const val DEFAULT_ROME_LAT = 41.902782
    const val DEFAULT_ROME_LNG = 12.496366
    const val NO_ENDPOINT_URL = "NO_ENDPOINT_URL"
    const val CHARGING_STATE_EXTERNAL_CHARGING = "EXTERNAL_CHARGING"
    const val CHARGING_STATE_INTERNAL_CHARGING = "INTERNAL_CHARGING"
    const val FUEL_ELECTRICITY = "ELECTRICITY"
    const val CONST_PERCENTAGE = "%"
    const val NOTIFICATION_CATEGORY = "category"
    const val NOTIFICATION_ID = "notificationId"
    const val CHARGING_SESSION_BEAN= "CHARGING_SESSION_BEAN"
    const val CHARGING_SESSION_STATUS_IN_PROGRESS= "IN_PROGRESS"
    const val CHARGING_SESSION_STATUS_STARTING= "STARTING"
    const val CHARGING_SESSION_STATUS_FINISHING= "FINISHING"
    const val CHARGING_SESSION_STATUS_FINISHED= "FINISHED"
    const val COLONNINA_STATUS_AVAILABLE= "AVAILABLE"
    const val COLONNINA_STATUS_BUSY= "BUSY"
    const val COLONNINA_STATUS_MISSING= "MISSING"
    const val COLONNINA_STATUS_IN_MAINTENANCE= "IN_MAINTENANCE"
    const val CONST_COLONNINA_SESSION_RESULT = "chargePointSessionResult"
    const val CONST_COLONNINA_SELECTED = "colonninaSelected"
    const val CONST_COLONNINA_CHARGE_POINT = "chargePoint"
    const val CONST_COLONNINA_PERSONAL_SESSION_ID = "chargePointPersonalSesssionID"
    const val COLONNINA_ARGUMENTS = "COLONNINA_ARGUMENTS"
    const val CONST_FEEDBACK_ID_NOLEGGIO : String = "CONST_FEEDBACK_ID_NOLEGGIO"
    const val KEY_CONNECTOR_CODE  = "KEY_CONNECTOR_CODE"
    const val CONST_CHANNEL_ID: String = "channel_id"
    const val CONST_CHANNEL_NAME: String = "Simplified Coding Notification"
    const val CONST_CHANNEL_DESCRIPTION: String = "www.simplifiedcoding.net"
    const val CONST_PLATEASSIGNED: String = "plate_assigned"
    const val KEY_FROM: String = "KEY_FROM"
    const val CAR_POOLING_DISABLED: String = "DISABLED"
    const val CAR_POOLING_ENABLED_DEFAULT_YES: String = "ENABLED_DEFAULT_YES"
    const val CAR_POOLING_ENABLED_DEFAULT_NO: String = "ENABLED_DEFAULT_NO"
    const val CONST_VEHICLE_AVAILABLE_FREEFLOATING: String = "ONDEMAND_CAR"
    const val CONST_PATH_WEBVIEW_MY_CAR_EMERGENCY: String = "emergency"
    const val CONST_PATH_WEBVIEW_MY_CAR_EMERGENCY_CALL_ACTION: String = "myt-action=call"
    const val CONST_CAR_POOLING_SELECTED_REASON = "CONST_CAR_POOLING_SELECTED_REASON"
    const val CONST_MARKER_VEHICLE = "CONST_MARKER_VEHICLE"
    const val CONST_MARKER_PARKINGLOT = "CONST_MARKER_PARKINGLOT"

    const val CONST_BOOKING_RENTAL_ARGS: String = "CONST_BOOKING_RENTAL_ARGS"


    /**
     * Position codes that getPayLoadForVehicleCondition returns for each selected grid cell.
     * Changing a string here changes the payload it emits.
     */
    const val CONST_LEFT_SIDE: String = "LEFT_SIDE"
    const val CONST_RIGHT_SIDE: String = "RIGHT_SIDE"
    const val CONST_FRONT_LEFT: String = "FRONT_LEFT"
    const val CONST_FRONT_RIGHT: String = "FRONT_RIGHT"
    const val CONST_REAR_LEFT: String = "REAR_LEFT"
    const val CONST_REAR_RIGHT: String = "REAR_RIGHT"
    const val CONST_TOP_LEFT_SIDE: String = "TOP_LEFT_SIDE"
    const val CONST_TOP_RIGHT_SIDE: String = "TOP_RIGHT_SIDE"
    const val CONST_TOP_FRONT_LEFT: String = "TOP_FRONT_LEFT"
    const val CONST_TOP_FRONT_RIGHT: String = "TOP_FRONT_RIGHT"
    const val CONST_TOP_REAR_LEFT: String = "TOP_REAR_LEFT"
    const val CONST_TOP_REAR_RIGHT: String = "TOP_REAR_RIGHT"
    const val CONST_FRONT_UPPER_LEFT: String = "FRONT_UPPER_LEFT"
    const val CONST_FRONT_UPPER_RIGHT: String = "FRONT_UPPER_RIGHT"
    const val CONST_FRONT_LOWER_LEFT: String = "FRONT_LOWER_LEFT"
    const val CONST_FRONT_LOWER_RIGHT: String = "FRONT_LOWER_RIGHT"
    const val CONST_BACK_UPPER_LEFT: String = "BACK_UPPER_LEFT"
    const val CONST_BACK_UPPER_RIGHT: String = "BACK_UPPER_RIGHT"
    const val CONST_BACK_LOWER_LEFT: String = "BACK_LOWER_LEFT"
    const val CONST_BACK_LOWER_RIGHT: String = "BACK_LOWER_RIGHT"
    /**
     * A filter in field==value form whose value matches CONST_BOOKING_STATE_OPEN. Change both
     * together.
     */
    const val CONST_QUERY_STATE_OPEN = "state==OPEN"
    const val CONST_BOOKING_STATE_OPEN = "OPEN"
    const val CONST_BOOKING_STATE_TO_BE_APPROVED = "TO_BE_APPROVED"
    const val CONST_BOOKING_STATE_REJECTED = "REJECTED"
    const val CONST_PARKINGLOT_PICKUP = "PICKUP"
    const val CONST_PARKINGLOT_INTERMEDIATE = "INTERMEDIATE"
    const val CONST_PARKINGLOT_DROPOFF = "DROPOFF"
    const val CONST_RENTAL_BIKE_IN_PROGRESS = "CONST_RENTAL_BIKE_IN_PROGRESS"

    /**
     * Shows a toast only when context is non-null. A positive resource id in message wins over
     * stringMessage; for example, message=R.string.x with stringMessage="hi" shows the resource
     * text. With message at 0 and stringMessage null, nothing is shown.
     */
    fun createToast(
        context: Context?,
        message: Int = 0,
        stringMessage: String? = null,
        length: Int = Toast.LENGTH_LONG
    ) {
        // A resource id of 0 or less counts as absent, which is why 0 is the default value.
        if (message > 0 && context != null) {
            Toast.makeText(context, message, length).show()
        } else if (stringMessage != null && context != null) {
            Toast.makeText(context, stringMessage, length).show()
        }
    }

    /**
     * Blocks the calling thread for timeout milliseconds. If the thread is interrupted, the stack
     * trace is printed and the method returns early without rethrowing.
     */
    fun pause(timeout: Long) {
        try {
            Thread.sleep(timeout)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Removes the five stored token entries one key at a time. Each key string must match exactly
     * the key the value was saved under, or that entry stays behind.
     */
    fun deleteToken(context: Context) {
        SharedPref.deleteVariable(context, "shared_token_type")
        SharedPref.deleteVariable(context, "shared_access_token")
        SharedPref.deleteVariable(context, "shared_refresh_token")
        SharedPref.deleteVariable(context, "shared_expires_in_token")
        SharedPref.deleteVariable(context, "shared_scope_token")
    }

    /**
     * Clears the two stored Bluetooth tokens, one keyed for booking and one for rental.
     */
    fun deleteBluetoothToken(context: Context) {
        SharedPref.deleteVariable(context, "shared_bluetooth_token_booking")
        SharedPref.deleteVariable(context, "shared_bluetooth_token_rental")
    }

    /**
     * An ACTION_CALL intent dials at once rather than opening the dialer. The platform requires
     * the CALL_PHONE permission for this and throws a SecurityException without it.
     */
    fun callNumber(context: Context, number: String) {
        val intentNumber =
            Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number))
        ContextCompat.startActivity(context, intentNumber, null)
    }

    /**
     * The "mailto:" data with no address limits the chooser to email apps, and the recipient goes
     * in EXTRA_EMAIL as a one-element array. If no app handles the intent, startActivity throws
     * ActivityNotFoundException.
     */
    fun sendEmail(context: Context, emailAddress: String) {
        val i = Intent(Intent.ACTION_SENDTO)
        i.data = Uri.parse("mailto:")
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        context.startActivity(i)
    }

    /**
     * Maps each selected cell to a position code by its type, then row, then column. Output order
     * and count follow the input, and duplicates are kept. A row, column or type not listed leaves
     * position as "", and that empty string is still added. For example, SIDE row 1 column 2 gives
     * REAR_LEFT.
     */
    fun getPayLoadForVehicleCondition(itemsSelected: ArrayList<VehicleConditionSelection.VehicleConditionItemSelection>): List<String> {
        val payloadListOfString: MutableList<String> = ArrayList()

        // An empty input skips the loop and returns an empty list.
        if (itemsSelected.isNotEmpty()) {
            itemsSelected.forEach {

                var position = ""

                when (it.type) {
                    // For SIDE, and for TOP with the TOP_ prefix, row 0 is the right side and row
                    // 1 is the left side. Column 0 is front, 1 is the middle side and 2 is rear.
                    VehicleConditionSelection.VehicleConditionType.SIDE -> {

                        when (it.row) {
                            0 -> {

                                when (it.column) {
                                    0 -> {
                                        position =
                                            CONST_FRONT_RIGHT
                                    }

                                    1 -> {
                                        position =
                                            CONST_RIGHT_SIDE
                                    }

                                    2 -> {
                                        position =
                                            CONST_REAR_RIGHT
                                    }
                                }
                            }

                            1 -> {

                                when (it.column) {
                                    0 -> {
                                        position =
                                            CONST_FRONT_LEFT
                                    }

                                    1 -> {
                                        position =
                                            CONST_LEFT_SIDE
                                    }

                                    2 -> {
                                        position =
                                            CONST_REAR_LEFT
                                    }
                                }
                            }
                        }
                    }

                    VehicleConditionSelection.VehicleConditionType.TOP -> {

                        when (it.row) {
                            0 -> {

                                when (it.column) {
                                    0 -> {

                                        position =
                                            CONST_TOP_FRONT_RIGHT
                                    }

                                    1 -> {
                                        position =
                                            CONST_TOP_RIGHT_SIDE
                                    }

                                    2 -> {
                                        position =
                                            CONST_TOP_REAR_RIGHT
                                    }
                                }
                            }

                            1 -> {

                                when (it.column) {
                                    0 -> {
                                        position =
                                            CONST_TOP_FRONT_LEFT
                                    }

                                    1 -> {
                                        position =
                                            CONST_TOP_LEFT_SIDE
                                    }

                                    2 -> {
                                        position =
                                            CONST_TOP_REAR_LEFT
                                    }
                                }
                            }
                        }
                    }

                    // For FRONT, row 0 is upper and row 1 is lower, with column 0 right and column
                    // 1 left. Only columns 0 and 1 match here.
                    VehicleConditionSelection.VehicleConditionType.FRONT -> {

                        when (it.row) {
                            0 -> {

                                when (it.column) {
                                    0 -> {
                                        position =
                                            CONST_FRONT_UPPER_RIGHT
                                    }

                                    1 -> {
                                        position =
                                            CONST_FRONT_UPPER_LEFT
                                    }
                                }
                            }

                            1 -> {

                                when (it.column) {
                                    0 -> {
                                        position =
                                            CONST_FRONT_LOWER_RIGHT
                                    }

                                    1 -> {
                                        position =
                                            CONST_FRONT_LOWER_LEFT
                                    }
                                }
                            }
                        }
                    }

                    // For BACK, the columns are the reverse of FRONT: column 0 is left and column
                    // 1 is right. Row 0 is upper and row 1 is lower.
                    VehicleConditionSelection.VehicleConditionType.BACK -> {

                        when (it.row) {
                            0 -> {

                                when (it.column) {
                                    0 -> {
                                        position =
                                            CONST_BACK_UPPER_LEFT
                                    }

                                    1 -> {
                                        position =
                                            CONST_BACK_UPPER_RIGHT
                                    }
                                }
                            }

                            1 -> {

                                when (it.column) {
                                    0 -> {
                                        position =
                                            CONST_BACK_LOWER_LEFT
                                    }

                                    1 -> {
                                        position =
                                            CONST_BACK_LOWER_RIGHT
                                    }
                                }
                            }
                        }
                    }
                }

                // Added even when no branch matched, so the result always has one entry per input
                // item.
                payloadListOfString.add(position)
            }
        }

        return payloadListOfString
    }

    /**
     * Removes the stored carousel flag, so a later read finds no value under that key.
     */
    fun deleteShowCarousel(context: Context){
        SharedPref.deleteVariable(context, "shared_show_carousel")
    }

    fun deleteVehicleOpenedOffline(context: Context){
        SharedPref.deleteVariable(context, "shared_vehicle_opened_offline")
    }

    fun deleteVehicleClosedOffline(context: Context){
        // This key is upper case, unlike the one in deleteVehicleOpenedOffline. Keys are
        // case-sensitive, so each must match its writer exactly.
        SharedPref.deleteVariable(context, "SHARED_VEHICLE_CLOSED_OFFLINE")
    }

    /**
     * Checks the active network's transports rather than internet reachability. Cellular, Wi-Fi or
     * ethernet returns true. With no active network, the capabilities are null and every
     * comparison against true fails, so the result is false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
    }

    /**
     * Shows an ErrorDialog with the ic_targa_logo icon and the optional action. Both message and
     * boxBluetoothCode are string resource ids. A null fragmentManager shows nothing.
     */
    fun showErrorDialog(baseActivity: Activity, fragmentManager: FragmentManager?,
                        message:Int = 0,
                        boxBluetoothCode:Int = 0,
                        action: (() -> Unit)? = null ){

        // A non-zero message wins; otherwise boxBluetoothCode is used. For example, message=0 with
        // boxBluetoothCode=R.string.y shows the text of y.
        val messageToShow = if (message != 0){ message  } else boxBluetoothCode

        fragmentManager?.run {
            ErrorDialog(baseActivity.getString(messageToShow),R.mipmap.ic_targa_logo, action).show(this)
        }

    }

    /**
     * Returns false when the device has no Bluetooth adapter, because getDefaultAdapter then gives
     * null.
     */
    fun isBluetoothEnabled() : Boolean {

        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        return bluetoothAdapter?.isEnabled ?: false
    }

    /**
     * Kotlin's % keeps the sign of the dividend. So -4 gives 0 (even), -3 gives -1 (not even), and
     * 0 counts as even.
     */
    fun numberIsEven(number: Int): Boolean {
        if (number % 2 == 0) {
            return true
        }

        return false
    }

    /**
     * Reads the first locale of the system configuration, not the app's own resources, so an
     * in-app locale override is not reflected. Locale.toString gives a form like "it_IT". With
     * replaceUnderscore set, that becomes "it-IT"; otherwise the underscore is kept.
     */
    fun getDeviceLanguage(replaceUnderscore: Boolean = true): String {

        var deviceLang = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0).toString()
        if (replaceUnderscore) {
            try {
                deviceLang = deviceLang.replace("_", "-")
            } catch (e: Exception) {
                Log.e("getDeviceLanguage", e.localizedMessage)
            }
        }
        return deviceLang
    }

    /**
     * Only the GPS provider is checked, so a device with network location on but GPS off returns
     * false. A null manager also gives false.
     */
    fun isGpsEnabled(activity: Activity): Boolean {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    /**
     * Builds a navigation URI from the prefix and the two Doubles joined by ", ". For example,
     * 41.902782 and 12.496366 give "google.navigation:q=41.902782, 12.496366". setPackage limits
     * the intent to one app, so startActivity throws ActivityNotFoundException when that app is
     * not installed.
     */
    fun navigateToMapPosition(activity: Activity, latitude: Double, longitude: Double) {
        val uri = Uri.parse(CONST_BASE_URL_FOR_VARIABLES_MAPS + latitude + ", " + longitude)
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)
        mapIntent.setPackage(CONST_BASE_URL_MAPS)
        activity.startActivity(mapIntent)
    }

}

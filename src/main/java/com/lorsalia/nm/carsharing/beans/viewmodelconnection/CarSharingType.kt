/*
 * Defines the fixed set of sharing services the app offers. Each entry bundles an integer code,
 * map pin and selector icon resources, a title, an optional ServiceType, cluster icon entries, the
 * role rules that give access to it, and the content of its card. The companion builds a lookup
 * table from the integer code to its entry, so an integer can be turned back into an entry through
 * fromInt.
 */
package com.lorsalia.nm.carsharing.beans.viewmodelconnection

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.rule.AndRule
import com.lorsalia.nm.carsharing.beans.roles.rule.Role
import com.lorsalia.nm.carsharing.beans.roles.rule.Rule
import com.lorsalia.nm.carsharing.beans.v3.ServiceType
import com.lorsalia.nm.carsharing.utils.WebViewBaseUrl

import it.lynx.maps_core.bean.ClusterInfo

/**
 * Icon, title and card text fields hold Android resource ids. cardImage and topBgColor hold theme
 * attribute ids (R.attr), so they must be resolved against the current theme before use. A null
 * serviceType or cardWebString means the entry has no such value.
 */
enum class CarSharingType (
    val value: Int,
    val poiIcon: Int,
    val poiIconOff: Int,
    val selectorIconOff: Int,
    val selectorIconOn: Int,
    val title: Int,
    val serviceType : ServiceType?,
    val clusterInfo: ArrayList<ClusterInfo>,
    val rule: ArrayList<Rule>,

    //extra information for the card
    val cardTitle: Int,
    val cardDescription: Int,
    val cardNewText: Int,
    val cardHasAddAction: Boolean,

    val cardWebString: WebViewBaseUrl?,

    val cardImage: Int,
    val topBgColor: Int,
    ) {
    /**
     * Code 1. A single AndRule needs the CAR_ONDEMAND role. The card offers the add action and
     * links to the free-floating dashboard.
     */
    FreeFloating(1, R.mipmap.pin_generico, R.mipmap.pin_generico_prenotato,
        R.mipmap.bar_car_off, R.mipmap.bar_car_on,
        R.string.prenoto_free_floating, ServiceType.ONDEMAND_CAR,
        arrayListOf(
            ClusterInfo(nm = 2, resourceId = R.mipmap.cluster_ff_medium),
            ClusterInfo(nm = 5, resourceId = R.mipmap.cluster_ff_big)
        ),
        arrayListOf(
            AndRule(
                arrayListOf(Role.CAR_ONDEMAND)
            )
        ),
        R.string.card_ff_title, R.string.card_ff_desc,
        R.string.card_ff_new, true, WebViewBaseUrl.DashboardFreeFloating,
        R.attr.car_ff_dashboard, R.attr.card_sharing_type_page_top_color),

    /**
     * Booking is the only entry that uses the _sb top colour attribute; all the others share
     * card_sharing_type_page_top_color.
     */
    Booking(2, R.mipmap.parcheggio_libero, R.mipmap.parcheggio_occupato,
        R.mipmap.bar_car_p_off, R.mipmap.bar_car_p_on,
        R.string.prenoto_booking, ServiceType.BOOKING_CAR,
        arrayListOf(
            ClusterInfo(nm = 2, resourceId = R.mipmap.cluster_booking_medium),
            ClusterInfo(nm = 5, resourceId = R.mipmap.cluster_booking_big)
        ),
        arrayListOf(
            AndRule(
                arrayListOf(Role.CAR_BOOKING)
            )
        ),
        R.string.card_booking_title, R.string.card_booking_desc,
        R.string.card_booking_new, true, WebViewBaseUrl.DashboardBooking,
        R.attr.car_sb_dashboard, R.attr.card_sharing_type_page_top_color_sb),

    Bike(3, R.mipmap.pin_bike, R.mipmap.pin_bike_off,
        R.mipmap.bar_bike_off, R.mipmap.bar_bike_on,
        R.string.prenoto_bike, null,
        arrayListOf(
            ClusterInfo(nm = 2, resourceId = R.mipmap.cluster_bike_medium),
            ClusterInfo(nm = 5, resourceId = R.mipmap.cluster_bike_big)
        ),
        arrayListOf(
            AndRule(
                arrayListOf(Role.BIKE)
            )
        ),
        R.string.card_bike_title, R.string.card_bike_desc,
        R.string.card_bike_new, true, WebViewBaseUrl.DashboardBike, R.attr.car_bike_dettaglio,
        R.attr.card_sharing_type_page_top_color),

    /**
     * Reuses Booking's pin icons and FreeFloating's cluster icons. It is the only entry with
     * cardHasAddAction false and a null cardWebString.
     */
    PeerToPeer(4, R.mipmap.parcheggio_libero, R.mipmap.parcheggio_occupato,
        R.mipmap.bar_p2p_off, R.mipmap.bar_p2p_on,
        R.string.prenoto_peer_to_peer, null,
        arrayListOf(
            ClusterInfo(nm = 2, resourceId = R.mipmap.cluster_ff_medium),
            ClusterInfo(nm = 5, resourceId = R.mipmap.cluster_ff_big)
        ),
        arrayListOf(
            AndRule(
                arrayListOf(Role.P2P)
            )
        ),
        R.string.card_peer_title, R.string.card_peer_desc,
        R.string.card_peer_new, false, null, R.attr.car_booking_dettaglio_on,
        R.attr.card_sharing_type_page_top_color),

    /**
     * The semicolon after the last entry is required because the enum body goes on with a
     * companion object.
     */
    ColonnineRicarica(5, R.mipmap.pin_colonnina, R.mipmap.pin_colonnina_off,
        R.mipmap.bar_col_off, R.mipmap.bar_col_on,
        R.string.prenoto_colonnine_ricarica, null,
        arrayListOf(
            ClusterInfo(nm = 2, resourceId = R.mipmap.cluster_colonnine_medium),
            ClusterInfo(nm = 5, resourceId = R.mipmap.cluster_colonnine_big)
        ),
        arrayListOf(
            AndRule(
                arrayListOf(Role.CHARGING_SESSION)
            )
        ),
        R.string.card_colonnine_title, R.string.card_colonnine_desc,
        R.string.card_colonnine_new, true, WebViewBaseUrl.DashboardRecharge,
        R.attr.car_charging_dettaglio, R.attr.card_sharing_type_page_top_color);

    companion object {
        /**
         * associateBy keeps the last entry for a repeated key. The codes 1 to 5 are all distinct,
         * so each code maps to exactly one entry.
         */
        private val map = values().associateBy(CarSharingType::value)
        /**
         * Returns null for unknown codes: fromInt(3) gives Bike, but fromInt(0) gives null, so
         * callers must handle null.
         */
        fun fromInt(type: Int) = map[type]
    }
}

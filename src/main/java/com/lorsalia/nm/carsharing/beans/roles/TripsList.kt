package com.lorsalia.nm.carsharing.beans.roles

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.rule.AndRule
import com.lorsalia.nm.carsharing.beans.roles.rule.Role
import com.lorsalia.nm.carsharing.beans.roles.rule.Rule

/**
 * The entries of the trips screen, in the order they are shown, each with the rules that let a
 * user see it, its title and where it leads. The three pages open in the web view with their own
 * address, so their navigation only names the web view.
 */
enum class TripsList(val rules: ArrayList<Rule>, val title: Int, val navigation: NavDirections) {
    /**
     * Constant order is display order. Each entry needs one role; an empty rules list would show
     * the entry to everyone, since checkRule passes it.
     */
    BOOKING_HISTORY(arrayListOf(AndRule(arrayListOf(Role.CS_USER))), R.string.lista_viaggi_storico_prenotazioni, ActionOnlyNavDirections(R.id.webViewFragment)),
    CHARGING_LIST(arrayListOf(AndRule(arrayListOf(Role.CHARGING_SESSION))), R.string.lista_viaggi_lista_ricariche, ActionOnlyNavDirections(R.id.webViewFragment)),
    MY_TRIPS(arrayListOf(AndRule(arrayListOf(Role.MY_AUTO))), R.string.lista_miei_viaggi, ActionOnlyNavDirections(R.id.webViewFragment))
}

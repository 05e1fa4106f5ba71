/*
 * Lists the bottom tabs. Each tab pairs its access rules with a label string, a drawable selector
 * icon and a navigation graph resource.
 */
package com.lorsalia.nm.carsharing.beans.roles

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.rule.AndRule
import com.lorsalia.nm.carsharing.beans.roles.rule.NotRule
import com.lorsalia.nm.carsharing.beans.roles.rule.Role
import com.lorsalia.nm.carsharing.beans.roles.rule.Rule

/**
 * Unlike MenuItems, these entries have no mutable state and no home menu id. navigationID holds an
 * R.navigation resource.
 */
enum class TabMenu(val rules: ArrayList<Rule>, val label: Int, val icon: Int, val navigationID: Int) {
    CERCA(arrayListOf(AndRule(arrayListOf(Role.CS_USER))), R.string.button_cerca, R.drawable.selector_bottom_cerca_icon, R.navigation.home_book_navigation),
    MYAUTO(arrayListOf(AndRule(arrayListOf(Role.MY_AUTO))), R.string.icon_my_auto, R.drawable.selector_bottom_myauto_icon, R.navigation.home_myauto_navigation),
    /**
     * OFFRO's AndRule is the only rule here listing two roles: OWNER and P2P.
     */
    OFFRO(arrayListOf(AndRule(arrayListOf(Role.OWNER, Role.P2P))), R.string.icon_offro, R.drawable.selector_bottom_offro_icon, R.navigation.home_provide_navigation),
    /**
     * NOLEGGI is the only tab with two rules and the only one using NotRule. It combines CS_USER
     * with MY_AUTO under NotRule.
     */
    NOLEGGI(arrayListOf(
        AndRule(arrayListOf(Role.CS_USER)),
        NotRule(arrayListOf(Role.MY_AUTO))
        ), R.string.icon_noleggi, R.drawable.selector_bottom_storico_icon, R.navigation.home_bookinghistory_navigation),
    ACCOUNT(arrayListOf(AndRule(arrayListOf(Role.CUSTOM_ROLE_ACCOUNT))), R.string.menu_funzioni_account, R.drawable.selector_bottom_account_icon, R.navigation.home_account_navigation)
}

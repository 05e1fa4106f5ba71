/*
 * Lists the entries of the home menu. Each entry pairs its access rules with a HomeMenuIDs id, an
 * icon resource and a title string resource.
 */
package com.lorsalia.nm.carsharing.beans.roles

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.roles.rule.AndRule
import com.lorsalia.nm.carsharing.beans.roles.rule.Role
import com.lorsalia.nm.carsharing.beans.roles.rule.Rule
import com.lorsalia.nm.carsharing.views.home.HomeMenuIDs

/**
 * needToShow defaults to true and is the only mutable property. Each enum entry is one shared
 * instance, so setting it changes that entry for every reader in the process.
 */
enum class MenuItems(val rules: ArrayList<Rule>, val homeMenuId: Int, val icon: Int, val title: Int, var needToShow : Boolean = true) {
    /**
     * ACCOUNT, CONTACT_US, FAQ and ASSISTENZA pass an empty rules list.
     */
    ACCOUNT(arrayListOf(), HomeMenuIDs.ACCOUNT.id, R.mipmap.icon_account, R.string.menu_funzioni_account),
    CONTACT_US(arrayListOf(), HomeMenuIDs.CONTACT_US.id, R.mipmap.icon_contact_us, R.string.menu_funzioni_contact_us),
    FAQ(arrayListOf(), HomeMenuIDs.FAQ.id, R.mipmap.icon_faq, R.string.menu_funzioni_faq),
    /**
     * TARIFFE and AGGIUNGI_AUTO each carry a single AndRule over one role.
     */
    TARIFFE(arrayListOf(AndRule(arrayListOf(Role.CS_USER))), HomeMenuIDs.TARIFFE.id, R.mipmap.icon_tariffa, R.string.menu_funzioni_tariffe),
    ASSISTENZA(arrayListOf(), HomeMenuIDs.ASSISTENZA.id, R.mipmap.icon_assistenza, R.string.menu_funzioni_assistenza),
    AGGIUNGI_AUTO(arrayListOf(AndRule(arrayListOf(Role.OWNER_VEHICLE_ADD))), HomeMenuIDs.AGGIUNGI_AUTO.id, R.mipmap.icon_aggiungi_auto, R.string.menu_funzioni_aggiungi_auto),
}

package com.lorsalia.nm.carsharing.beans.roles

import com.lorsalia.nm.carsharing.beans.roles.rule.AndRule
import com.lorsalia.nm.carsharing.beans.roles.rule.OrRule
import com.lorsalia.nm.carsharing.beans.roles.rule.Role
import com.lorsalia.nm.carsharing.beans.v3.RolesOutput

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RoleRulesTest {

    /**
     * Roles are handed over as their codes, the form the roles answer carries them in.
     */
    private fun managerWith(vararg roles: Role) = RoleManager(RolesOutput(roles.map { it.code }))

    /**
     * Tabs in enum order, each kept only when all of its rules hold.
     */
    private fun RoleManager.tabs() = TabMenu.values().filter { checkRule(it.rules) }

    @Test
    fun tabsFollowTheAccountsRoles() {
        assertEquals(listOf(TabMenu.CERCA, TabMenu.NOLEGGI), managerWith(Role.CS_USER).tabs())
        // MY_AUTO brings its tab and, through NOLEGGI's NotRule, takes the rentals tab away.
        assertEquals(listOf(TabMenu.CERCA, TabMenu.MYAUTO), managerWith(Role.CS_USER, Role.MY_AUTO).tabs())
        // OFFRO's AndRule needs both of its roles.
        assertEquals(emptyList<TabMenu>(), managerWith(Role.OWNER).tabs())
        assertEquals(listOf(TabMenu.OFFRO), managerWith(Role.OWNER, Role.P2P).tabs())
        // Before the roles arrive nothing with a rule is granted.
        assertEquals(emptyList<TabMenu>(), RoleManager().tabs())
    }

    @Test
    fun anyOfTheRolesGrantsAnOrRule() {
        // The account holds CAR_ONDEMAND but neither CAR_BOOKING nor BIKE.
        val manager = managerWith(Role.CS_USER, Role.CAR_ONDEMAND)
        assertTrue(manager.checkRule(arrayListOf(OrRule(arrayListOf(Role.CAR_BOOKING, Role.CAR_ONDEMAND)))))
        assertFalse(manager.checkRule(arrayListOf(OrRule(arrayListOf(Role.CAR_BOOKING, Role.BIKE)))))
        // Every rule of a list must hold.
        assertFalse(manager.checkRule(arrayListOf(OrRule(arrayListOf(Role.CAR_ONDEMAND)), AndRule(arrayListOf(Role.BIKE)))))
    }
}

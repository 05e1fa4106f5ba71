package com.lorsalia.nm.carsharing.beans.roles

import com.lorsalia.nm.carsharing.beans.roles.rule.Rule
import com.lorsalia.nm.carsharing.beans.v3.RolesOutput

/**
 * Answers role questions against the roles the server gave the signed-in account (none until they
 * are set).
 */
class RoleManager(var rolesManager: RolesOutput? = null) {

    /**
     * False while no roles are set or the list lacks the code; == true turns the null case into
     * false.
     */
    fun hasRole(code: String): Boolean = rolesManager?.roles?.contains(code) == true

    /**
     * True when every rule of the list holds; an empty list puts no condition.
     */
    fun checkRule(rules: ArrayList<Rule>): Boolean = rules.all { it.isSatisfied(::hasRole) }
}

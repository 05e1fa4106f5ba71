package com.lorsalia.nm.carsharing.beans.roles.rule

/**
 * Holds when the account has every listed role.
 */
class AndRule(roles: ArrayList<Role>) : Rule(roles) {
    /**
     * An empty role list holds, as all of nothing is true.
     */
    override fun isSatisfied(hasRole: (String) -> Boolean): Boolean = roles.all { hasRole(it.code) }
}

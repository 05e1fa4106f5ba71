package com.lorsalia.nm.carsharing.beans.roles.rule

/**
 * Holds when the account has at least one of the listed roles.
 */
class OrRule(roles: ArrayList<Role>) : Rule(roles) {
    /**
     * An empty role list never holds.
     */
    override fun isSatisfied(hasRole: (String) -> Boolean): Boolean = roles.any { hasRole(it.code) }
}

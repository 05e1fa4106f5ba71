package com.lorsalia.nm.carsharing.beans.roles.rule

/**
 * Holds when the account has none of the listed roles.
 */
class NotRule(roles: ArrayList<Role>) : Rule(roles) {
    /**
     * An empty role list holds for every account.
     */
    override fun isSatisfied(hasRole: (String) -> Boolean): Boolean = roles.none { hasRole(it.code) }
}

package com.lorsalia.nm.carsharing.beans.roles.rule

/**
 * A condition on the roles of the account, over the listed roles.
 */
abstract class Rule(val roles: ArrayList<Role>) {
    /**
     * hasRole is passed in, so a rule depends on no RoleManager.
     */
    abstract fun isSatisfied(hasRole: (String) -> Boolean): Boolean
}

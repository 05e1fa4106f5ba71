package com.lorsalia.nm.carsharing.views.pickup

/**
 * A fragment of a flow tells its host whether Back may leave it, and whether Back closes the
 * whole flow instead of going one step back.
 */
interface IFragmentNavigation {
    fun canGoBack(): Boolean

    /**
     * Defaults to false, so only the fragments that override it close the whole flow on Back.
     */
    fun forceCloseOnBack(): Boolean = false
}

package com.lorsalia.nm.carsharing.components.toolbar

/**
 * A fragment tells its host which parts of the header it wants while it is in front.
 */
interface IHeaderFragment {
    fun showTopHeader(): Boolean
    fun showBottomHeader(): Boolean
    fun showSeparationView(): Boolean
}

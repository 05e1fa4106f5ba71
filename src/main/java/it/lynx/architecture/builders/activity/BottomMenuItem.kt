package it.lynx.architecture.builders.activity

import androidx.annotation.DrawableRes
import java.io.Serializable

/**
 * A tab of a [TabActivity]: [id] is the tab's navigation graph resource, also its menu item id.
 */
data class BottomMenuItem(
    val id: Int,
    val title: String,
    @DrawableRes val icon: Int,
    val reorder: Boolean = false,
    val visible: Boolean = true
) : Serializable

package it.lynx.architecture.builders.activity

import java.io.Serializable

/**
 * What a [TabActivity] is started with (intent extra [TabActivity.BUILDER_EXTRA]).
 */
class TabActivitySettings(val bottomMenuItems: List<BottomMenuItem>) : Serializable

package it.lynx.architecture.builders.activity

/**
 * Describes a [TabActivity] to start: its bottom menu, built with [Builder].
 */
class ActivityConstructor private constructor(val settings: TabActivitySettings) {

    class Builder {
        private val menuItems = ArrayList<BottomMenuItem>()

        fun addMenuItem(items: List<BottomMenuItem>): Builder {
            // Items keep the order in which they were added, across calls.
            menuItems.addAll(items)
            return this
        }

        /**
         * The list is copied, so adding items after build doesn't change a built constructor.
         */
        fun build(): ActivityConstructor = ActivityConstructor(TabActivitySettings(ArrayList(menuItems)))
    }
}

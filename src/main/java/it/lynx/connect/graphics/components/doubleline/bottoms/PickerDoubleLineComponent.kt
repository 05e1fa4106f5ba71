/*
 * Plugs a PickerBottomElement over strings into a DoubleLineComponent; the value is null until a
 * default or a pick sets it.
 */
package it.lynx.connect.graphics.components.doubleline.bottoms

import android.content.Context
import android.util.AttributeSet
import it.lynx.connect.graphics.components.doubleline.PickerBottomElement
import it.lynx.connect.graphics.components.doubleline.DoubleLineComponent
import it.lynx.connect.graphics.components.doubleline.IHeaderBottomElement

/**
 * One choice of a list of strings under its title.
 */
class PickerDoubleLineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DoubleLineComponent<String?, PickerBottomElement.Config<String>>(context, attrs) {

    /**
     * Called once from the parent constructor; each component gets its own element.
     */
    override fun createBottomElement(): IHeaderBottomElement<String?, PickerBottomElement.Config<String>> = PickerBottomElement()
}

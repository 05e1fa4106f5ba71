/*
 * An EditTextBottomElement configured as not editable, so the value line shows a string the user
 * cannot change.
 */
package it.lynx.connect.graphics.components.doubleline.bottoms

import android.content.Context
import android.util.AttributeSet
import it.lynx.connect.graphics.components.doubleline.DoubleLineComponent
import it.lynx.connect.graphics.components.doubleline.EditTextBottomElement
import it.lynx.connect.graphics.components.doubleline.IHeaderBottomElement

/**
 * A read-only value under its title, such as a vehicle's plate under its model.
 */
class TextDoubleLineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DoubleLineComponent<String, EditTextBottomElement.Config>(context, attrs) {

    /**
     * Kotlin runs this after the parent constructor has built the element, so initConfig has an
     * element to configure.
     */
    init {
        initConfig(EditTextBottomElement.Config(isEditable = false))
    }

    override fun createBottomElement(): IHeaderBottomElement<String, EditTextBottomElement.Config> =
        EditTextBottomElement()
}

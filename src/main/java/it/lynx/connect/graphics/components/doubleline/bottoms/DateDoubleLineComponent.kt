/*
 * Plugs a DateBottomElement into a DoubleLineComponent, so the field's value is a Date and
 * initConfig takes a DateBottomElement.Config.
 */
package it.lynx.connect.graphics.components.doubleline.bottoms

import android.content.Context
import android.util.AttributeSet
import it.lynx.connect.graphics.components.doubleline.DateBottomElement
import java.util.Date
import it.lynx.connect.graphics.components.doubleline.DoubleLineComponent
import it.lynx.connect.graphics.components.doubleline.IHeaderBottomElement

/**
 * A day under its title, picked from a date picker.
 */
class DateDoubleLineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DoubleLineComponent<Date, DateBottomElement.Config>(context, attrs) {

    /**
     * Called once from the parent constructor; each component gets its own element.
     */
    override fun createBottomElement(): IHeaderBottomElement<Date, DateBottomElement.Config> = DateBottomElement()
}

/*
 * Plugs a TimeBottomElement into a DoubleLineComponent, so the field's value is an hour and minute
 * pair.
 */
package it.lynx.connect.graphics.components.doubleline.bottoms

import android.content.Context
import android.util.AttributeSet
import it.lynx.connect.graphics.components.doubleline.TimeBottomElement
import it.lynx.connect.graphics.components.doubleline.DoubleLineComponent
import it.lynx.connect.graphics.components.doubleline.IHeaderBottomElement

/**
 * A time of day under its title, picked from a CustomTimePickerDialog.
 */
class TimeDoubleLineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DoubleLineComponent<TimeBottomElement.Time, TimeBottomElement.Config>(context, attrs) {

    /**
     * Called once from the parent constructor; each component gets its own element.
     */
    override fun createBottomElement(): IHeaderBottomElement<TimeBottomElement.Time, TimeBottomElement.Config> = TimeBottomElement()
}

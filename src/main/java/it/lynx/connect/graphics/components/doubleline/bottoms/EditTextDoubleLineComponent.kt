/*
 * Plugs an EditTextBottomElement into a DoubleLineComponent, so the field's value is a String and
 * initConfig takes an EditTextBottomElement.Config.
 */
package it.lynx.connect.graphics.components.doubleline.bottoms

import android.content.Context
import android.util.AttributeSet
import it.lynx.connect.graphics.components.doubleline.EditTextBottomElement
import it.lynx.connect.graphics.components.doubleline.DoubleLineComponent
import it.lynx.connect.graphics.components.doubleline.IHeaderBottomElement

/**
 * A text field (plain, e-mail, password...) under its title; initConfig sets its kind.
 */
class EditTextDoubleLineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DoubleLineComponent<String, EditTextBottomElement.Config>(context, attrs) {

    /**
     * Called once from the parent constructor; each component gets its own element.
     */
    override fun createBottomElement(): IHeaderBottomElement<String, EditTextBottomElement.Config> = EditTextBottomElement()
}

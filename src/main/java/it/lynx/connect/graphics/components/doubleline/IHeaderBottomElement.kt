package it.lynx.connect.graphics.components.doubleline

import android.content.Context
import android.view.View

/**
 * The lower line of a DoubleLineComponent: the view that shows and edits a value of type T,
 * configured with a C.
 */
interface IHeaderBottomElement<T, C : IHeaderBottomElementConfig> {

    /**
     * Builds the element's view; style is the text appearance style, hint the text shown while empty.
     */
    fun create(context: Context, style: Int, hint: String?): View

    fun isEnabled(value: Boolean)

    /**
     * The date, picker and time elements here call func after a pick, after their own config
     * callback.
     */
    fun onSubmit(func: () -> Unit)

    fun getValue(): T

    fun setValue(value: T)

    /**
     * The picker and time elements ignore taps until this has run.
     */
    fun initConfig(config: C)

    fun getIsGoToActive(): Boolean

    fun setIsGoToActive(isActive: Boolean)
}

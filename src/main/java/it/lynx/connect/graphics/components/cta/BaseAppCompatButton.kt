/*
 * Abstract MaterialButton base; its JvmOverloads constructor yields the one-, two- and
 * three-argument constructors that code and XML inflation call.
 */
package it.lynx.connect.graphics.components.cta

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.button.MaterialButton

abstract class BaseAppCompatButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr)

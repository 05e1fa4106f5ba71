/*
 * Builds a styled EditText for a header's bottom slot and exchanges its text as a String. create
 * must run first: it makes the field and two equally scaled eye icons, then applies the Config
 * through updateTextView, which initConfig reruns with a new Config. In password mode a press on
 * the trailing icon toggles masking, tracked by hidePassword. The go-to flag is only stored and
 * returned.
 */
package it.lynx.connect.graphics.components.doubleline

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import it.lynx.connect.R

class EditTextBottomElement : IHeaderBottomElement<String, EditTextBottomElement.Config> {
    private lateinit var editText: EditText
    private var config: Config = Config()
    private var passIconShow: Drawable? = null
    private var passIconHide: Drawable? = null
    private val mipMapHidePassword = Resources.getSystem().getIdentifier(
        "icon_eye_hide",
        "mipmap",
        "com.lorsalia.nm.carsharing:mipmap"
    )
    private val mipMapAddressHidePassword = R.mipmap.icon_eye_hide
    private val mipMapAddressShowPassword = R.mipmap.icon_eye_show

    /**
     * Starts true because the password input type masks text when first applied.
     */
    private var hidePassword = true
    private var buttonGoToClicked: Boolean = false


    data class Config(
        val isPassword: Boolean = false,
        val isEditable: Boolean = true,
        val isAllCaps: Boolean = false,
        val inputType: Int = InputType.TYPE_CLASS_TEXT
    ) : IHeaderBottomElementConfig

    /**
     * Wraps the context in the given style so its themed attributes reach the new EditText, whose
     * zeroed padding and null background leave only text and hint.
     */
    override fun create(context: Context, style: Int, hint: String?): View {
        editText = EditText(ContextThemeWrapper(context, style), null, 0).apply {
            setPadding(0, 0, 0, 0)
            setHint(hint)
            background = null
        }
        // Both mipmaps must decode to BitmapDrawable, otherwise the cast throws.
        val bitmapHide =
            (context.resources.getDrawable(mipMapAddressHidePassword, null) as BitmapDrawable).bitmap
        val bitmapShow =
            (context.resources.getDrawable(mipMapAddressShowPassword, null) as BitmapDrawable).bitmap
        // Scales both icons to 70 by 70 pixels.
        passIconHide = BitmapDrawable(
            Resources.getSystem(),
            Bitmap.createScaledBitmap(bitmapHide, 70, 70, true)
        )
        passIconShow = BitmapDrawable(
            Resources.getSystem(),
            Bitmap.createScaledBitmap(bitmapShow, 70, 70, true)
        )
        // Runs after the icons exist, since password mode attaches passIconHide.
        updateTextView()
        return editText
    }

    override fun isEnabled(value: Boolean) {
        editText.isEnabled = value
    }

    /**
     * Reads the lateinit editText, so this, and initConfig through it, throw if create has not
     * run.
     */
    private fun updateTextView() {
        if (!config.isPassword) {
            editText.inputType = config.inputType
        }
        if (config.isPassword) {
            // Password mode ignores config.inputType and forces masked text input.
            editText.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
            editText.context
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, passIconHide, null)

            editText.compoundDrawablePadding = 10

            // Captured once; its width serves both states because both icons share one size.
            val endDrawable = editText.compoundDrawables[2]

            // Toggles password visibility when the end drawable is tapped
            editText.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(p0: View?, event: MotionEvent?): Boolean {
                    // Only the initial press is tested: for a 600-pixel-wide field and a 70-pixel
                    // icon, a press at x 530 or more toggles and returns true, consuming it, while
                    // other touches return false and behave normally.
                    if (event?.action == MotionEvent.ACTION_DOWN) {
                        // Compares the view-local x against the view's width, so the hit test
                        // does not depend on where the parent sits on screen.
                        if (event.x >= editText.width - endDrawable!!.bounds.width()) {
                            if (hidePassword) {
                                editText.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    passIconShow,
                                    null
                                )
                                editText.transformationMethod = null
                                hidePassword = false
                            } else {
                                editText.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    passIconHide,
                                    null
                                )
                                editText.transformationMethod =
                                    PasswordTransformationMethod.getInstance()
                                hidePassword = true
                            }
                            return true
                        }
                    }
                    return false
                }
            })
            // Gives the keyboard a send action, whose press reaches the listener set in onSubmit.
            editText.imeOptions = EditorInfo.IME_ACTION_SEND
        }
        // Turning editable off disables and unfocuses the field; a later isEnabled(true) restores
        // enabled but not focusability.
        if (!config.isEditable) {
            editText.isEnabled = false
            editText.isFocusable = false
            editText.isFocusableInTouchMode = false
        }
        if (config.isAllCaps) {
            // Appends to existing filters, so each run with isAllCaps adds another AllCaps filter.
            editText.filters += InputFilter.AllCaps()
        }
    }

    override fun onSubmit(func: () -> Unit) {
        // Any editor action, not only send, calls func and is consumed by returning true.
        editText.setOnEditorActionListener(TextView.OnEditorActionListener { _, _, _ ->
            func()
            true
        })
    }

    override fun getValue(): String = editText.text.toString()

    override fun setValue(value: String) = editText.setText(value)

    override fun initConfig(config: Config) {
        this.config = config
        updateTextView()
    }

    /**
     * Only stores and returns the flag; nothing in this class reacts to it.
     */
    override fun getIsGoToActive(): Boolean = buttonGoToClicked

    override fun setIsGoToActive(isActive: Boolean) {
        buttonGoToClicked = isActive
    }
}

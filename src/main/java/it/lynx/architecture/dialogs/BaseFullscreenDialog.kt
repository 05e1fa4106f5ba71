package it.lynx.architecture.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Dialog that fills the window: the binding is created in onCreateView, initView runs once the view
 * exists, and the window takes [dialogBackground] (a colour or drawable resource) when set.
 */
abstract class BaseFullscreenDialog<T : ViewDataBinding> : DialogFragment() {

    /**
     * It is set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    /**
     * Null keeps the theme's window background.
     */
    open val dialogBackground: Int? = null

    @get:StyleRes
    open val dialogStyle: Int = 0

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it belongs in onCreate.
        setStyle(STYLE_NO_TITLE, dialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart, once the dialog has a window. A null dialog or window is
        // skipped.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialogBackground?.let { setBackgroundDrawableResource(it) }
        }
    }

    /**
     * Shows the dialog tagged with its class name; a null manager shows nothing.
     */
    fun show(fragmentManager: FragmentManager?) {
        fragmentManager?.let { show(it, javaClass.simpleName) }
    }
}

package com.lorsalia.nm.carsharing.components.toolbar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment

import com.lorsalia.nm.carsharing.databinding.ToolbarHeaderLayoutBinding

/**
 * The screens' header: toolbar_header_layout's app bar, whose toolbar the activity makes its
 * action bar, with the banner logo shown on request.
 */
class HeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ToolbarHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    val toolbar: Toolbar
        get() = binding.topAppBar

    fun setShowLogo(show: Boolean) {
        binding.bannerLogo.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Fits the header to the screen in front: with backEnabled the back arrow shows and goes up in
     * the screen's navigation, or back from the activity when there is no step to go up to (with
     * forceCloseOnBack it closes the activity at once); without menuEnabled the toolbar's menu is
     * left empty; showLogo, when given, shows or hides the banner logo.
     */
    fun update(activity: Activity, navHostFragment: NavHostFragment?, backEnabled: Boolean, menuEnabled: Boolean,
               forceCloseOnBack: Boolean = false, showLogo: Boolean? = null) {
        showLogo?.let { setShowLogo(it) }
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(backEnabled)
        toolbar.setNavigationOnClickListener {
            if (forceCloseOnBack) activity.finish()
            else if (navHostFragment?.navController?.navigateUp() != true) activity.onBackPressed()
        }
        if (!menuEnabled) toolbar.menu.clear()
    }

    companion object {
        fun update(header: HeaderView, activity: Activity, navHostFragment: NavHostFragment?, backEnabled: Boolean, menuEnabled: Boolean) =
            header.update(activity, navHostFragment, backEnabled, menuEnabled)
    }
}

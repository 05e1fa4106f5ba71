package com.lorsalia.nm.carsharing.components.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar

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
}

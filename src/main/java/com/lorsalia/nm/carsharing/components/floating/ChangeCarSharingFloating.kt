package com.lorsalia.nm.carsharing.components.floating

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lorsalia.nm.carsharing.beans.roles.RoleManager
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType

/**
 * The map's car-sharing switcher: shows the selected type's icon and opens or closes the list of
 * the types the user's roles allow; picking one selects it, closes the list and tells the
 * listener.
 */
class ChangeCarSharingFloating @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle
) : FloatingActionButton(context, attrs, defStyleAttr) {

    interface ChangeCarSharingFloatingListener {
        fun onTypeSelected(type: CarSharingType)
    }

    private var listener: ChangeCarSharingFloatingListener? = null
    private var layout: ChangeCarSharingLayout? = null

    init {
        setOnClickListener {
            layout?.let { it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        }
    }

    fun setListener(listener: ChangeCarSharingFloatingListener) {
        this.listener = listener
    }

    fun close() {
        layout?.visibility = View.GONE
    }

    fun setupSharingLayout(layout: ChangeCarSharingLayout, selected: CarSharingType, roleManager: RoleManager) {
        this.layout = layout
        layout.visibility = View.GONE
        setImageResource(selected.selectorIconOn)
        val allowed = CarSharingType.values().filter { roleManager.checkRule(it.rule) }
        layout.setItems(allowed.map { CarSharingTypeItem(it, it == selected) }) { type ->
            close()
            if (type != selected) {
                setupSharingLayout(layout, type, roleManager)
                listener?.onTypeSelected(type)
            }
        }
    }
}

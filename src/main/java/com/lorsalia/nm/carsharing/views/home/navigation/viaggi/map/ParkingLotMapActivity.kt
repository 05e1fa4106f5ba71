/*
 * Shows a full-screen map for a single position. The caller passes the position and a marker type
 * as intent extras. In initView the activity sets up the toolbar and an uppercased title, then
 * asks for fine location permission. The map work is left to InitViewPermissionGranted, which
 * receives the position and marker type.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.map

import android.Manifest


import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.FragmentParkingLotMapBinding

import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.maps_core.bean.MapPosition

import java.util.Locale

class ParkingLotMapActivity : BaseActivity<LorsaLiaApplication, FragmentParkingLotMapBinding>() {

    companion object {
        const val KEY_SHOW_ON_MAP_POSITION = "KEY_SHOW_ON_MAP_POSITION"
        const val KEY_MARKER_TYPE = "KEY_MARKER_TYPE"
    }

    /**
     * No decorator is applied to this activity.
     */
    override val fragmentDecorator: IActivityDecorator<FragmentParkingLotMapBinding>? = null

    override var navigationHostFragmentID: Int? = 0

    override fun appTheme(): Int? {
        return app.getActualTheme()
    }

    override fun createViewBinding(): FragmentParkingLotMapBinding {
        return FragmentParkingLotMapBinding.inflate(layoutInflater);
    }

    override fun progressDialog(): InfiniteLoaderDialog {
        return InfiniteLoaderDialog()
    }

    override fun initView() {
        setSupportActionBar(binding.toolbar.toolbar)
        binding.toolbar.update(this, null, true, true)


        // Both casts are non-null, so initView throws if either extra is missing or has another
        // type.
        val showOnMapPosition = intent.getSerializableExtra(KEY_SHOW_ON_MAP_POSITION) as MapPosition
        val markerType = intent.getSerializableExtra(KEY_MARKER_TYPE) as String

        title = this.getString(R.string.button_mappa).uppercase(Locale.getDefault())
        // Map setup runs only through this callback after the permission check.
        checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, InitViewPermissionGranted(this, showOnMapPosition,markerType))
    }
}

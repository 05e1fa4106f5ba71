/*
 * Builds a screen of sample UI components and two buttons that open other activities for a result.
 * initView sets up every component, and most of their callbacks just show a toast. The QR button
 * asks for camera permission before starting PickUpActivity, while the charging button starts
 * ChargingSessionActivity directly. Both launches use the same request code, so onActivityResult
 * shows the same "Pick Up finito" toast for an OK result from either one.
 */
package com.lorsalia.nm.carsharing.views.catalog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ActivityCatalogBinding
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.graphics.components.doubleline.DateBottomElement
import it.lynx.connect.graphics.components.doubleline.PickerBottomElement
import it.lynx.connect.graphics.components.doubleline.TimeBottomElement
import it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionItem
import it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionListener
import it.lynx.connect.graphics.components.selectors.single.SingleSelectionItem
import it.lynx.connect.graphics.components.selectors.single.SingleSelectionListener
import it.lynx.connect.graphics.components.singleline.SingleLineComponent
import java.util.Date

class CatalogActivity : BaseActivity<LorsaLiaApplication, ActivityCatalogBinding>() {
    override var fragmentDecorator: IActivityDecorator<ActivityCatalogBinding>? = null
    override var navigationHostFragmentID: Int? = 0

    companion object {
        const val PICK_UP_ACTIVITY_REQUEST_CODE = 1
    }

    /**
     * The theme is read from the application object on each call rather than fixed in the
     * manifest.
     */
    override fun appTheme(): Int? = app.getActualTheme()

    override fun createViewBinding(): ActivityCatalogBinding = ActivityCatalogBinding.inflate(
        layoutInflater
    )

    override fun progressDialog(): InfiniteLoaderDialog = InfiniteLoaderDialog()

    override fun initView() {
        // Sharing builds a maps query link from fixed coordinate strings, concatenated as
        // "loc:10.5454, 42.444".
        binding.btnSharePosition.setOnClickListener {
            doSocialShare(
                "titolo",
                "messaggio",
                "http://maps.google.com/maps?q=loc:" + "10.5454" + ", " + "42.444"
            )
        }

        // The picker offers the five fixed letters, and the callback toasts whichever value it
        // receives.
        binding.pickerComponent.initConfig(
            PickerBottomElement.Config("Picker",
                arrayListOf("A", "B", "C", "D", "E"),
                { selected ->
                    Toast.makeText(applicationContext, "selected $selected", Toast.LENGTH_LONG)
                        .show()
                })
        )

        // The date field starts at the current moment and is then disabled, so the user cannot
        // change it.
        binding.dateDoubleLine.initConfig(
            DateBottomElement.Config(
                "dd/MM/yyyy", startDate = Date()
            )
        )
        binding.dateDoubleLine.isEnabled(false)

        binding.timeDoubleLine.initConfig(
            TimeBottomElement.Config("Seleziona", supportFragmentManager, null, 10)
        )

        // Each addInfo call adds one more text entry to the line, with a style taken from a theme
        // attribute, so the order of the calls sets the order shown.
        binding.singleLine.addInfo(
            SingleLineComponent.InfoItem(
                "aaa", R.attr.smallEtichettaTextViewStyle
            )
        )
        binding.singleLine.addInfo(
            SingleLineComponent.InfoItem(
                "bbb", R.attr.linkTitleTextViewStyle
            )
        )

        binding.btnQrCode.setOnDebouncedClickListener { openQrCode() }

        binding.btnChargingFlow.setOnDebouncedClickListener { openChargingFlow() }

        // Clearing first means the component holds only these four items, even if it already had
        // some.
        binding.multipleSelectionComponent.clear()
        binding.multipleSelectionComponent.addItems(
            MultipleSelectionTestItem("A"),
            MultipleSelectionTestItem("B"),
            MultipleSelectionTestItem("C"),
            MultipleSelectionTestItem("D")
        )
        // The toast reports the tapped item and the size of getSelected() at the moment of the
        // callback.
        binding.multipleSelectionComponent.setListener(object : MultipleSelectionListener {
            override fun onItemSelected(item: MultipleSelectionItem) {
                Toast.makeText(
                    applicationContext,
                    "selected ${item.title} su ${binding.multipleSelectionComponent.getSelected().size}",
                    Toast.LENGTH_LONG
                ).show()
            }
        })

        binding.singleSelectionComponent.clear()
        binding.singleSelectionComponent.addItems(
            SingleSelectionTestItem("AA"),
            SingleSelectionTestItem("BB"),
            SingleSelectionTestItem("CC"),
        )
        binding.singleSelectionComponent.setListener(object : SingleSelectionListener {
            override fun onItemSelected(item: SingleSelectionItem) {
                Toast.makeText(applicationContext, "selected ${item.title}", Toast.LENGTH_LONG)
                    .show()
            }
        })
    }

    private fun openQrCode() {
        // The activity launch is passed to checkPermission as a lambda together with the camera
        // permission, instead of being started here.
        checkPermission(Manifest.permission.CAMERA, {
            startActivityForResult(
                Intent(this, PickUpActivity::class.java), PICK_UP_ACTIVITY_REQUEST_CODE
            )
        })
    }

    private fun openChargingFlow() {
        // This reuses PICK_UP_ACTIVITY_REQUEST_CODE, so a result from this flow cannot be told
        // apart from a pick-up result.
        startActivityForResult(
            Intent(this, ChargingSessionActivity::class.java), PICK_UP_ACTIVITY_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with any other request code, or with a result code other than RESULT_OK, such as
        // a cancel, pass through with no toast.
        if (requestCode == PICK_UP_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Toast.makeText(this, "Pick Up finito", Toast.LENGTH_LONG).show()
        }
    }

    fun doSocialShare(title: String?, text: String?, url: String?) {
        val share = Intent(Intent.ACTION_SEND)
        share.setType("text/plain")
        share.putExtra(Intent.EXTRA_TITLE, title)
        // The extra text carries the url argument, and the chooser lets the user pick the target
        // app.
        share.putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(share, "Share position using"))
    }

    /**
     * Wraps a plain string for the multiple-selection component, and the title it reports is that
     * same string.
     */
    inner class MultipleSelectionTestItem(val text: String) : MultipleSelectionItem {
        override fun getTitle(): String {
            return text
        }
    }

    /**
     * Wraps a plain string for the single-selection component, and the title it reports is that
     * same string.
     */
    inner class SingleSelectionTestItem(val text: String) : SingleSelectionItem {
        override fun getTitle(): String {
            return text
        }
    }
}

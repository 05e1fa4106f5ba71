/*
 * Lets the user pick why an electric car's socket is not plugged in and returns the choice to the
 * calling screen. The list shows one item for each UnpluggedReason. Picking an item stores that
 * reason in the view model and enables the continue button. Either button then puts the stored
 * reason in the result intent under "NOT_PLUGGED_IN_MOTIVATION", sets RESULT_OK and finishes. The
 * view model holds the choice between the selection listener and the click handlers.
 */
package com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.databinding.ActivityNotPluggedInMotivationLayoutBinding
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.graphics.components.selectors.single.SingleSelectionItem
import it.lynx.connect.graphics.components.selectors.single.SingleSelectionListener

class NotPluggedInMotivationActivity :
    BaseActivity<LorsaLiaApplication, ActivityNotPluggedInMotivationLayoutBinding>() {

    companion object {
        const val NOT_PLUGGED_IN_MOTIVATION = 99
        const val NOT_PLUGGED_IN_MOTIVATION_RENTAL_PICKUP = 141
        const val NOT_PLUGGED_IN_MOTIVATION_RENTAL_DROPOFF = 142
        const val NOT_PLUGGED_IN_MOTIVATION_BOOKING_PICKUP = 143
        const val NOT_PLUGGED_IN_MOTIVATION_BOOKING_DROPOFF = 144
    }

    override val fragmentDecorator: IActivityDecorator<ActivityNotPluggedInMotivationLayoutBinding>? =
        null
    override var navigationHostFragmentID: Int? = null

    private val viewModel: NotPluggedMotivationViewModel by viewModels()


    override fun appTheme(): Int? {
        return app.getActualTheme()
    }

    override fun progressDialog(): InfiniteLoaderDialog {
        return InfiniteLoaderDialog()
    }

    override fun createViewBinding(): ActivityNotPluggedInMotivationLayoutBinding {
        return ActivityNotPluggedInMotivationLayoutBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setSupportActionBar(this.binding.toolbar.toolbar)
        // capitalize() only upper-cases the first character of the localized string.
        this.title = getString(R.string.auto_elettrica_presa_non_collegata).capitalize()
        this.binding.toolbar.update(
            this@NotPluggedInMotivationActivity,
            navHostFragment,
            true,
            true
        )
        // When an intent is present, the socket-plugged button and its message are hidden, so the
        // list and the continue button are the only way to pick a reason.
        if (intent != null) {
            intent.hasExtra("KEY_FROM")
            // The "socket plugged" option and its message are always hidden
            this.binding.buttonPresaCollegata.visibility = View.GONE
            this.binding.messagePresaCollegataCorrettamente.visibility = View.GONE
        }
        // Clearing first means the list holds exactly one item per enum value, even if initView
        // runs again.
        this.binding.singleSelectionComponent.clear()
        for (value in UnpluggedReason.values())
        {
            this.binding.singleSelectionComponent.addItems(SingleSelectionPluggedReason(value))
        }

        this.binding.singleSelectionComponent.setListener(object :
            SingleSelectionListener {
            override fun onItemSelected(item: SingleSelectionItem) {
                // Every item added above is a SingleSelectionPluggedReason, so this cast matches
                // the items shown. The reason is stored before the button is enabled.
                viewModel.motivation = (item as SingleSelectionPluggedReason).reason
                binding.buttonContinua.isEnabled = true
            }
        })

        setSocketPluggedButton()
        setConfirmButton()
    }

    private fun setSocketPluggedButton() {
        this.binding.buttonPresaCollegata.setOnDebouncedClickListener {

            // Uses a fixed reason, not the list selection. Assigning it here also sets the
            // lateinit motivation before the extra reads it.
            viewModel.motivation = UnpluggedReason.NO_CONNECTOR_AVAILABLE
            val intent = Intent()
            // This is the same key and result code that the continue button uses, so the caller
            // gets the same kind of result whichever button finishes.
            intent.putExtra("NOT_PLUGGED_IN_MOTIVATION", viewModel.motivation)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun setConfirmButton() {
        this.binding.buttonContinua.setOnDebouncedClickListener {
            val intent = Intent()
            // Reads the reason set by the selection listener. If no item was selected, the
            // lateinit motivation is unset and reading it throws
            // UninitializedPropertyAccessException.
            intent.putExtra("NOT_PLUGGED_IN_MOTIVATION", viewModel.motivation)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The class is inner so getTitle can call the activity's getString. It treats reason.value as
     * a string resource id.
     */
    inner class SingleSelectionPluggedReason constructor(val reason: UnpluggedReason) :
        SingleSelectionItem {
        override fun getTitle(): String {
            return getString(reason.value)
        }
    }
}

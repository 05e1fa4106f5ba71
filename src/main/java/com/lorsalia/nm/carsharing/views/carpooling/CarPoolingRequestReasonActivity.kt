/*
 * Shows the car-pooling refusal reasons as a single-choice list and returns the chosen reason's
 * key to the caller. initView injects the view model, sets up the toolbar and title, then fills
 * the list from the view model's key-to-label map. Only labels are displayed, so a selection is
 * mapped back to its key by comparing labels. The continue button stays disabled until something
 * is selected. It then returns the key with RESULT_OK and finishes the activity.
 */
package com.lorsalia.nm.carsharing.views.carpooling

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.databinding.ActivityCarPoolingRequestReasonBinding
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import it.lynx.connect.graphics.components.selectors.single.SingleSelectionItem
import it.lynx.connect.graphics.components.selectors.single.SingleSelectionListener

class CarPoolingRequestReasonActivity : BaseActivity<LorsaLiaApplication, ActivityCarPoolingRequestReasonBinding>() {

    override var navigationHostFragmentID: Int? = null

    private val viewModel : CarPoolingRequestReasonViewModel by viewModels()

    override fun appTheme(): Int? {
        return app.actualTheme
    }

    override fun progressDialog(): InfiniteLoaderDialog? {
        return InfiniteLoaderDialog()
    }

    override fun createViewBinding(): ActivityCarPoolingRequestReasonBinding {
        return ActivityCarPoolingRequestReasonBinding.inflate(layoutInflater)
    }

    override var fragmentDecorator: IActivityDecorator<ActivityCarPoolingRequestReasonBinding>? = null

    override fun initView() {
        // Injection must happen before the view model's repository is used.
        app.repositoryComponent.inject(viewModel)

        setSupportActionBar(binding.toolbar.toolbar)
        // capitalize changes only the first character.
        title =
            getString(R.string.car_pooling_request_reason_title).capitalize()

        binding.toolbar.update(
            this,
            navHostFragment,
            true,
            true
        )


        subscribeUI()
        setCarPoolingRefuseReasons()

    }

    private fun setCarPoolingRefuseReasons(){

        // Clearing first keeps a repeated call from duplicating the items.
        binding.singleSelectionComponent.clear()

        for (reason in viewModel.getCarPoolingRefuseReasonsFromDb(this)) {
            // Each item holds only the label, which is why the key is recovered later by matching
            // on the label.
            binding.singleSelectionComponent.addItems(SingleSelectionTestItem(reason.value))
        }


        binding.singleSelectionComponent.setListener(object : SingleSelectionListener {
            override fun onItemSelected(item: SingleSelectionItem) {
                // The map is rebuilt from resources on every selection. If two keys share a label,
                // the last one in array order wins.
                for (reason in viewModel.getCarPoolingRefuseReasonsFromDb(this@CarPoolingRequestReasonActivity)) {
                    if (reason.value.equals(item.title)){
                        viewModel.selectedReason = reason.key
                    }
                }
                // Once enabled, the button is never disabled again, even if the selection changes.
                binding.btnProsegui.isEnabled = true
            }
        })

        // The button is enabled once a reason is selected, so selectedReason is set when it is read.
        binding.btnProsegui.setOnDebouncedClickListener {
            val resultIntent = Intent()
            // The extra carries the reason's key, not its displayed label.
            resultIntent.putExtra("CONST_CAR_POOLING_SELECTED_REASON", viewModel.selectedReason)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }


    }


    private fun subscribeUI() {

    }

    /**
     * Wraps a label string so it can be added as a SingleSelectionItem.
     */
    inner class SingleSelectionTestItem(val text: String) : SingleSelectionItem {
        override fun getTitle(): String = text
    }


}

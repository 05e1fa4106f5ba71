/*
 * Shows a search screen for placemarks and lets the user pick one as an intermediate destination.
 * Each edit of the search field is written into the view model's searchTerm. The view model
 * answers through searchResult, which switches the screen between a message and the result list.
 * Tapping a list row calls selectPlacemark, whose selectedPlacemark emission opens a confirmation
 * dialog. Accepting the dialog passes the placemark to onPlacemarkAccepted. The view model factory
 * is injected in onCreateView, and the view model needs it before its first use.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.components.alerts.AlertDialog
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView
import com.lorsalia.nm.carsharing.databinding.ActivityFindPlacemarkBinding
import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.Placemark
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.findplacemark.data.address
import it.lynx.architecture.activity.BaseActivity
import it.lynx.architecture.fragment.decorator.IActivityDecorator
import it.lynx.connect.graphics.components.alerts.InfiniteLoaderDialog
import java.util.Locale
import javax.inject.Inject

class FindPlacemarkActivity: BaseActivity<LorsaLiaApplication, ActivityFindPlacemarkBinding>() {

    override val fragmentDecorator: IActivityDecorator<ActivityFindPlacemarkBinding>? = null
    override var navigationHostFragmentID: Int? = null

    /**
     * The theme comes from the application's current actualTheme, not from a fixed style.
     */
    override fun appTheme(): Int = app.actualTheme
    override fun createViewBinding(): ActivityFindPlacemarkBinding {
        return ActivityFindPlacemarkBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var viewModelFactory: NewMobilityViewModelFactory
    /**
     * The viewModels delegate reads viewModelFactory only when viewModel is first accessed.
     * Injection must have run by then, or the lateinit property throws.
     */
    private val viewModel: FindPlacemarkViewModel by viewModels { viewModelFactory}


    override fun progressDialog(): InfiniteLoaderDialog {
        return InfiniteLoaderDialog()
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {

        // The activity injects itself through the application's findPlacemarkComponent after the
        // base class builds the view, which fills viewModelFactory.
        val view = super.onCreateView(parent, name, context, attrs)
        (application as LorsaLiaApplication).findPlacemarkComponent.inject(this)
        return view
    }

    override fun initView() {
        setSupportActionBar(binding.toolbar.toolbar)
        setToolbarUi()
        // A row click only forwards the placemark to the view model. The dialog is opened later by
        // the selectedPlacemark observer.
        val placemarksAdapter = PlacemarksAdapter() { placemark: Placemark ->
            viewModel.selectPlacemark(placemark)
        }
        binding.placemarkList.adapter = placemarksAdapter

        binding.searchTerm.addTextChangedListener ( object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The full current text is sent on every change, not just the changed range, so
                // the view model always sees the whole term.
                viewModel.searchTerm.value = p0.toString()
            }


        })

        // Initial and Empty are compared with ==, while Failed and Successful are matched with is.
        // Every state except Successful shows a message and hides the list. Any other value falls
        // to the empty else branch and leaves the screen unchanged.
        viewModel.searchResult.observe(this, Observer { searchResult ->
            when {
                searchResult == FindPlacemarkViewModel.SearchResult.Initial -> {
                    binding.searchResultMessage.apply {
                        visibility = View.VISIBLE
                        text = this@FindPlacemarkActivity.resources
                            .getString(
                                R.string.find_placemark_initial_state_message
                            )
                    }
                    binding.placemarkList.visibility = View.GONE
                }
                searchResult == FindPlacemarkViewModel.SearchResult.Empty -> {
                    binding.searchResultMessage.apply {
                        visibility = View.VISIBLE
                        text = this@FindPlacemarkActivity.resources.getString(
                            R.string.find_placemark_empty_state_message
                        )
                    }
                    binding.placemarkList.visibility = View.GONE
                }
                searchResult is FindPlacemarkViewModel.SearchResult.Failed  -> {
                    binding.searchResultMessage.apply {
                        visibility = View.VISIBLE
                        text = this@FindPlacemarkActivity.resources.getString(
                            R.string.find_placemark_failed_state_message
                        )
                    }
                    binding.placemarkList.visibility = View.GONE
                }
                searchResult is FindPlacemarkViewModel.SearchResult.Successful -> {
                    binding.searchResultMessage.visibility = View.GONE
                    binding.placemarkList.visibility = View.VISIBLE
                    // The adapter's placemarks are replaced with the new result, and
                    // notifyDataSetChanged then redraws the whole list.
                    placemarksAdapter.setPlacemarks(searchResult.placemark)
                    placemarksAdapter.notifyDataSetChanged()
                }
                else -> {}
            }
        })

        // Ask the user to confirm the selected placemark as intermediate destination
        viewModel.selectedPlacemark.observe(this, Observer{ selectedPlacemark ->
            val dialog = AlertDialog(
                getString(R.string.intermediate_destination_alert_title),
                getString(R.string.intermediate_destination_alert_message, selectedPlacemark.address),
                getString(R.string.button_annulla),
                getString(R.string.button_accetta),
                null,
                {
                    // This runs only on the accept button. The cancel action is null, so
                    // cancelling just closes the dialog.
                    onPlacemarkAccepted(this, selectedPlacemark)
                }

            )
            // A new dialog is built and shown for every emission of selectedPlacemark.
            dialog.show(supportFragmentManager)
        })

    }

    override fun onPause() {
        super.onPause()
        // The soft keyboard is hidden whenever the activity pauses, so it does not stay open over
        // the next screen.
        hideKeyboard()
    }

    private fun setToolbarUi() {
        // The title is upper-cased with the device's default locale.
        title = getString(R.string.find_placemark_title).uppercase(Locale.getDefault())
        binding.toolbar.update(this, null, true, true)
    }

    private fun hideKeyboard() {
        val manager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The search field's window token is used to find the keyboard to hide. Flag 0 requests no
        // special hide behaviour.
        manager.hideSoftInputFromWindow(binding.searchTerm.getWindowToken(), 0)
    }
}

/*
 * Shows one page for a car sharing type, passed in the fragment arguments under
 * "ARG_CARSHARINGTYPE". onCreateView inflates the binding, and onViewCreated then reads the type
 * and binds it to the layout. It also sets the top background color and the car image from the
 * type's attribute values. Taps on the info and add buttons go to an optional listener that the
 * host sets through setSharingTypePageListener.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.databinding.LayoutSharingTypePageBinding
import com.lorsalia.nm.carsharing.utils.DrawableUtils
import it.lynx.connect.extensions.setOnDebouncedClickListener

class SharingTypePageFragment: Fragment(){

    /**
     * The host implements this to receive button taps, and both callbacks get the type shown on
     * this page.
     */
    interface SharingTypePageListener{

        fun onInfoClicked(type:CarSharingType)
        fun onAddActionClicked(type: CarSharingType)
    }

    private lateinit var binding: LayoutSharingTypePageBinding

    /**
     * Stays null until the setter is called, so any taps before that are dropped by the safe
     * calls.
     */
    private var sharingTypePageListener: SharingTypePageListener?=null

    fun setSharingTypePageListener(listener: SharingTypePageListener) {
        this.sharingTypePageListener = listener
    }

    private lateinit var sharingType: CarSharingType

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is lateinit, so it can only be used after this runs.
        binding= LayoutSharingTypePageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The arguments must contain this key, because sharingType is read unconditionally
            // below and reading an unset lateinit property throws.
            if(it.containsKey("ARG_CARSHARINGTYPE")) {
                sharingType = it.getSerializable("ARG_CARSHARINGTYPE") as CarSharingType
                binding.item = sharingType
            }
        }


        binding.apply {
            topLayout.setBackgroundColor(DrawableUtils.getColorFromAttr(
                requireContext(),
                sharingType.topBgColor))
            carImage.setImageResource(
                DrawableUtils.resolveAttribute(
                    requireContext(),
                    sharingType.cardImage))
            btnInfo.setOnDebouncedClickListener {
                sharingTypePageListener?.onInfoClicked(sharingType)
            }
            // GONE removes the button from the layout entirely, but its click listener below is
            // still attached.
            btnAction.visibility =
                if(sharingType.cardHasAddAction)
                    View.VISIBLE
                else
                    View.GONE

            btnAction.setOnDebouncedClickListener {
                sharingTypePageListener?.onAddActionClicked(sharingType)
            }

        }
    }

}

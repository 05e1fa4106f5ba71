/*
 * Shows the user's single active rental, booking or charging session as one line of styled text
 * with a pick-up or drop-off button. The host sets an ActiveActivityListener and then passes each
 * HomeViewModel.ActiveState to update. update chooses the label, the time reference and which
 * button shows, then rebinds click handlers that forward that state's data to the listener.
 * updateText builds the two-coloured line, with the time part in bold. The listener is read only
 * when a click happens, so it can be set before or after update.
 */
package com.lorsalia.nm.carsharing.components.activestate

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.v3.CarBookingData
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.beans.v3.RentalBookingData
import com.lorsalia.nm.carsharing.databinding.ActiveActivityViewBinding
import com.lorsalia.nm.carsharing.utils.DrawableUtils
import com.lorsalia.nm.carsharing.views.home.HomeViewModel

import it.lynx.connect.extensions.setOnDebouncedClickListener
import it.lynx.connect.utils.TimeUtils

import java.util.Date

class ActiveActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true adds the layout's views as children of this
     * LinearLayout during construction, so binding is usable straight away.
     */
    private val binding = ActiveActivityViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Open callbacks receive an id when the content is tapped. The other callbacks receive the
     * full state data from the matching action button.
     */
    interface ActiveActivityListener {
        fun onBookingOpen(id: Long)
        fun onBookingPickUp(data: CarBookingData)
        fun onBookingDropOff(data: CarBookingData)
        fun onRentalOpen(id: Long)
        fun onRentalPickUp(data: RentalBookingData)
        fun onRentalDropOff(data: RentalBookingData)
        fun onChargingOpen(id: Int)
        fun onChargingStop(data: ChargingSessionOutput, chargePoints: List<ChargePointsOutput>)
    }

    /**
     * While this is null, every click is ignored, because each call goes through the safe-call
     * operator.
     */
    private var actionListener: ActiveActivityListener? = null

    fun getActionListener() = actionListener
    fun setActionListener(value: ActiveActivityListener?) {
        actionListener = value
    }

    /**
     * This reflects only the inner content view, which update hides for Empty, not the visibility
     * of this view itself.
     */
    val isVisible: Boolean
        get() = binding.content.visibility == View.VISIBLE

    /**
     * Empty only hides the content, leaving the old text and click handlers in place until a later
     * state overwrites them.
     */
    fun update(state: HomeViewModel.ActiveState) {
        when (state) {
            HomeViewModel.ActiveState.Empty -> binding.content.visibility = View.GONE
            is HomeViewModel.ActiveState.RentalAvailable -> {
                // Both rental states use the same label and measure the remaining time from the
                // car's pickupDate against the current time.
                updateText(R.string.active_rental_inprogress, TimeUtils.calculateRemainingTime(context, state.rental.car.pickupDate, Date()))
                // Both buttons' visibility is set in every state because the view is reused across
                // states. Only the shown button gets a new listener, and the hidden one keeps
                // whatever listener it had before.
                binding.btnActionPickUp.visibility = View.VISIBLE
                binding.btnActionDropOff.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
                // Each update replaces the previous listener, so a content tap opens this state's detail.
                binding.content.setOnDebouncedClickListener {
                    actionListener?.onRentalOpen(state.rental.car.rentalId)
                }
                binding.btnActionPickUp.setOnDebouncedClickListener {
                    actionListener?.onRentalPickUp(state.rental)
                }
            }
            is HomeViewModel.ActiveState.RentalInProgress -> {
                updateText(R.string.active_rental_inprogress, TimeUtils.calculateRemainingTime(context, state.rental.car.pickupDate, Date()))
                binding.btnActionPickUp.visibility = View.GONE
                binding.btnActionDropOff.visibility = View.VISIBLE
                binding.content.visibility = View.VISIBLE
                binding.content.setOnDebouncedClickListener {
                    actionListener?.onRentalOpen(state.rental.car.rentalId)
                }
                binding.btnActionDropOff.setOnDebouncedClickListener {
                    actionListener?.onRentalDropOff(state.rental)
                }
            }
            is HomeViewModel.ActiveState.BookingAvailable -> {
                val now = Date().time
                // If the start time has already passed, the "over" label is chosen. For example,
                // with a start of 10:00 and a current time of 10:05, the over label is used, while
                // the time is still computed from startDate.
                val textStringRes = if (now > state.booking.car.startDate.time) {
                    R.string.active_booking_prenotation_over
                } else {
                    R.string.active_booking_prenotation
                }
                updateText(textStringRes, TimeUtils.calculateRemainingTime(context, state.booking.car.startDate, Date()))
                binding.btnActionPickUp.visibility = View.VISIBLE
                binding.btnActionDropOff.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
                binding.content.setOnDebouncedClickListener {
                    actionListener?.onBookingOpen(state.booking.car.bookingId)
                }
                binding.btnActionPickUp.setOnDebouncedClickListener {
                    actionListener?.onBookingPickUp(state.booking)
                }
            }
            is HomeViewModel.ActiveState.BookingInProgress -> {
                // An ongoing booking counts toward its endDate rather than its startDate.
                updateText(R.string.active_booking_inprogress, TimeUtils.calculateRemainingTime(context, state.booking.car.endDate, Date()))
                binding.btnActionPickUp.visibility = View.GONE
                binding.btnActionDropOff.visibility = View.VISIBLE
                binding.content.visibility = View.VISIBLE
                binding.content.setOnDebouncedClickListener {
                    actionListener?.onBookingOpen(state.booking.car.bookingId)
                }
                binding.btnActionDropOff.setOnDebouncedClickListener {
                    actionListener?.onBookingDropOff(state.booking)
                }
            }
            is HomeViewModel.ActiveState.ChargingInProgress -> {
                // A charging session uses the drop-off button as its stop action, and its time is
                // measured from requestStartTime.
                updateText(R.string.active_charging, TimeUtils.calculateRemainingTime(context, state.charging.requestStartTime, Date()))
                binding.btnActionPickUp.visibility = View.GONE
                binding.btnActionDropOff.visibility = View.VISIBLE
                binding.content.visibility = View.VISIBLE
                binding.content.setOnDebouncedClickListener {
                    actionListener?.onChargingOpen(state.charging.sessionId)
                }
                binding.btnActionDropOff.setOnDebouncedClickListener {
                    actionListener?.onChargingStop(state.charging, state.chargePoints)
                }
            }
        }
    }

    /**
     * The line is built as the label, a space, then the time. Each part gets its own colour,
     * resolved from a theme attribute, and only the time is bold.
     */
    private fun updateText(@StringRes startString: Int, minutes: String?) {
        // The label colour spans the whole label, from index 0 to its length.
        val string = SpannableString(context.getString(startString))
        string.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context, DrawableUtils.resolveAttribute(
                    context,
                    R.attr.active_activity_left_text_color
                ))
            ),
            0,
            string.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The time gets a separate colour from a different theme attribute, so the two parts can
        // be themed independently.
        val mins = SpannableString(minutes)
        mins.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context, DrawableUtils.resolveAttribute(
                    context,
                    R.attr.active_activity_right_text_color
                ))
            ),
            0,
            mins.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The span objects carry over into the builder, so each part keeps its colour after the
        // strings are concatenated.
        binding.txtText.text = SpannableStringBuilder()
            .append(string)
            .append(" ")
            .apply {
                val boldSpan = StyleSpan(Typeface.BOLD)
                // start is captured before mins is appended, so bold covers only the time. For
                // example, with the label "Rental", start is 7: six characters plus the space.
                val start = length
                append(mins)
                // With INCLUSIVE_EXCLUSIVE, text inserted at the start index would also turn bold,
                // while text added at the end would not.
                setSpan(boldSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
    }
}

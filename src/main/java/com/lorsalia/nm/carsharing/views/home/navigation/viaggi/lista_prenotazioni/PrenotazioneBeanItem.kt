/*
 * Binds one booking to a card in a Groupie list, showing the start and end date-times, the name of
 * the pick-up parking lot and the name of the booking state.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.lista_prenotazioni

import android.content.Context
import android.view.View
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.DettaglioBookingBean
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.databinding.CardviewPrenotazioneInCorsoBinding
import com.xwray.groupie.viewbinding.BindableItem
import java.text.DateFormat

/** A card of the bookings list: the booking's dates, its pick-up lot and its state. */
class PrenotazioneBeanItem(
    val dettaglioBooking: DettaglioBookingBean,
    private val context: Context?,
    private val parkingLotBean: ParkingLotOutput?
) : BindableItem<CardviewPrenotazioneInCorsoBinding>() {

    override fun initializeViewBinding(view: View): CardviewPrenotazioneInCorsoBinding =
        CardviewPrenotazioneInCorsoBinding.bind(view)

    override fun bind(viewBinding: CardviewPrenotazioneInCorsoBinding, position: Int) {
        // Uses the short date and time style of the default locale. The format is built on each
        // bind, so a locale change shows at the next bind.
        val format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
        with(viewBinding) {
            cardviewDalValoreData.text = format.format(dettaglioBooking.booking.startDate)
            cardviewAlValoreData.text = format.format(dettaglioBooking.booking.endDate)
            // A null parking lot shows empty text, so a recycled card never keeps an older lot
            // name.
            cardviewParcheggioRitiroValore.text = parkingLotBean?.name ?: ""
            cardviewStatoPrenotazioneValore.text = dettaglioBooking.booking.state.name
        }
    }

    /**
     * Names the layout that initializeViewBinding binds, so the two must refer to the same card
     * layout.
     */
    override fun getLayout() = R.layout.cardview_prenotazione_in_corso
}

package com.lorsalia.nm.carsharing.views.details.content

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Space

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.databinding.LayoutCardDetailInfoItemBinding
import com.lorsalia.nm.carsharing.utils.DrawableUtils

/**
 * Classe che contiene vari metodi relativi al dettaglio
 */
object DetailUIUtils {
    /**
     * Crea una card contenente info
     *
     * @param context [Context] richiesto per creare l'oggetto della card
     * @param icon Icona da utilizzare
     * @param title Titolo
     * @param value Info relativa alla card
     *
     * @return Card creata
     */
    fun createCard(context: Context, @DrawableRes icon: Int, title: String, value: String?, @AttrRes cardTitleTextColor: Int = R.attr.detail_card_text_color, @AttrRes cardSubTitleTextColor: Int = R.attr.detail_card_text_color): LayoutCardDetailInfoItemBinding {
        // Inflated without a parent, so the layout params set below are the only ones the root
        // gets.
        val binding = LayoutCardDetailInfoItemBinding.inflate(LayoutInflater.from(context))
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, icon))
        binding.title = title
        binding.value = value
        // The attribute is first resolved against the context theme to a color resource, then
        // turned into a color; an attribute missing from the theme cannot resolve.
        binding.txtTitle.setTextColor(ContextCompat.getColor(context, DrawableUtils.resolveAttribute(context, cardTitleTextColor)))
        binding.txtSubtitle.setTextColor(ContextCompat.getColor(context, DrawableUtils.resolveAttribute(context, cardSubTitleTextColor)))

        // Zero width with weight 1 makes cards in a horizontal LinearLayout share its width
        // evenly, e.g. three cards get a third each.
        binding.root.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
        return binding
    }

    /**
     * Crea uno spazio da intervallare alle card
     *
     * @param context [Context] richiesto per creare l'oggetto dello spazio
     *
     * @return Oggetto dello spazio creato
     */
    fun createSpace(context: Context): Space {
        val space = Space(context)
        // Fixed-width gap of the default10 dimension; height matches the parent so it lines up
        // with the cards beside it.
        space.layoutParams = LinearLayout.LayoutParams(context.resources.getDimensionPixelSize(R.dimen.default10), LinearLayout.LayoutParams.MATCH_PARENT)
        return space
    }
}

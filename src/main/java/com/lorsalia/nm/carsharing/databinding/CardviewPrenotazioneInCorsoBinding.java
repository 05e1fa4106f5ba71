/*
 * Typed holder for the reservation card layout, with thirteen public final view references and
 * static factories. The factories either inflate cardview_prenotazione_in_corso or bind to an
 * already inflated instance of it. The class is abstract, and the concrete
 * CardviewPrenotazioneInCorsoBindingImpl fills every field once through the protected constructor.
 * Because the layout declares no variables, callers set text and listeners on these fields
 * directly.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.textviews.EtichettaTextView;

public abstract class CardviewPrenotazioneInCorsoBinding extends ViewDataBinding {
  /**
   * Like every field here, final and assigned once in the constructor, so a binding instance
   * always refers to the same views.
   */
  @NonNull
  public final EtichettaTextView cardviewAlLabel;

  @NonNull
  public final EtichettaTextView cardviewAlValoreData;

  @NonNull
  public final EtichettaTextView cardviewChilometriPercorsiValore;

  @NonNull
  public final EtichettaTextView cardviewCostoValore;

  @NonNull
  public final EtichettaTextView cardviewDalLabel;

  @NonNull
  public final EtichettaTextView cardviewDalValoreData;

  /**
   * Filled from slot 0 by the Impl, a slot that no id in its table uses, so this is the card's
   * root view rather than a child.
   */
  @NonNull
  public final CardView cardviewListaPrenotazioni;

  @NonNull
  public final EtichettaTextView cardviewParcheggioRitiroValore;

  @NonNull
  public final EtichettaTextView cardviewStatoPrenotazioneLabel;

  @NonNull
  public final EtichettaTextView cardviewStatoPrenotazioneValore;

  @NonNull
  public final EtichettaTextView cardviewTempoNoleggioValore;

  @NonNull
  public final EtichettaTextView cardviewTipologiaPrenotazioneLabel;

  @NonNull
  public final MaterialButton dettaglioPrenotazioneButton;

  /**
   * Protected, so only subclasses can build an instance; the local field count is passed on to
   * ViewDataBinding for observed fields, and the Impl passes 0.
   */
  protected CardviewPrenotazioneInCorsoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EtichettaTextView cardviewAlLabel, EtichettaTextView cardviewAlValoreData,
      EtichettaTextView cardviewChilometriPercorsiValore, EtichettaTextView cardviewCostoValore,
      EtichettaTextView cardviewDalLabel, EtichettaTextView cardviewDalValoreData,
      CardView cardviewListaPrenotazioni, EtichettaTextView cardviewParcheggioRitiroValore,
      EtichettaTextView cardviewStatoPrenotazioneLabel,
      EtichettaTextView cardviewStatoPrenotazioneValore,
      EtichettaTextView cardviewTempoNoleggioValore,
      EtichettaTextView cardviewTipologiaPrenotazioneLabel,
      MaterialButton dettaglioPrenotazioneButton) {
    // The superclass must be set up before the view fields are stored, as Java requires super to
    // come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewAlLabel = cardviewAlLabel;
    this.cardviewAlValoreData = cardviewAlValoreData;
    this.cardviewChilometriPercorsiValore = cardviewChilometriPercorsiValore;
    this.cardviewCostoValore = cardviewCostoValore;
    this.cardviewDalLabel = cardviewDalLabel;
    this.cardviewDalValoreData = cardviewDalValoreData;
    this.cardviewListaPrenotazioni = cardviewListaPrenotazioni;
    this.cardviewParcheggioRitiroValore = cardviewParcheggioRitiroValore;
    this.cardviewStatoPrenotazioneLabel = cardviewStatoPrenotazioneLabel;
    this.cardviewStatoPrenotazioneValore = cardviewStatoPrenotazioneValore;
    this.cardviewTempoNoleggioValore = cardviewTempoNoleggioValore;
    this.cardviewTipologiaPrenotazioneLabel = cardviewTipologiaPrenotazioneLabel;
    this.dettaglioPrenotazioneButton = dettaglioPrenotazioneButton;
  }

  /**
   * Uses the default binding component; with a parent and attachToParent false, the root gets
   * layout params from that parent but is not added to it.
   */
  @NonNull
  public static CardviewPrenotazioneInCorsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking the component explicitly; the three-argument inflate forwards here with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static CardviewPrenotazioneInCorsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding object for the new root.
    return ViewDataBinding.<CardviewPrenotazioneInCorsoBinding>inflateInternal(inflater, R.layout.cardview_prenotazione_in_corso, parent, attachToParent, component);
  }

  /**
   * Parentless inflate: nothing is attached, and the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static CardviewPrenotazioneInCorsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardviewPrenotazioneInCorsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so inflateInternal inflates the layout detached.
    return ViewDataBinding.<CardviewPrenotazioneInCorsoBinding>inflateInternal(inflater, R.layout.cardview_prenotazione_in_corso, null, false, component);
  }

  /**
   * For a view already inflated from cardview_prenotazione_in_corso; it forwards with the default
   * component.
   */
  @NonNull
  public static CardviewPrenotazioneInCorsoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardviewPrenotazioneInCorsoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view belongs to another
    // layout.
    return (CardviewPrenotazioneInCorsoBinding)bind(component, view, R.layout.cardview_prenotazione_in_corso);
  }
}

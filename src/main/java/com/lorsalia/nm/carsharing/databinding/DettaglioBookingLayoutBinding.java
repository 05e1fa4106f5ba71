/*
 * Gives typed, final references to the 23 views of the dettaglio_booking_layout resource, plus
 * static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and both bind overloads in ViewDataBinding.bind, with
 * R.layout.dettaglio_booking_layout. When no component is given,
 * DataBindingUtil.getDefaultComponent() fills it in. The class is abstract: a subclass finds the
 * views and hands them to the protected constructor, and callers then read the public fields
 * directly.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.doubleline.bottoms.TextDoubleLineComponent;
import it.lynx.connect.graphics.components.singleline.SingleLineComponent;
import it.lynx.connect.graphics.components.textviews.LinkTitleTextView;

public abstract class DettaglioBookingLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and annotated non-null, and the constructor assigns it exactly once,
   * so the reference cannot change for the life of the binding.
   */
  @NonNull
  public final MaterialButton apriButton;

  /**
   * Typed as ImageView despite its prefix, so callers get only ImageView methods on it.
   */
  @NonNull
  public final ImageView btnMostraPercorso;

  @NonNull
  public final MaterialButton chiudiButton;

  @NonNull
  public final ImageView dettaglioBookingAuto;

  @NonNull
  public final SingleLineComponent dettaglioBookingCarburante;

  @NonNull
  public final SingleLineComponent dettaglioBookingCodice;

  @NonNull
  public final SingleLineComponent dettaglioBookingDropoffArea;

  /**
   * The only TextDoubleLineComponent here; the other eleven detail rows are SingleLineComponent.
   */
  @NonNull
  public final TextDoubleLineComponent dettaglioBookingModello;

  @NonNull
  public final SingleLineComponent dettaglioBookingPickupArea;

  @NonNull
  public final SingleLineComponent dettaglioBookingPrenotatoDal;

  @NonNull
  public final SingleLineComponent dettaglioBookingPrenotatoFinoAl;

  @NonNull
  public final MaterialButton eliminaButton;

  /**
   * layoutDettaglioPost and layoutDettaglioPre are LinearLayoutCompat, while layoutMostraPercorso
   * below is a plain LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat layoutDettaglioPost;

  @NonNull
  public final LinearLayoutCompat layoutDettaglioPre;

  @NonNull
  public final LinearLayout layoutMostraPercorso;

  @NonNull
  public final MaterialButton mappaButton;

  @NonNull
  public final MaterialButton modificaButton;

  @NonNull
  public final LinkTitleTextView txtMostraPercorso;

  @NonNull
  public final SingleLineComponent txtPrenotationBookingState;

  @NonNull
  public final SingleLineComponent txtPrenotationBookingType;

  @NonNull
  public final SingleLineComponent txtPrenotationDeliveryDate;

  @NonNull
  public final SingleLineComponent txtPrenotationPickUpDate;

  @NonNull
  public final SingleLineComponent txtPrenotationRentalDuration;

  /**
   * A subclass must pass the views in the same order as the fields. Many arguments share a type,
   * such as the eleven SingleLineComponent ones, so two of them swapped would still compile and
   * cast, leaving the fields crossed.
   */
  protected DettaglioBookingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton apriButton, ImageView btnMostraPercorso, MaterialButton chiudiButton,
      ImageView dettaglioBookingAuto, SingleLineComponent dettaglioBookingCarburante,
      SingleLineComponent dettaglioBookingCodice, SingleLineComponent dettaglioBookingDropoffArea,
      TextDoubleLineComponent dettaglioBookingModello,
      SingleLineComponent dettaglioBookingPickupArea,
      SingleLineComponent dettaglioBookingPrenotatoDal,
      SingleLineComponent dettaglioBookingPrenotatoFinoAl, MaterialButton eliminaButton,
      LinearLayoutCompat layoutDettaglioPost, LinearLayoutCompat layoutDettaglioPre,
      LinearLayout layoutMostraPercorso, MaterialButton mappaButton, MaterialButton modificaButton,
      LinkTitleTextView txtMostraPercorso, SingleLineComponent txtPrenotationBookingState,
      SingleLineComponent txtPrenotationBookingType, SingleLineComponent txtPrenotationDeliveryDate,
      SingleLineComponent txtPrenotationPickUpDate,
      SingleLineComponent txtPrenotationRentalDuration) {
    // The base class receives the component, the root view and the number of observable local
    // fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.apriButton = apriButton;
    this.btnMostraPercorso = btnMostraPercorso;
    this.chiudiButton = chiudiButton;
    this.dettaglioBookingAuto = dettaglioBookingAuto;
    this.dettaglioBookingCarburante = dettaglioBookingCarburante;
    this.dettaglioBookingCodice = dettaglioBookingCodice;
    this.dettaglioBookingDropoffArea = dettaglioBookingDropoffArea;
    this.dettaglioBookingModello = dettaglioBookingModello;
    this.dettaglioBookingPickupArea = dettaglioBookingPickupArea;
    this.dettaglioBookingPrenotatoDal = dettaglioBookingPrenotatoDal;
    this.dettaglioBookingPrenotatoFinoAl = dettaglioBookingPrenotatoFinoAl;
    this.eliminaButton = eliminaButton;
    this.layoutDettaglioPost = layoutDettaglioPost;
    this.layoutDettaglioPre = layoutDettaglioPre;
    this.layoutMostraPercorso = layoutMostraPercorso;
    this.mappaButton = mappaButton;
    this.modificaButton = modificaButton;
    this.txtMostraPercorso = txtMostraPercorso;
    this.txtPrenotationBookingState = txtPrenotationBookingState;
    this.txtPrenotationBookingType = txtPrenotationBookingType;
    this.txtPrenotationDeliveryDate = txtPrenotationDeliveryDate;
    this.txtPrenotationPickUpDate = txtPrenotationPickUpDate;
    this.txtPrenotationRentalDuration = txtPrenotationRentalDuration;
  }

  @NonNull
  public static DettaglioBookingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component through the two-argument overload, so the view gets no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DettaglioBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for layout parameters, and attachToRoot decides whether the new
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DettaglioBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout id given here and returns its binding, typed as
    // DettaglioBookingLayoutBinding.
    return ViewDataBinding.<DettaglioBookingLayoutBinding>inflateInternal(inflater, R.layout.dettaglio_booking_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DettaglioBookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null parent and false attach give a detached view with no parent layout parameters, which
    // the caller must add to a container itself.
    return ViewDataBinding.<DettaglioBookingLayoutBinding>inflateInternal(inflater, R.layout.dettaglio_booking_layout, null, false, component);
  }

  public static DettaglioBookingLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DettaglioBookingLayoutBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view came from dettaglio_booking_layout.
    return (DettaglioBookingLayoutBinding)bind(component, view, R.layout.dettaglio_booking_layout);
  }
}

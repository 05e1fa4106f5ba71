/*
 * Holds typed references to the thirty-three identified views of booking_detail_layout and static
 * factories that inflate it or wrap an inflated copy. The views include action MaterialButtons, a
 * car ImageView, SingleLineComponent rows in dettaglio and postDettaglio groups inside the
 * LinearLayoutCompat containers layoutDettaglioPre and layoutDettaglioPost, nine Space views and
 * three txtPrenotation rows. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.booking_detail_layout. A concrete subclass locates the views and passes them to the
 * protected constructor, which stores each in a final field.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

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

public abstract class BookingDetailLayoutBinding extends ViewDataBinding {
  /**
   * Five MaterialButton fields (apri, chiudi, elimina, mappa, modifica) share one type; only the
   * field name says which view each holds.
   */
  @NonNull
  public final MaterialButton apriButton;

  @NonNull
  public final ImageView btnMostraPercorso;

  @NonNull
  public final MaterialButton chiudiButton;

  @NonNull
  public final ImageView dettaglioBookingAuto;

  /**
   * Carburante, pickup and dropoff rows appear twice, once under dettaglioBooking and once under
   * postDettaglioBooking, as distinct views.
   */
  @NonNull
  public final SingleLineComponent dettaglioBookingCarburante;

  @NonNull
  public final SingleLineComponent dettaglioBookingDropoffArea;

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

  @NonNull
  public final LinearLayout layoutActions;

  /**
   * layoutDettaglioPost and layoutDettaglioPre are LinearLayoutCompat, whereas layoutActions and
   * layoutMostraPercorso are plain LinearLayout.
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
  public final SingleLineComponent postDettaglioBookingCarburante;

  @NonNull
  public final SingleLineComponent postDettaglioBookingDropoffArea;

  @NonNull
  public final SingleLineComponent postDettaglioBookingPickupArea;

  /**
   * space1 to space9 are exposed as separate Space fields; the constructor assigns them in numeric
   * order.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space space5;

  @NonNull
  public final Space space6;

  @NonNull
  public final Space space7;

  @NonNull
  public final Space space8;

  @NonNull
  public final Space space9;

  @NonNull
  public final LinkTitleTextView txtMostraPercorso;

  @NonNull
  public final SingleLineComponent txtPrenotationDeliveryDate;

  @NonNull
  public final SingleLineComponent txtPrenotationPickUpDate;

  @NonNull
  public final SingleLineComponent txtPrenotationRentalDuration;

  /**
   * Parameters are alphabetical by field name, and many share a type: eleven SingleLineComponent,
   * five MaterialButton, nine Space, two ImageView and two LinearLayoutCompat. A subclass passing
   * any two same-typed views in the wrong position would compile and silently bind the wrong view,
   * so argument order must track this list exactly.
   */
  protected BookingDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton apriButton, ImageView btnMostraPercorso, MaterialButton chiudiButton,
      ImageView dettaglioBookingAuto, SingleLineComponent dettaglioBookingCarburante,
      SingleLineComponent dettaglioBookingDropoffArea,
      TextDoubleLineComponent dettaglioBookingModello,
      SingleLineComponent dettaglioBookingPickupArea,
      SingleLineComponent dettaglioBookingPrenotatoDal,
      SingleLineComponent dettaglioBookingPrenotatoFinoAl, MaterialButton eliminaButton,
      LinearLayout layoutActions, LinearLayoutCompat layoutDettaglioPost,
      LinearLayoutCompat layoutDettaglioPre, LinearLayout layoutMostraPercorso,
      MaterialButton mappaButton, MaterialButton modificaButton,
      SingleLineComponent postDettaglioBookingCarburante,
      SingleLineComponent postDettaglioBookingDropoffArea,
      SingleLineComponent postDettaglioBookingPickupArea, Space space1, Space space2, Space space3,
      Space space4, Space space5, Space space6, Space space7, Space space8, Space space9,
      LinkTitleTextView txtMostraPercorso, SingleLineComponent txtPrenotationDeliveryDate,
      SingleLineComponent txtPrenotationPickUpDate,
      SingleLineComponent txtPrenotationRentalDuration) {
    // Fields are assigned only after the base constructor returns, so nothing the base constructor
    // calls can see them.
    super(_bindingComponent, _root, _localFieldCount);
    this.apriButton = apriButton;
    this.btnMostraPercorso = btnMostraPercorso;
    this.chiudiButton = chiudiButton;
    this.dettaglioBookingAuto = dettaglioBookingAuto;
    this.dettaglioBookingCarburante = dettaglioBookingCarburante;
    this.dettaglioBookingDropoffArea = dettaglioBookingDropoffArea;
    this.dettaglioBookingModello = dettaglioBookingModello;
    this.dettaglioBookingPickupArea = dettaglioBookingPickupArea;
    this.dettaglioBookingPrenotatoDal = dettaglioBookingPrenotatoDal;
    this.dettaglioBookingPrenotatoFinoAl = dettaglioBookingPrenotatoFinoAl;
    this.eliminaButton = eliminaButton;
    this.layoutActions = layoutActions;
    this.layoutDettaglioPost = layoutDettaglioPost;
    this.layoutDettaglioPre = layoutDettaglioPre;
    this.layoutMostraPercorso = layoutMostraPercorso;
    this.mappaButton = mappaButton;
    this.modificaButton = modificaButton;
    this.postDettaglioBookingCarburante = postDettaglioBookingCarburante;
    this.postDettaglioBookingDropoffArea = postDettaglioBookingDropoffArea;
    this.postDettaglioBookingPickupArea = postDettaglioBookingPickupArea;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.space5 = space5;
    this.space6 = space6;
    this.space7 = space7;
    this.space8 = space8;
    this.space9 = space9;
    this.txtMostraPercorso = txtMostraPercorso;
    this.txtPrenotationDeliveryDate = txtPrenotationDeliveryDate;
    this.txtPrenotationPickUpDate = txtPrenotationPickUpDate;
    this.txtPrenotationRentalDuration = txtPrenotationRentalDuration;
  }

  @NonNull
  public static BookingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; the root is added to it only when attachToRoot is true.
    return ViewDataBinding.<BookingDetailLayoutBinding>inflateInternal(inflater, R.layout.booking_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BookingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the parent-based overload with a null parent and attachToRoot false.
    return ViewDataBinding.<BookingDetailLayoutBinding>inflateInternal(inflater, R.layout.booking_detail_layout, null, false, component);
  }

  public static BookingDetailLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a booking_detail_layout; the shared helper fails for any other
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns the base binding type, hence the cast to this class.
    return (BookingDetailLayoutBinding)bind(component, view, R.layout.booking_detail_layout);
  }
}

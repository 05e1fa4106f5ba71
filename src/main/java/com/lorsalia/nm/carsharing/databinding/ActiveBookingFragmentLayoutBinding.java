/*
 * Exposes the views of active_booking_fragment_layout as typed final fields and provides static
 * factories that inflate that layout or attach to a tree already built from it. The fields hold
 * the booking detail rows (most are SingleLineComponent, one is TextDoubleLineComponent), two
 * LinearLayoutCompat containers, a route-display block, and five MaterialButtons. Each factory
 * without a component argument forwards DataBindingUtil's default component to its deprecated
 * twin. Those twins call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.active_booking_fragment_layout. A subclass locates every view and passes it to the
 * protected constructor, which only stores the references.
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

public abstract class ActiveBookingFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat activeBookingLayout;

  @NonNull
  public final MaterialButton apriButton;

  /**
   * Despite its btn prefix, this field is typed ImageView, so only View and ImageView methods are
   * available on it and no MaterialButton methods.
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
   * The only detail row typed TextDoubleLineComponent. Every other dettaglio and txtPrenotation
   * row is a SingleLineComponent.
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
  public final SingleLineComponent dettaglioCarburante;

  @NonNull
  public final MaterialButton eliminaButton;

  @NonNull
  public final LinearLayout layoutMostraPercorso;

  @NonNull
  public final MaterialButton mappaButton;

  @NonNull
  public final MaterialButton modificaButton;

  /**
   * Shares its LinearLayoutCompat type with activeBookingLayout, so the two are told apart only by
   * parameter position.
   */
  @NonNull
  public final LinearLayoutCompat plateAssignedLayout;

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
   * Receives 24 views, and 15 of them share the SingleLineComponent type, so a wrong argument
   * order compiles silently and puts one row's view into another row's field. Callers must follow
   * the declared order exactly. The five MaterialButtons and the two LinearLayoutCompat views
   * carry the same risk.
   */
  protected ActiveBookingFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat activeBookingLayout, MaterialButton apriButton,
      ImageView btnMostraPercorso, MaterialButton chiudiButton, ImageView dettaglioBookingAuto,
      SingleLineComponent dettaglioBookingCarburante, SingleLineComponent dettaglioBookingCodice,
      SingleLineComponent dettaglioBookingDropoffArea,
      TextDoubleLineComponent dettaglioBookingModello,
      SingleLineComponent dettaglioBookingPickupArea,
      SingleLineComponent dettaglioBookingPrenotatoDal,
      SingleLineComponent dettaglioBookingPrenotatoFinoAl,
      SingleLineComponent dettaglioCarburante, MaterialButton eliminaButton,
      LinearLayout layoutMostraPercorso, MaterialButton mappaButton, MaterialButton modificaButton,
      LinearLayoutCompat plateAssignedLayout, LinkTitleTextView txtMostraPercorso,
      SingleLineComponent txtPrenotationBookingState,
      SingleLineComponent txtPrenotationBookingType,
      SingleLineComponent txtPrenotationDeliveryDate, SingleLineComponent txtPrenotationPickUpDate,
      SingleLineComponent txtPrenotationRentalDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeBookingLayout = activeBookingLayout;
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
    this.dettaglioCarburante = dettaglioCarburante;
    this.eliminaButton = eliminaButton;
    this.layoutMostraPercorso = layoutMostraPercorso;
    this.mappaButton = mappaButton;
    this.modificaButton = modificaButton;
    this.plateAssignedLayout = plateAssignedLayout;
    this.txtMostraPercorso = txtMostraPercorso;
    this.txtPrenotationBookingState = txtPrenotationBookingState;
    this.txtPrenotationBookingType = txtPrenotationBookingType;
    this.txtPrenotationDeliveryDate = txtPrenotationDeliveryDate;
    this.txtPrenotationPickUpDate = txtPrenotationPickUpDate;
    this.txtPrenotationRentalDuration = txtPrenotationRentalDuration;
  }

  @NonNull
  public static ActiveBookingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveBookingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to the new tree. With
    // attachToRoot false, root only supplies layout parameters, as LayoutInflater does.
    return ViewDataBinding.<ActiveBookingFragmentLayoutBinding>inflateInternal(inflater, R.layout.active_booking_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveBookingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below, so the result is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveBookingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout parameters until
    // it is added to a container.
    return ViewDataBinding.<ActiveBookingFragmentLayoutBinding>inflateInternal(inflater, R.layout.active_booking_fragment_layout, null, false, component);
  }

  public static ActiveBookingFragmentLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. The default component is forwarded to the
    // deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveBookingFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout ID and returns a general ViewDataBinding, so
    // the cast narrows it to this type.
    return (ActiveBookingFragmentLayoutBinding)bind(component, view, R.layout.active_booking_fragment_layout);
  }
}

/*
 * Exposes the fourteen views of the ricerca_booking_layout_activity layout as final, non-null
 * fields. It also provides static factories that inflate the layout or bind to a root view already
 * inflated from it. A subclass passes the views to the protected constructor, which assigns each
 * field once. An activity can then use the HeaderView, the five PickerDoubleLineComponent fields,
 * the two DateDoubleLineComponent and two TimeDoubleLineComponent fields, the two CheckBox fields,
 * the LinkTitleTextView and the MaterialButton directly. The overloads without a component
 * argument substitute DataBindingUtil.getDefaultComponent().
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

import it.lynx.connect.graphics.components.doubleline.bottoms.DateDoubleLineComponent;
import it.lynx.connect.graphics.components.doubleline.bottoms.PickerDoubleLineComponent;
import it.lynx.connect.graphics.components.doubleline.bottoms.TimeDoubleLineComponent;
import it.lynx.connect.graphics.components.textviews.LinkTitleTextView;

public abstract class RicercaBookingLayoutActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cercaButton;

  @NonNull
  public final CheckBox checkBoxViaggioCondiviso;

  @NonNull
  public final CheckBox checkBoxZtl;

  @NonNull
  public final TimeDoubleLineComponent dropoffAlle;

  @NonNull
  public final DateDoubleLineComponent dropoffDal;

  @NonNull
  public final LinkTitleTextView findNewPlacemark;

  @NonNull
  public final TimeDoubleLineComponent pickupAlle;

  @NonNull
  public final DateDoubleLineComponent pickupDal;

  @NonNull
  public final PickerDoubleLineComponent spinnerParcheggioDropoff;

  @NonNull
  public final PickerDoubleLineComponent spinnerParcheggioIntermedio;

  @NonNull
  public final PickerDoubleLineComponent spinnerParcheggioPickup;

  @NonNull
  public final PickerDoubleLineComponent spinnerSeatsCount;

  @NonNull
  public final PickerDoubleLineComponent spinnerVeicolo;

  @NonNull
  public final HeaderView toolbar;

  /**
   * The parameters follow alphabetical field order. The five PickerDoubleLineComponent arguments
   * share one type, as do each Date pair and Time pair. Passing them out of position therefore
   * compiles but wires, for instance, spinnerParcheggioPickup to the view meant for
   * spinnerParcheggioDropoff.
   */
  protected RicercaBookingLayoutActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cercaButton, CheckBox checkBoxViaggioCondiviso,
      CheckBox checkBoxZtl, TimeDoubleLineComponent dropoffAlle, DateDoubleLineComponent dropoffDal,
      LinkTitleTextView findNewPlacemark, TimeDoubleLineComponent pickupAlle,
      DateDoubleLineComponent pickupDal, PickerDoubleLineComponent spinnerParcheggioDropoff,
      PickerDoubleLineComponent spinnerParcheggioIntermedio,
      PickerDoubleLineComponent spinnerParcheggioPickup,
      PickerDoubleLineComponent spinnerSeatsCount, PickerDoubleLineComponent spinnerVeicolo,
      HeaderView toolbar) {
    // _localFieldCount is the number of observable fields the base class tracks; the Impl subclass
    // passes 0, so no field listeners are set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.cercaButton = cercaButton;
    this.checkBoxViaggioCondiviso = checkBoxViaggioCondiviso;
    this.checkBoxZtl = checkBoxZtl;
    this.dropoffAlle = dropoffAlle;
    this.dropoffDal = dropoffDal;
    this.findNewPlacemark = findNewPlacemark;
    this.pickupAlle = pickupAlle;
    this.pickupDal = pickupDal;
    this.spinnerParcheggioDropoff = spinnerParcheggioDropoff;
    this.spinnerParcheggioIntermedio = spinnerParcheggioIntermedio;
    this.spinnerParcheggioPickup = spinnerParcheggioPickup;
    this.spinnerSeatsCount = spinnerSeatsCount;
    this.spinnerVeicolo = spinnerVeicolo;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RicercaBookingLayoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RicercaBookingLayoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ricerca_booking_layout_activity under root, optionally
    // attaching it, and returns the binding for that layout as this type.
    return ViewDataBinding.<RicercaBookingLayoutActivityBinding>inflateInternal(inflater, R.layout.ricerca_booking_layout_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RicercaBookingLayoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RicercaBookingLayoutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating without a parent means no container layout params are applied, and the caller has
    // to attach getRoot(), for example through setContentView.
    return ViewDataBinding.<RicercaBookingLayoutActivityBinding>inflateInternal(inflater, R.layout.ricerca_booking_layout_activity, null, false, component);
  }

  public static RicercaBookingLayoutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RicercaBookingLayoutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks up the binding for an existing root inflated from
    // ricerca_booking_layout_activity. The cast relies on the view coming from that layout rather
    // than from another one.
    return (RicercaBookingLayoutActivityBinding)bind(component, view, R.layout.ricerca_booking_layout_activity);
  }
}

/*
 * Gives typed access to the booking detail layout's five MaterialButtons, car image, two
 * LinearLayouts and range TextView, plus one bindable CarBookingData value. Callers get an
 * instance through the static inflate or bind factories, which pass
 * R.layout.fragment_booking_detail to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default one. The data value changes through the abstract setData, which the
 * concrete binding implements by storing mData and scheduling the views to refresh from it.
 * getData only returns what was last stored.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.beans.v3.CarBookingData;

public abstract class FragmentBookingDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActionDropOff;

  @NonNull
  public final MaterialButton btnActionPickUp;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnModify;

  @NonNull
  public final MaterialButton btnShowOnMap;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final LinearLayout layoutInfoCards;

  @NonNull
  public final LinearLayout layoutParkingLots;

  @NonNull
  public final TextView txtRange;

  /**
   * This is written by setData in the concrete binding and read when the views refresh. Null is
   * allowed and leaves the three vehicle text lines empty.
   */
  @Bindable
  protected CarBookingData mData;

  /**
   * Views arrive in alphabetical order of field name, and the subclass passes them from its slot
   * array in that order. Swapping two MaterialButton arguments would still compile and cast, but
   * would bind the wrong button.
   */
  protected FragmentBookingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActionDropOff, MaterialButton btnActionPickUp, MaterialButton btnDelete,
      MaterialButton btnModify, MaterialButton btnShowOnMap, ImageView carImage,
      LinearLayout layoutInfoCards, LinearLayout layoutParkingLots, TextView txtRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionDropOff = btnActionDropOff;
    this.btnActionPickUp = btnActionPickUp;
    this.btnDelete = btnDelete;
    this.btnModify = btnModify;
    this.btnShowOnMap = btnShowOnMap;
    this.carImage = carImage;
    this.layoutInfoCards = layoutInfoCards;
    this.layoutParkingLots = layoutParkingLots;
    this.txtRange = txtRange;
  }

  /**
   * The concrete binding stores the value, marks it dirty and requests a rebind, so the text views
   * update on the next binding pass rather than immediately.
   */
  public abstract void setData(@Nullable CarBookingData data);

  @Nullable
  public CarBookingData getData() {
    return mData;
  }

  @NonNull
  public static FragmentBookingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentBookingDetailBinding>inflateInternal(inflater, R.layout.fragment_booking_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<FragmentBookingDetailBinding>inflateInternal(inflater, R.layout.fragment_booking_detail, null, false, component);
  }

  public static FragmentBookingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold, because the lookup is keyed by
    // R.layout.fragment_booking_detail.
    return (FragmentBookingDetailBinding)bind(component, view, R.layout.fragment_booking_detail);
  }
}

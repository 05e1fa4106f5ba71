/*
 * Declares the view handles and the status and parking-lot string values for the intermediate info
 * layout, plus static helpers to inflate or bind it. A subclass passes in the direction view, two
 * text views and a space through the constructor, and implements the two setters. The getters just
 * return the stored strings. Every inflate path calls inflateInternal with this layout's resource,
 * and every bind path passes that resource too, with each result typed as this abstract class.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.parkinglotnav.PoiNavView;

public abstract class LayoutDetailIntermediateInfoBinding extends ViewDataBinding {
  @NonNull
  public final PoiNavView layoutDirection;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtCity;

  /**
   * Despite its name, this handle is typed as a Space.
   */
  @NonNull
  public final Space txtDate;

  @Bindable
  protected String mStatus;

  /**
   * Here the parking lot is a plain string, whereas the parking-lot info layout takes a
   * ParkingLotOutput object.
   */
  @Bindable
  protected String mParkingLot;

  protected LayoutDetailIntermediateInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PoiNavView layoutDirection, TextView textView4, TextView txtCity,
       Space txtDate) {
    // LayoutDetailIntermediateInfoBindingImpl passes 0 for _localFieldCount, since neither value
    // is observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDirection = layoutDirection;
    this.textView4 = textView4;
    this.txtCity = txtCity;
    this.txtDate = txtDate;
  }

  /**
   * Implementations store the value and schedule a rebind. Until a value is set, getStatus returns
   * null.
   */
  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  public abstract void setParkingLot(@Nullable String parkingLot);

  @Nullable
  public String getParkingLot() {
    return mParkingLot;
  }

  @NonNull
  public static LayoutDetailIntermediateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailIntermediateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters.
    return ViewDataBinding.<LayoutDetailIntermediateInfoBinding>inflateInternal(inflater, R.layout.layout_detail_intermediate_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailIntermediateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailIntermediateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutDetailIntermediateInfoBinding>inflateInternal(inflater, R.layout.layout_detail_intermediate_info, null, false, component);
  }

  @NonNull
  public static LayoutDetailIntermediateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailIntermediateInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout.
    return (LayoutDetailIntermediateInfoBinding)bind(component, view, R.layout.layout_detail_intermediate_info);
  }
}

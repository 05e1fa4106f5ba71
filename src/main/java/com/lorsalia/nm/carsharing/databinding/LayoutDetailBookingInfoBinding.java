/*
 * Gives typed access to the booking-info detail layout, exposing the navigation view, the city
 * text and the view with id txtDate, which is typed as a Space. The layout takes one Date
 * variable: getDate returns the stored value, while setDate is abstract and is implemented by the
 * class the factories return. The static inflate and bind methods obtain that class through
 * ViewDataBinding using the layout id.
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

import java.util.Date;

public abstract class LayoutDetailBookingInfoBinding extends ViewDataBinding {
  @NonNull
  public final PoiNavView layoutDirection;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final Space txtDate;

  @Bindable
  protected Date mDate;

  protected LayoutDetailBookingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PoiNavView layoutDirection, TextView txtCity, Space txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDirection = layoutDirection;
    this.txtCity = txtCity;
    this.txtDate = txtDate;
  }

  /**
   * Abstract so the returned implementation decides how the date reaches the views; null is
   * permitted.
   */
  public abstract void setDate(@Nullable Date date);

  @Nullable
  public Date getDate() {
    return mDate;
  }

  @NonNull
  public static LayoutDetailBookingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailBookingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailBookingInfoBinding>inflateInternal(inflater, R.layout.layout_detail_booking_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailBookingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailBookingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailBookingInfoBinding>inflateInternal(inflater, R.layout.layout_detail_booking_info, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout.
   */
  public static LayoutDetailBookingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailBookingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDetailBookingInfoBinding)bind(component, view, R.layout.layout_detail_booking_info);
  }
}

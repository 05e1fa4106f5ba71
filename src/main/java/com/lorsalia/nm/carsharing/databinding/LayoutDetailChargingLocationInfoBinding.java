/*
 * Declares the view handles and the city, address and date values for the charging-location info
 * layout, along with static ways to get an instance. A subclass receives three text views through
 * the constructor and must implement the three setters. The getters only return the stored fields.
 * Each inflate overload ends in inflateInternal with this layout's resource, and each bind
 * overload passes the same resource and casts the result to this abstract type.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

import java.util.Date;

public abstract class LayoutDetailChargingLocationInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtCity;

  @Bindable
  protected String mCity;

  @Bindable
  protected String mAddress;

  @Bindable
  protected Date mDate;

  protected LayoutDetailChargingLocationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView5, TextView textView6, TextView txtCity) {
    // _localFieldCount is the number of observable fields a subclass tracks.
    // LayoutDetailChargingLocationInfoBindingImpl passes 0, because its values are plain objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.txtCity = txtCity;
  }

  /**
   * Implementations store the value and schedule a rebind. getCity returns whatever was last
   * stored, or null before any call.
   */
  public abstract void setCity(@Nullable String city);

  @Nullable
  public String getCity() {
    return mCity;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setDate(@Nullable Date date);

  @Nullable
  public Date getDate() {
    return mDate;
  }

  @NonNull
  public static LayoutDetailChargingLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailChargingLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root is used only to supply layout parameters.
    return ViewDataBinding.<LayoutDetailChargingLocationInfoBinding>inflateInternal(inflater, R.layout.layout_detail_charging_location_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailChargingLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailChargingLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutDetailChargingLocationInfoBinding>inflateInternal(inflater, R.layout.layout_detail_charging_location_info, null, false, component);
  }

  @NonNull
  public static LayoutDetailChargingLocationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailChargingLocationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The result is cast to this abstract class.
    return (LayoutDetailChargingLocationInfoBinding)bind(component, view, R.layout.layout_detail_charging_location_info);
  }
}

/*
 * Gives typed access to the rental destination detail layout, whose only view field is txtCity and
 * whose three variables are city, address and date. Each getter returns the last stored value.
 * Each setter is abstract, so the implementation returned by the inflate and bind factories can
 * store the value and refresh only the views that depend on it.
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

public abstract class LayoutDetailRentalDestinationInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCity;

  /**
   * City name, bound into txtCity by the implementation.
   */
  @Bindable
  protected String mCity;

  /**
   * Address text, bound into a second text view without an id by the implementation.
   */
  @Bindable
  protected String mAddress;

  /**
   * Date passed to the setStartHour adapter by the implementation.
   */
  @Bindable
  protected Date mDate;

  protected LayoutDetailRentalDestinationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCity = txtCity;
  }

  /**
   * Setters may be called in any order; each marks only its own dirty bit in the implementation.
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
  public static LayoutDetailRentalDestinationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailRentalDestinationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailRentalDestinationInfoBinding>inflateInternal(inflater, R.layout.layout_detail_rental_destination_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailRentalDestinationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailRentalDestinationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not applied to a container.
    return ViewDataBinding.<LayoutDetailRentalDestinationInfoBinding>inflateInternal(inflater, R.layout.layout_detail_rental_destination_info, null, false, component);
  }

  public static LayoutDetailRentalDestinationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailRentalDestinationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDetailRentalDestinationInfoBinding)bind(component, view, R.layout.layout_detail_rental_destination_info);
  }
}

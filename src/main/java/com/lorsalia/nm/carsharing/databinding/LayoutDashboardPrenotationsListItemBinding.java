/*
 * Gives typed access to the dashboard booking list item layout. The inflate and bind factories
 * create an instance through ViewDataBinding, which returns the implementation registered for this
 * layout, and the caller then supplies the booking with setData. Only the card view is exposed as
 * a field, while the text views bound to the booking stay private to the implementation.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.beans.v3.CarBookingData;

public abstract class LayoutDashboardPrenotationsListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  /**
   * Booking currently bound to the row; read here, written only by the subclass setData.
   */
  @Bindable
  protected CarBookingData mData;

  protected LayoutDashboardPrenotationsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  /**
   * Implementations keep the booking and schedule a rebind rather than updating views immediately.
   */
  public abstract void setData(@Nullable CarBookingData data);

  @Nullable
  public CarBookingData getData() {
    return mData;
  }

  @NonNull
  public static LayoutDashboardPrenotationsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardPrenotationsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<LayoutDashboardPrenotationsListItemBinding>inflateInternal(inflater, R.layout.layout_dashboard_prenotations_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashboardPrenotationsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardPrenotationsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<LayoutDashboardPrenotationsListItemBinding>inflateInternal(inflater, R.layout.layout_dashboard_prenotations_list_item, null, false, component);
  }

  public static LayoutDashboardPrenotationsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDashboardPrenotationsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDashboardPrenotationsListItemBinding)bind(component, view, R.layout.layout_dashboard_prenotations_list_item);
  }
}

/*
 * Declares the typed handle for the dashboard booking card. It exposes two buttons, the card, an
 * image and two title views as final fields, and holds one bindable CarBookingData. A subclass
 * implements setData to write the vehicle lines and the car's end date into text views that are
 * not exposed here. Instances come only from the static inflate and bind methods. These share one
 * layout resource and, without an explicit component, use the default binding component.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.beans.v3.CarBookingData;

public abstract class LayoutDashboardCardBookingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnShowOnMap;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleDate;

  /**
   * Holds the last booking passed to setData. It may be null, in which case the bound views
   * receive null values.
   */
  @Bindable
  protected CarBookingData mData;

  protected LayoutDashboardCardBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAction, MaterialButton btnShowOnMap,
      MaterialCardView card, ImageView imageView2, TextView txtTitle, TextView txtTitleDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnShowOnMap = btnShowOnMap;
    this.card = card;
    this.imageView2 = imageView2;
    this.txtTitle = txtTitle;
    this.txtTitleDate = txtTitleDate;
  }

  /**
   * To refresh the card, callers must go through this setter. Writing mData directly would not
   * schedule a rebind.
   */
  public abstract void setData(@Nullable CarBookingData data);

  @Nullable
  public CarBookingData getData() {
    return mData;
  }

  @NonNull
  public static LayoutDashboardCardBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardCardBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the card to root and only borrowing root's layout
    // parameters.
    return ViewDataBinding.<LayoutDashboardCardBookingBinding>inflateInternal(inflater, R.layout.layout_dashboard_card_booking, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashboardCardBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardCardBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the card comes back detached.
    return ViewDataBinding.<LayoutDashboardCardBookingBinding>inflateInternal(inflater, R.layout.layout_dashboard_card_booking, null, false, component);
  }

  public static LayoutDashboardCardBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDashboardCardBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from layout_dashboard_card_booking.
    return (LayoutDashboardCardBookingBinding)bind(component, view, R.layout.layout_dashboard_card_booking);
  }
}

/*
 * Gives typed access to the future-booking dashboard card layout. The static inflate and bind
 * factories build an instance through ViewDataBinding, which returns the implementation registered
 * for this layout, and callers then pass a CarBookingData to setData. The card and pickUpLayout
 * fields expose the two views that have ids, while the other bound views are kept by the
 * implementing subclass. Writing mData and refreshing the views are left to that subclass.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.beans.v3.CarBookingData;

public abstract class LayoutDashboardCardFuturePrenotationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout pickUpLayout;

  @Bindable
  protected CarBookingData mData;

  protected LayoutDashboardCardFuturePrenotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView card, LinearLayout pickUpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.pickUpLayout = pickUpLayout;
  }

  /**
   * Implementations store the booking and schedule a rebind instead of updating views at once;
   * null is accepted.
   */
  public abstract void setData(@Nullable CarBookingData data);

  @Nullable
  public CarBookingData getData() {
    return mData;
  }

  @NonNull
  public static LayoutDashboardCardFuturePrenotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardCardFuturePrenotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view stays
    // detached.
    return ViewDataBinding.<LayoutDashboardCardFuturePrenotationBinding>inflateInternal(inflater, R.layout.layout_dashboard_card_future_prenotation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashboardCardFuturePrenotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardCardFuturePrenotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDashboardCardFuturePrenotationBinding>inflateInternal(inflater, R.layout.layout_dashboard_card_future_prenotation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id lets the binding mapper pick the
   * matching implementation.
   */
  public static LayoutDashboardCardFuturePrenotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDashboardCardFuturePrenotationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDashboardCardFuturePrenotationBinding)bind(component, view, R.layout.layout_dashboard_card_future_prenotation);
  }
}

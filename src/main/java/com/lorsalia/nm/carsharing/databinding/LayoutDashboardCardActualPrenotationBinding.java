/*
 * Declares the typed handle for the dashboard card of the current booking. It exposes six views
 * the caller can reach directly (two buttons, the card, an image, the pick-up container and the
 * title) and holds one bindable CarBookingData. A subclass implements setData to push the
 * booking's vehicle lines, start date and departure lot into text views that are not exposed here.
 * Instances come only from the static inflate and bind methods. These share one layout resource
 * and, when no component is given, use the default binding component.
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
import com.google.android.material.card.MaterialCardView;
import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.beans.v3.CarBookingData;

public abstract class LayoutDashboardCardActualPrenotationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnShowOnMap;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout pickUpLayout;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the last booking passed to setData. Null is allowed; the subclass then passes null to
   * every bound text view.
   */
  @Bindable
  protected CarBookingData mData;

  protected LayoutDashboardCardActualPrenotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAction, MaterialButton btnShowOnMap,
      MaterialCardView card, ImageView imageView2, LinearLayout pickUpLayout, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnShowOnMap = btnShowOnMap;
    this.card = card;
    this.imageView2 = imageView2;
    this.pickUpLayout = pickUpLayout;
    this.txtTitle = txtTitle;
  }

  /**
   * To refresh the card, callers must go through this setter. Assigning mData directly would not
   * schedule a rebind.
   */
  public abstract void setData(@Nullable CarBookingData data);

  @Nullable
  public CarBookingData getData() {
    return mData;
  }

  @NonNull
  public static LayoutDashboardCardActualPrenotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardCardActualPrenotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated card is added to root or root only lends its
    // layout parameters.
    return ViewDataBinding.<LayoutDashboardCardActualPrenotationBinding>inflateInternal(inflater, R.layout.layout_dashboard_card_actual_prenotation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashboardCardActualPrenotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardCardActualPrenotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDashboardCardActualPrenotationBinding>inflateInternal(inflater, R.layout.layout_dashboard_card_actual_prenotation, null, false, component);
  }

  /**
   * Use this on a view already inflated from the booking card layout; it looks the binding up by
   * that layout's resource id.
   */
  public static LayoutDashboardCardActualPrenotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDashboardCardActualPrenotationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from layout_dashboard_card_actual_prenotation.
    return (LayoutDashboardCardActualPrenotationBinding)bind(component, view, R.layout.layout_dashboard_card_actual_prenotation);
  }
}

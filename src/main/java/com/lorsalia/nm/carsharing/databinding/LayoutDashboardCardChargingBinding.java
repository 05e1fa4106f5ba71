/*
 * Binds the dashboard charging card layout. It keeps typed references to the card's views that
 * have ids, and holds the charging session and charge point values that the layout's expressions
 * read. Its static inflate and bind factories all resolve to ViewDataBinding with the
 * layout_dashboard_card_charging resource. The setters are abstract, so a concrete subclass stores
 * each value and applies it to the views.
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
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput;
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput;

public abstract class LayoutDashboardCardChargingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnShowOnMap;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtTitle;

  /**
   * Backing value for getData, written by the subclass's setData; it stays null until something is
   * set.
   */
  @Bindable
  protected ChargingSessionOutput mData;

  /**
   * Backing value for getChargePoint, kept apart from mData so each can be set and rebound on its
   * own.
   */
  @Bindable
  protected ChargePointsOutput mChargePoint;

  /**
   * Receives views already located in the inflated hierarchy and stores them as final fields;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected LayoutDashboardCardChargingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAction, MaterialButton btnShowOnMap,
      MaterialCardView card, ImageView imageView2, LinearLayout linearLayout, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnShowOnMap = btnShowOnMap;
    this.card = card;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable ChargingSessionOutput data);

  @Nullable
  public ChargingSessionOutput getData() {
    // Returns whatever setData last stored, which is null if nothing was set or null was passed.
    return mData;
  }

  public abstract void setChargePoint(@Nullable ChargePointsOutput chargePoint);

  @Nullable
  public ChargePointsOutput getChargePoint() {
    return mChargePoint;
  }

  @NonNull
  public static LayoutDashboardCardChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is the one set through
    // setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardCardChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout params and the returned view is left
    // unattached.
    return ViewDataBinding.<LayoutDashboardCardChargingBinding>inflateInternal(inflater, R.layout.layout_dashboard_card_charging, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashboardCardChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardCardChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<LayoutDashboardCardChargingBinding>inflateInternal(inflater, R.layout.layout_dashboard_card_charging, null, false, component);
  }

  @NonNull
  public static LayoutDashboardCardChargingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardCardChargingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from
    // layout_dashboard_card_charging; the cast relies on the view coming from that layout.
    return (LayoutDashboardCardChargingBinding)bind(component, view, R.layout.layout_dashboard_card_charging);
  }
}

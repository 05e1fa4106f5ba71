/*
 * Binds the plain free-floating dashboard card. It keeps typed references to the action button,
 * card, image, container and title views, and holds two bindable values: a rental booking and an
 * address. Every inflate and bind path ends in ViewDataBinding with the
 * layout_dashboard_card_freefloating resource. The abstract setters leave a subclass to store the
 * values and apply them to the views.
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
import com.lorsalia.nm.carsharing.beans.v3.RentalBookingData;

public abstract class LayoutDashboardCardFreefloatingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtTitle;

  /**
   * Backing value for getData; unlike the available card's binding, this class has no city value
   * and no map button.
   */
  @Bindable
  protected RentalBookingData mData;

  /**
   * Address text, settable separately from the booking; it is null until setAddress stores a
   * value.
   */
  @Bindable
  protected String mAddress;

  /**
   * Receives the views located in the inflated hierarchy; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected LayoutDashboardCardFreefloatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAction, MaterialCardView card, ImageView imageView2,
      LinearLayout linearLayout, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.card = card;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.txtTitle = txtTitle;
  }

  public abstract void setData(@Nullable RentalBookingData data);

  @Nullable
  public RentalBookingData getData() {
    return mData;
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  @NonNull
  public static LayoutDashboardCardFreefloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is the one set through
    // setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardCardFreefloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the view comes back
    // unattached.
    return ViewDataBinding.<LayoutDashboardCardFreefloatingBinding>inflateInternal(inflater, R.layout.layout_dashboard_card_freefloating, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashboardCardFreefloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardCardFreefloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout params and is not attached.
    return ViewDataBinding.<LayoutDashboardCardFreefloatingBinding>inflateInternal(inflater, R.layout.layout_dashboard_card_freefloating, null, false, component);
  }

  @NonNull
  public static LayoutDashboardCardFreefloatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardCardFreefloatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for a view already inflated from
    // layout_dashboard_card_freefloating.
    return (LayoutDashboardCardFreefloatingBinding)bind(component, view, R.layout.layout_dashboard_card_freefloating);
  }
}

/*
 * Binds the dashboard card for an available free-floating vehicle. It exposes typed references to
 * the card's views with ids, including the two buttons and the date title and date texts. It also
 * holds three bindable values: a city, an address and a rental booking. Every static inflate and
 * bind method ends in ViewDataBinding with the layout_dashboard_card_freefloating_available
 * resource, and the abstract setters leave a subclass to apply the values to the views.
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

public abstract class LayoutDashboardCardFreefloatingAvailableBinding extends ViewDataBinding {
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
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleDate;

  /**
   * City text kept apart from the address so each can be set and rebound separately; it is null
   * until setCity runs.
   */
  @Bindable
  protected String mCity;

  @Bindable
  protected String mAddress;

  /**
   * Booking whose vehicle lines the layout shows; getData returns whatever setData last stored,
   * which may be null.
   */
  @Bindable
  protected RentalBookingData mData;

  /**
   * Views arrive already located in the inflated hierarchy and are kept as final fields;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected LayoutDashboardCardFreefloatingAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAction, MaterialButton btnShowOnMap,
      MaterialCardView card, ImageView imageView2, LinearLayout linearLayout, TextView txtDate,
      TextView txtTitle, TextView txtTitleDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnShowOnMap = btnShowOnMap;
    this.card = card;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.txtTitleDate = txtTitleDate;
  }

  /**
   * The implementing subclass stores the city, raises its dirty bit and schedules a rebind.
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

  public abstract void setData(@Nullable RentalBookingData data);

  @Nullable
  public RentalBookingData getData() {
    return mData;
  }

  @NonNull
  public static LayoutDashboardCardFreefloatingAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is the one set through
    // setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardCardFreefloatingAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout params and the returned view is left
    // unattached.
    return ViewDataBinding.<LayoutDashboardCardFreefloatingAvailableBinding>inflateInternal(inflater, R.layout.layout_dashboard_card_freefloating_available, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashboardCardFreefloatingAvailableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardCardFreefloatingAvailableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout params and stays
    // detached.
    return ViewDataBinding.<LayoutDashboardCardFreefloatingAvailableBinding>inflateInternal(inflater, R.layout.layout_dashboard_card_freefloating_available, null, false, component);
  }

  @NonNull
  public static LayoutDashboardCardFreefloatingAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDashboardCardFreefloatingAvailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for a view already inflated from this layout; a view from
    // another layout does not fit the cast.
    return (LayoutDashboardCardFreefloatingAvailableBinding)bind(component, view, R.layout.layout_dashboard_card_freefloating_available);
  }
}

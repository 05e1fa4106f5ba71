/*
 * Declares the view handles and the date, status and parking-lot values for the parking-lot info
 * layout, with static helpers to inflate or bind it. The parking-lot value is a ParkingLotOutput
 * object rather than text, so an implementation has to derive what each view shows from that
 * object. A subclass passes in the direction view and three text views, and implements the three
 * setters. The getters return the stored values, which are null before any setter call. Each
 * inflate and bind path uses the same layout resource and casts the result to this abstract type.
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
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput;
import com.lorsalia.nm.carsharing.components.parkinglotnav.PoiNavView;

import java.util.Date;

public abstract class LayoutDetailParkingLotInfoBinding extends ViewDataBinding {
  @NonNull
  public final PoiNavView layoutDirection;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtCity;

  /**
   * Unlike in the intermediate layout, txtDate here is a text view.
   */
  @NonNull
  public final TextView txtDate;

  @Bindable
  protected Date mDate;

  @Bindable
  protected String mStatus;

  /**
   * Holds the whole object. LayoutDetailParkingLotInfoBindingImpl reads its fields during binding
   * only after setParkingLot or a full refresh, so changing the object's contents alone does not
   * update the views.
   */
  @Bindable
  protected ParkingLotOutput mParkingLot;

  protected LayoutDetailParkingLotInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PoiNavView layoutDirection, TextView textView, TextView txtCity,
      TextView txtDate) {
    // LayoutDetailParkingLotInfoBindingImpl passes 0 for _localFieldCount, as none of the values
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDirection = layoutDirection;
    this.textView = textView;
    this.txtCity = txtCity;
    this.txtDate = txtDate;
  }

  /**
   * Implementations store the date and schedule a rebind. In
   * LayoutDetailParkingLotInfoBindingImpl, that one date feeds two views.
   */
  public abstract void setDate(@Nullable Date date);

  @Nullable
  public Date getDate() {
    return mDate;
  }

  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  /**
   * Implementations store the object and schedule a rebind. Null is accepted.
   */
  public abstract void setParkingLot(@Nullable ParkingLotOutput parkingLot);

  @Nullable
  public ParkingLotOutput getParkingLot() {
    return mParkingLot;
  }

  @NonNull
  public static LayoutDetailParkingLotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailParkingLotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailParkingLotInfoBinding>inflateInternal(inflater, R.layout.layout_detail_parking_lot_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDetailParkingLotInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailParkingLotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LayoutDetailParkingLotInfoBinding>inflateInternal(inflater, R.layout.layout_detail_parking_lot_info, null, false, component);
  }

  @NonNull
  public static LayoutDetailParkingLotInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailParkingLotInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout.
    return (LayoutDetailParkingLotInfoBinding)bind(component, view, R.layout.layout_detail_parking_lot_info);
  }
}

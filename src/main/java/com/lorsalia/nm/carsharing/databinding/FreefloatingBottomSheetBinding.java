/*
 * Abstract base for the free-floating bottom sheet, exposing eight views set once by the
 * constructor and three bindable values read by the layout's text: an address, a city and a
 * VehicleOutput. Getters return the stored fields. Setters are left to the subclass, which stores
 * the value, marks it dirty and schedules a rebind so the texts are refreshed. The static inflate
 * and bind overloads create or attach a binding for R.layout.freefloating_bottom_sheet, and the
 * short forms forward with DataBindingUtil's default component.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.beans.v3.VehicleOutput;

public abstract class FreefloatingBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActionDropOff;

  @NonNull
  public final MaterialButton btnActionPickUp;

  @NonNull
  public final MaterialButton btnActionPrePickUp;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnShowOnMap;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final LinearLayout layoutInfoCards;

  /**
   * Null until setAddress is called, and getAddress returns it exactly as stored.
   */
  @Bindable
  protected String mAddress;

  @Bindable
  protected String mCity;

  @Bindable
  protected VehicleOutput mVehicle;

  protected FreefloatingBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnActionDropOff, MaterialButton btnActionPickUp,
      MaterialButton btnActionPrePickUp, ImageButton btnClose, MaterialButton btnDelete,
      MaterialButton btnShowOnMap, ImageView carImage, LinearLayout layoutInfoCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionDropOff = btnActionDropOff;
    this.btnActionPickUp = btnActionPickUp;
    this.btnActionPrePickUp = btnActionPrePickUp;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnShowOnMap = btnShowOnMap;
    this.carImage = carImage;
    this.layoutInfoCards = layoutInfoCards;
  }

  /**
   * Implementations must store the value in mAddress, since getAddress reads that field directly.
   */
  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setCity(@Nullable String city);

  @Nullable
  public String getCity() {
    return mCity;
  }

  /**
   * A null vehicle is accepted, and the layout then receives null for all three vehicle text
   * lines.
   */
  public abstract void setVehicle(@Nullable VehicleOutput vehicle);

  @Nullable
  public VehicleOutput getVehicle() {
    return mVehicle;
  }

  @NonNull
  public static FreefloatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreefloatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step, and with attachToRoot true the new views are
    // added to root.
    return ViewDataBinding.<FreefloatingBottomSheetBinding>inflateInternal(inflater, R.layout.freefloating_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FreefloatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreefloatingBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FreefloatingBottomSheetBinding>inflateInternal(inflater, R.layout.freefloating_bottom_sheet, null, false, component);
  }

  public static FreefloatingBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreefloatingBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is the root of freefloating_bottom_sheet, cast to this
    // type.
    return (FreefloatingBottomSheetBinding)bind(component, view, R.layout.freefloating_bottom_sheet);
  }
}

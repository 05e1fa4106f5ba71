package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

import it.lynx.maps_core.MapKit;

/**
 * Exposes the MapKit view and HeaderView toolbar of fragment_parking_lot_map as non-null fields,
 * together with inflate and bind factories.
 */
public abstract class FragmentParkingLotMapBinding extends ViewDataBinding {
  @NonNull
  public final MapKit map;

  @NonNull
  public final HeaderView toolbar;

  /**
   * The local field count goes to the base class unchanged. Both views are stored as given.
   */
  protected FragmentParkingLotMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapKit map, HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentParkingLotMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component object are deprecated. The rest pass the default
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentParkingLotMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParkingLotMapBinding>inflateInternal(inflater, R.layout.fragment_parking_lot_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParkingLotMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingLotMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no container layout parameters.
    return ViewDataBinding.<FragmentParkingLotMapBinding>inflateInternal(inflater, R.layout.fragment_parking_lot_map, null, false, component);
  }

  public static FragmentParkingLotMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParkingLotMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_parking_lot_map, because the result is cast to this
    // type.
    return (FragmentParkingLotMapBinding)bind(component, view, R.layout.fragment_parking_lot_map);
  }
}

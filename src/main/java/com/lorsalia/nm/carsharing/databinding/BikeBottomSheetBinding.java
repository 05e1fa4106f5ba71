/*
 * Gives typed access to five views of bike_bottom_sheet, a close ImageButton, a route ImageView, a
 * RecyclerView list and two text views, and offers static factories that inflate the layout or
 * wrap an inflated one. All inflate and bind overloads end in ViewDataBinding with
 * R.layout.bike_bottom_sheet. The concrete subclass finds the views and hands them to the
 * protected constructor, which stores them in final fields.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.textviews.SubTitleTextView;

public abstract class BikeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView btnRouteForMap;

  /**
   * The RecyclerView is exposed as is; adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SubTitleTextView nomeDeposito;

  @NonNull
  public final TextView titleDepositoLabel;

  /**
   * Parameters are in alphabetical field order; nomeDeposito is a TextView subtype, so a subclass
   * swapping it with titleDepositoLabel's argument would compile only in one direction and fail to
   * cast in the other.
   */
  protected BikeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ImageView btnRouteForMap, RecyclerView list,
      SubTitleTextView nomeDeposito, TextView titleDepositoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRouteForMap = btnRouteForMap;
    this.list = list;
    this.nomeDeposito = nomeDeposito;
    this.titleDepositoLabel = titleDepositoLabel;
  }

  @NonNull
  public static BikeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; attachment happens only when attachToRoot is true.
    return ViewDataBinding.<BikeBottomSheetBinding>inflateInternal(inflater, R.layout.bike_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static BikeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the parent-based overload with null and false.
    return ViewDataBinding.<BikeBottomSheetBinding>inflateInternal(inflater, R.layout.bike_bottom_sheet, null, false, component);
  }

  public static BikeBottomSheetBinding bind(@NonNull View view) {
    // The view must be the root of a bike_bottom_sheet layout; the shared helper fails for any
    // other view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BikeBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the shared helper returns the base binding type.
    return (BikeBottomSheetBinding)bind(component, view, R.layout.bike_bottom_sheet);
  }
}

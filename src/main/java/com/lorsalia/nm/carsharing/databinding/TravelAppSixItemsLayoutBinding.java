/*
 * Provides a typed handle on travel_app_six_items_layout without view fields. Its static factories
 * inflate the layout or bind an existing view. The component-free overloads pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call ViewDataBinding's
 * inflateInternal or bind with this layout's resource id and narrow the result.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public abstract class TravelAppSixItemsLayoutBinding extends ViewDataBinding {
  /**
   * Has no view parameters, as no child view of this layout is exposed.
   */
  protected TravelAppSixItemsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TravelAppSixItemsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelAppSixItemsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and is made the parent only when attachToRoot is true.
    return ViewDataBinding.<TravelAppSixItemsLayoutBinding>inflateInternal(inflater, R.layout.travel_app_six_items_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TravelAppSixItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelAppSixItemsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent. Placing the returned root view is left to the caller.
    return ViewDataBinding.<TravelAppSixItemsLayoutBinding>inflateInternal(inflater, R.layout.travel_app_six_items_layout, null, false, component);
  }

  public static TravelAppSixItemsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravelAppSixItemsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from travel_app_six_items_layout. The cast narrows the result type.
    return (TravelAppSixItemsLayoutBinding)bind(component, view, R.layout.travel_app_six_items_layout);
  }
}

/*
 * Gives a typed handle on travel_app_four_items_layout without view fields, through static
 * factories that inflate the layout or bind an existing view. The component-free overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding's inflateInternal or bind with this layout's resource id and narrow the result
 * to this type.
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

public abstract class TravelAppFourItemsLayoutBinding extends ViewDataBinding {
  /**
   * Has no view parameters, since no child view of this layout is exposed as a field.
   */
  protected TravelAppFourItemsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TravelAppFourItemsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelAppFourItemsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<TravelAppFourItemsLayoutBinding>inflateInternal(inflater, R.layout.travel_app_four_items_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TravelAppFourItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelAppFourItemsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and without a parent. The caller places the returned root view itself.
    return ViewDataBinding.<TravelAppFourItemsLayoutBinding>inflateInternal(inflater, R.layout.travel_app_four_items_layout, null, false, component);
  }

  public static TravelAppFourItemsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravelAppFourItemsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from travel_app_four_items_layout. The cast narrows the general result.
    return (TravelAppFourItemsLayoutBinding)bind(component, view, R.layout.travel_app_four_items_layout);
  }
}

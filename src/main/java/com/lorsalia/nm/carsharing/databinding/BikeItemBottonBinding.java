/*
 * Wraps the bike_item_botton layout, whose only reachable view is its root through getRoot. Static
 * factories inflate the layout or attach to an inflated one, and every path ends in
 * ViewDataBinding with R.layout.bike_item_botton.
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

public abstract class BikeItemBottonBinding extends ViewDataBinding {
  /**
   * No view fields exist, so the constructor only forwards root, component and field count to the
   * base.
   */
  protected BikeItemBottonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BikeItemBottonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeItemBottonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent gives layout params; the root is attached only when attachToRoot is true.
    return ViewDataBinding.<BikeItemBottonBinding>inflateInternal(inflater, R.layout.bike_item_botton, root, attachToRoot, component);
  }

  @NonNull
  public static BikeItemBottonBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless: no container layout params and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeItemBottonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BikeItemBottonBinding>inflateInternal(inflater, R.layout.bike_item_botton, null, false, component);
  }

  public static BikeItemBottonBinding bind(@NonNull View view) {
    // The view must be the root of a bike_item_botton layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BikeItemBottonBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns the base type, so the result is cast.
    return (BikeItemBottonBinding)bind(component, view, R.layout.bike_item_botton);
  }
}

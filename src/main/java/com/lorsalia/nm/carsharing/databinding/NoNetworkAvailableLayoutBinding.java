/*
 * Gives typed entry points for the no_network_available_layout layout and exposes its HeaderView
 * as toolbar. Each inflate overload reaches ViewDataBinding.inflateInternal with that layout id.
 * Each bind overload reaches ViewDataBinding.bind with the same id and casts the result to this
 * type. Overloads without a component use DataBindingUtil.getDefaultComponent(). The toolbar is
 * handed in through the constructor by a subclass.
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
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

public abstract class NoNetworkAvailableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView toolbar;

  protected NoNetworkAvailableLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor stores the HeaderView exactly as received, with no lookup of its own.
    this.toolbar = toolbar;
  }

  @NonNull
  public static NoNetworkAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoNetworkAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and attach flag unchanged, together with this layout's id.
    return ViewDataBinding.<NoNetworkAvailableLayoutBinding>inflateInternal(inflater, R.layout.no_network_available_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoNetworkAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoNetworkAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return ViewDataBinding.<NoNetworkAvailableLayoutBinding>inflateInternal(inflater, R.layout.no_network_available_layout, null, false, component);
  }

  public static NoNetworkAvailableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoNetworkAvailableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build, and the cast to this type holds only for
    // no_network_available_layout.
    return (NoNetworkAvailableLayoutBinding)bind(component, view, R.layout.no_network_available_layout);
  }
}

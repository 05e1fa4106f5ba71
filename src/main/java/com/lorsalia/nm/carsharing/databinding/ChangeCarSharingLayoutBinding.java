/*
 * Inflates or binds R.layout.change_car_sharing_layout and exposes its types RecyclerView.
 * Overloads lacking a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which call the base class with that layout id. The concrete subclass passes the
 * found RecyclerView up through the protected constructor.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalia.nm.carsharing.R;

public abstract class ChangeCarSharingLayoutBinding extends ViewDataBinding {
  /**
   * The binding only holds this view; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView types;

  protected ChangeCarSharingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView types) {
    super(_bindingComponent, _root, _localFieldCount);
    this.types = types;
  }

  @NonNull
  public static ChangeCarSharingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeCarSharingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the caller adds the
    // root.
    return ViewDataBinding.<ChangeCarSharingLayoutBinding>inflateInternal(inflater, R.layout.change_car_sharing_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChangeCarSharingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeCarSharingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChangeCarSharingLayoutBinding>inflateInternal(inflater, R.layout.change_car_sharing_layout, null, false, component);
  }

  public static ChangeCarSharingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeCarSharingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast down from what the base class builds for this layout id.
    return (ChangeCarSharingLayoutBinding)bind(component, view, R.layout.change_car_sharing_layout);
  }
}

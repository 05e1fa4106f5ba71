/*
 * Typed handle for the placemark-search layout, exposing its result list, message text, search
 * input and header view as public final fields set once in the constructor. The component-free
 * inflate and bind overloads add DataBindingUtil's default component. They forward to the
 * deprecated ones, which work on R.layout.activity_find_placemark.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

public abstract class ActivityFindPlacemarkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView placemarkList;

  @NonNull
  public final TextView searchResultMessage;

  @NonNull
  public final EditText searchTerm;

  @NonNull
  public final HeaderView toolbar;

  /**
   * Subclasses must pass the views in this parameter order: list, message, input, toolbar.
   */
  protected ActivityFindPlacemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView placemarkList, TextView searchResultMessage, EditText searchTerm,
      HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placemarkList = placemarkList;
    this.searchResultMessage = searchResultMessage;
    this.searchTerm = searchTerm;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFindPlacemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, and the layout is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPlacemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPlacemarkBinding>inflateInternal(inflater, R.layout.activity_find_placemark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPlacemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindPlacemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root is not attached and must be added by the caller.
    return ViewDataBinding.<ActivityFindPlacemarkBinding>inflateInternal(inflater, R.layout.activity_find_placemark, null, false, component);
  }

  public static ActivityFindPlacemarkBinding bind(@NonNull View view) {
    // Delegates to the overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindPlacemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding that bind returns for this layout id is cast to the concrete handle type.
    return (ActivityFindPlacemarkBinding)bind(component, view, R.layout.activity_find_placemark);
  }
}

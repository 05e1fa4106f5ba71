/*
 * Inflates the booking history fragment layout, or wraps a view already built from it, and returns
 * it typed as this binding, which exposes no child views. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one. Both paths reach the same base-class call with the same layout id.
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

public abstract class BookingHistoryFragmentLayoutBinding extends ViewDataBinding {
  protected BookingHistoryFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BookingHistoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingHistoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<BookingHistoryFragmentLayoutBinding>inflateInternal(inflater, R.layout.booking_history_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BookingHistoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingHistoryFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view gets no container layout parameters and stays
    // detached.
    return ViewDataBinding.<BookingHistoryFragmentLayoutBinding>inflateInternal(inflater, R.layout.booking_history_fragment_layout, null, false, component);
  }

  public static BookingHistoryFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingHistoryFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class builds the binding from the layout id given here, and the result is cast down
    // to this type.
    return (BookingHistoryFragmentLayoutBinding)bind(component, view, R.layout.booking_history_fragment_layout);
  }
}

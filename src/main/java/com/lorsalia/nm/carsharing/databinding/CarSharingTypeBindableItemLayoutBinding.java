/*
 * Inflates or binds the car sharing type item layout and exposes its imageType ImageView and
 * textType TextView. Overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated ones, which pass R.layout.car_sharing_type_bindable_item_layout to the
 * base class. The concrete subclass finds both views and hands them to the protected constructor,
 * which stores them in final fields.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public abstract class CarSharingTypeBindableItemLayoutBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor and never reassigned, so it keeps pointing at the view found
   * when the binding was built.
   */
  @NonNull
  public final ImageView imageType;

  @NonNull
  public final TextView textType;

  /**
   * View arguments arrive in the order imageType, then textType; swapping them at a call site
   * would not compile, since ImageView and TextView are unrelated types.
   */
  protected CarSharingTypeBindableItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageType, TextView textType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageType = imageType;
    this.textType = textType;
  }

  @NonNull
  public static CarSharingTypeBindableItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarSharingTypeBindableItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarSharingTypeBindableItemLayoutBinding>inflateInternal(inflater, R.layout.car_sharing_type_bindable_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CarSharingTypeBindableItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarSharingTypeBindableItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root view is built detached and gets no container layout parameters.
    return ViewDataBinding.<CarSharingTypeBindableItemLayoutBinding>inflateInternal(inflater, R.layout.car_sharing_type_bindable_item_layout, null, false, component);
  }

  public static CarSharingTypeBindableItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarSharingTypeBindableItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarSharingTypeBindableItemLayoutBinding)bind(component, view, R.layout.car_sharing_type_bindable_item_layout);
  }
}

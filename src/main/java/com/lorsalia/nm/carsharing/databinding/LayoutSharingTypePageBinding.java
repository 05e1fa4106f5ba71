/*
 * Gives typed access to the sharing-type page layout, exposing its action and info buttons, the
 * car image and the top frame as fields, along with one CarSharingType variable named item.
 * getItem returns the stored value, while setItem is abstract and supplied by the implementation
 * that the static inflate and bind factories return through ViewDataBinding.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType;

public abstract class LayoutSharingTypePageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnInfo;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final FrameLayout topLayout;

  @Bindable
  protected CarSharingType mItem;

  protected LayoutSharingTypePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, MaterialButton btnInfo, ImageView carImage, FrameLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnInfo = btnInfo;
    this.carImage = carImage;
    this.topLayout = topLayout;
  }

  /**
   * The implementation decides how the item reaches the views; null is accepted.
   */
  public abstract void setItem(@Nullable CarSharingType item);

  @Nullable
  public CarSharingType getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutSharingTypePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSharingTypePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true; otherwise root just provides
    // layout parameters.
    return ViewDataBinding.<LayoutSharingTypePageBinding>inflateInternal(inflater, R.layout.layout_sharing_type_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSharingTypePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSharingTypePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutSharingTypePageBinding>inflateInternal(inflater, R.layout.layout_sharing_type_page, null, false, component);
  }

  /**
   * Creates a binding for a view already inflated from this layout.
   */
  public static LayoutSharingTypePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSharingTypePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSharingTypePageBinding)bind(component, view, R.layout.layout_sharing_type_page);
  }
}

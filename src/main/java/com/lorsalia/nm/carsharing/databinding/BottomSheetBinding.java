/*
 * Inflates or binds the bottom sheet layout and exposes its containerBottomSheet FrameLayout.
 * Overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated ones, which hand R.layout.bottom_sheet to the base class. The concrete subclass
 * passes the found FrameLayout up through the protected constructor.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public abstract class BottomSheetBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped in the layout, and final, so callers read it
   * directly instead of looking the view up.
   */
  @NonNull
  public final FrameLayout containerBottomSheet;

  protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBottomSheet = containerBottomSheet;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent; with false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.bottom_sheet, null, false, component);
  }

  public static BottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call builds the binding from the layout id, and the result is cast down to this
    // type.
    return (BottomSheetBinding)bind(component, view, R.layout.bottom_sheet);
  }
}

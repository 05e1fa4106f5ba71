/*
 * Gives typed access to the vehicle_condition_item_layout layout and exposes its carBackground
 * view and its cells container as fields. Each factory either inflates the layout or attaches to a
 * view already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those give the layout id to ViewDataBinding, and the
 * library builds the binding class chosen for that id.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.graphics.components.selectors.vehicle.VehicleCarBackground;

import it.lynx.connect.R;

/**
 * Base binding for R.layout.vehicle_condition_item_layout. Its fields are set once in the constructor and are
 * never null.
 */
public abstract class VehicleConditionItemLayoutBinding extends ViewDataBinding {
  /**
   * The view with id carBackground, passed in by the subclass from slot 1 of its mapped views.
   */
  @NonNull
  public final VehicleCarBackground carBackground;

  /**
   * The LinearLayout with id cells, from slot 2.
   */
  @NonNull
  public final LinearLayout cells;

  /**
   * The views arrive in the order carBackground, cells, matching the slot order 1, 2 that the
   * subclass uses.
   */
  protected VehicleConditionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VehicleCarBackground carBackground,
      LinearLayout cells) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carBackground = carBackground;
    this.cells = cells;
  }

  /**
   * With attachToRoot false, root only lends layout params and the inflated view is not added to
   * it.
   */
  @NonNull
  public static VehicleConditionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleConditionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library makes for it,
    // typed as this class.
    return ViewDataBinding.<VehicleConditionItemLayoutBinding>inflateInternal(inflater, R.layout.vehicle_condition_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VehicleConditionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleConditionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent leaves the returned root detached.
    return ViewDataBinding.<VehicleConditionItemLayoutBinding>inflateInternal(inflater, R.layout.vehicle_condition_item_layout, null, false, component);
  }

  @NonNull
  public static VehicleConditionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VehicleConditionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of vehicle_condition_item_layout; the layout id decides the
    // binding class built for it.
    return (VehicleConditionItemLayoutBinding)bind(component, view, R.layout.vehicle_condition_item_layout);
  }
}

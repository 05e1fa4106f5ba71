/*
 * Abstract base for the vehicle condition screen's binding, holding public references to two
 * buttons, a multiple-selection component and a vehicle-condition selector, all set once in the
 * constructor. The inflate overloads inflate R.layout.fragment_vehicle_condition through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view already inflated from that
 * layout. The short forms forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionComponent;
import it.lynx.connect.graphics.components.selectors.vehicle.VehicleConditionSelection;

public abstract class FragmentVehicleConditionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContactSupport;

  @NonNull
  public final MaterialButton btnContinua;

  @NonNull
  public final MultipleSelectionComponent multipleSelection;

  @NonNull
  public final VehicleConditionSelection vehicleCondition;

  /**
   * Subclasses pass the views they located, and _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected FragmentVehicleConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContactSupport, MaterialButton btnContinua,
      MultipleSelectionComponent multipleSelection, VehicleConditionSelection vehicleCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactSupport = btnContactSupport;
    this.btnContinua = btnContinua;
    this.multipleSelection = multipleSelection;
    this.vehicleCondition = vehicleCondition;
  }

  @NonNull
  public static FragmentVehicleConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleConditionBinding>inflateInternal(inflater, R.layout.fragment_vehicle_condition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVehicleConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters and is not attached. The
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentVehicleConditionBinding>inflateInternal(inflater, R.layout.fragment_vehicle_condition, null, false, component);
  }

  public static FragmentVehicleConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from fragment_vehicle_condition, and the result
    // is cast to this type.
    return (FragmentVehicleConditionBinding)bind(component, view, R.layout.fragment_vehicle_condition);
  }
}

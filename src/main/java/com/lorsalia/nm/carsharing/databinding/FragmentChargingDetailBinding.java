/*
 * Gives typed access to the charging detail layout's two MaterialButtons, car ImageView and two
 * LinearLayouts, with no bindable variables. Static factories obtain an instance either by
 * inflating R.layout.fragment_charging_detail or by attaching to a view already inflated from it.
 * The overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated ones, which call into ViewDataBinding.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;

public abstract class FragmentChargingDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActionDropOff;

  @NonNull
  public final MaterialButton btnShowOnMap;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final LinearLayout layoutInfoCards;

  @NonNull
  public final LinearLayout layoutParkingLots;

  /**
   * Views arrive in alphabetical order of field name. The two MaterialButtons share a type, so
   * passing them swapped would still cast but would expose the wrong button.
   */
  protected FragmentChargingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnActionDropOff, MaterialButton btnShowOnMap,
      ImageView carImage, LinearLayout layoutInfoCards, LinearLayout layoutParkingLots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionDropOff = btnActionDropOff;
    this.btnShowOnMap = btnShowOnMap;
    this.carImage = carImage;
    this.layoutInfoCards = layoutInfoCards;
    this.layoutParkingLots = layoutParkingLots;
  }

  @NonNull
  public static FragmentChargingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. The four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new view is
    // added to it.
    return ViewDataBinding.<FragmentChargingDetailBinding>inflateInternal(inflater, R.layout.fragment_charging_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentChargingDetailBinding>inflateInternal(inflater, R.layout.fragment_charging_detail, null, false, component);
  }

  public static FragmentChargingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout's id, and the cast depends on the view being that layout's root.
    return (FragmentChargingDetailBinding)bind(component, view, R.layout.fragment_charging_detail);
  }
}

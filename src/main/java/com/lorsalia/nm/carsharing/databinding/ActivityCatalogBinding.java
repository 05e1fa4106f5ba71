/*
 * Typed holder for layout activity_catalog, exposing nine views as non-null final fields. These
 * are three MaterialButtons, date, time and picker double-line components, a single-line
 * component, and single and multiple selection components. An instance is obtained by inflating
 * the layout through an inflate overload or by wrapping an existing view with bind. The overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated ones. A subclass looks up the views and passes them through the protected constructor
 * in alphabetical field order.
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

import it.lynx.connect.graphics.components.doubleline.bottoms.DateDoubleLineComponent;
import it.lynx.connect.graphics.components.doubleline.bottoms.PickerDoubleLineComponent;
import it.lynx.connect.graphics.components.doubleline.bottoms.TimeDoubleLineComponent;
import it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionComponent;
import it.lynx.connect.graphics.components.selectors.single.SingleSelectionComponent;
import it.lynx.connect.graphics.components.singleline.SingleLineComponent;

public abstract class ActivityCatalogBinding extends ViewDataBinding {
  /**
   * The three MaterialButtons share a type, so only their field names tell them apart.
   */
  @NonNull
  public final MaterialButton btnChargingFlow;

  @NonNull
  public final MaterialButton btnQrCode;

  @NonNull
  public final MaterialButton btnSharePosition;

  @NonNull
  public final DateDoubleLineComponent dateDoubleLine;

  @NonNull
  public final MultipleSelectionComponent multipleSelectionComponent;

  @NonNull
  public final PickerDoubleLineComponent pickerComponent;

  @NonNull
  public final SingleLineComponent singleLine;

  @NonNull
  public final SingleSelectionComponent singleSelectionComponent;

  @NonNull
  public final TimeDoubleLineComponent timeDoubleLine;

  /**
   * All nine views are stored as given, in parameter order. Because the three MaterialButtons have
   * the same type, a subclass that passes them in the wrong order still compiles and runs but
   * fills the wrong fields. The local field count is forwarded to ViewDataBinding.
   */
  protected ActivityCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnChargingFlow, MaterialButton btnQrCode, MaterialButton btnSharePosition,
      DateDoubleLineComponent dateDoubleLine, MultipleSelectionComponent multipleSelectionComponent,
      PickerDoubleLineComponent pickerComponent, SingleLineComponent singleLine,
      SingleSelectionComponent singleSelectionComponent, TimeDoubleLineComponent timeDoubleLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChargingFlow = btnChargingFlow;
    this.btnQrCode = btnQrCode;
    this.btnSharePosition = btnSharePosition;
    this.dateDoubleLine = dateDoubleLine;
    this.multipleSelectionComponent = multipleSelectionComponent;
    this.pickerComponent = pickerComponent;
    this.singleLine = singleLine;
    this.singleSelectionComponent = singleSelectionComponent;
    this.timeDoubleLine = timeDoubleLine;
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only lends
   * layout parameters.
   */
  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument deprecated form, with the same
    // layout id.
    return ViewDataBinding.<ActivityCatalogBinding>inflateInternal(inflater, R.layout.activity_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view tree that the caller must add itself.
    return ViewDataBinding.<ActivityCatalogBinding>inflateInternal(inflater, R.layout.activity_catalog, null, false, component);
  }

  public static ActivityCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_catalog, or the cast to ActivityCatalogBinding fails.
   */
  @Deprecated
  public static ActivityCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCatalogBinding)bind(component, view, R.layout.activity_catalog);
  }
}

/*
 * Declares the typed handle for the activity_not_plugged_in_motivation_layout screen: five
 * non-null view fields (two buttons, a message text, a single-selection component and a header
 * toolbar) plus static factories. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads, which call
 * inflateInternal with this layout's resource id. bind wraps a view that was already inflated from
 * the same layout. A concrete subclass finds the views and hands them to the protected
 * constructor.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

import it.lynx.connect.graphics.components.selectors.single.SingleSelectionComponent;

public abstract class ActivityNotPluggedInMotivationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinua;

  @NonNull
  public final MaterialButton buttonPresaCollegata;

  @NonNull
  public final TextView messagePresaCollegataCorrettamente;

  @NonNull
  public final SingleSelectionComponent singleSelectionComponent;

  @NonNull
  public final HeaderView toolbar;

  /**
   * _localFieldCount is the number of observable fields the base class will track. The views
   * arrive already cast, so this constructor only stores them, and each one must be non-null to
   * honour the field annotations.
   */
  protected ActivityNotPluggedInMotivationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonContinua, MaterialButton buttonPresaCollegata,
      TextView messagePresaCollegataCorrettamente,
      SingleSelectionComponent singleSelectionComponent, HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinua = buttonContinua;
    this.buttonPresaCollegata = buttonPresaCollegata;
    this.messagePresaCollegataCorrettamente = messagePresaCollegataCorrettamente;
    this.singleSelectionComponent = singleSelectionComponent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNotPluggedInMotivationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so callers that do not
    // use a custom component get the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotPluggedInMotivationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it. With true, the inflated tree becomes a child of root.
    return ViewDataBinding.<ActivityNotPluggedInMotivationLayoutBinding>inflateInternal(inflater, R.layout.activity_not_plugged_in_motivation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotPluggedInMotivationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotPluggedInMotivationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the inflated tree detached, with no parent layout
    // parameters applied to its root.
    return ViewDataBinding.<ActivityNotPluggedInMotivationLayoutBinding>inflateInternal(inflater, R.layout.activity_not_plugged_in_motivation_layout, null, false, component);
  }

  public static ActivityNotPluggedInMotivationLayoutBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads fall back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotPluggedInMotivationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's resource id, which selects the
    // matching binding class.
    return (ActivityNotPluggedInMotivationLayoutBinding)bind(component, view, R.layout.activity_not_plugged_in_motivation_layout);
  }
}

/*
 * Exposes the four views of activity_car_pooling_request_reason as typed final fields: a proceed
 * MaterialButton, an EtichettaTextView label, a SingleSelectionComponent and the HeaderView
 * toolbar. Static factories inflate that layout or bind to a view already built from it. Each
 * overload without a component argument passes DataBindingUtil's default component to a deprecated
 * twin. The inflating twins use ViewDataBinding.inflateInternal with
 * R.layout.activity_car_pooling_request_reason, and the bind twin uses the base bind with the same
 * ID. The protected constructor only stores the views that a subclass has located.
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
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

import it.lynx.connect.graphics.components.selectors.single.SingleSelectionComponent;
import it.lynx.connect.graphics.components.textviews.EtichettaTextView;

public abstract class ActivityCarPoolingRequestReasonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnProsegui;

  @NonNull
  public final EtichettaTextView carPoolingRequestReasonLabel;

  @NonNull
  public final SingleSelectionComponent singleSelectionComponent;

  /**
   * The toolbar is the app's own HeaderView type, not a platform Toolbar, so only HeaderView's
   * methods apply to it.
   */
  @NonNull
  public final HeaderView toolbar;

  /**
   * Each parameter has a distinct type, so passing the views in the wrong order fails at compile
   * time rather than misplacing a field.
   */
  protected ActivityCarPoolingRequestReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnProsegui,
      EtichettaTextView carPoolingRequestReasonLabel,
      SingleSelectionComponent singleSelectionComponent, HeaderView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProsegui = btnProsegui;
    this.carPoolingRequestReasonLabel = carPoolingRequestReasonLabel;
    this.singleSelectionComponent = singleSelectionComponent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCarPoolingRequestReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarPoolingRequestReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the result is not added to root, and root only contributes layout
    // parameters.
    return ViewDataBinding.<ActivityCarPoolingRequestReasonBinding>inflateInternal(inflater, R.layout.activity_car_pooling_request_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarPoolingRequestReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarPoolingRequestReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root has no parent layout parameters and must be
    // added to a container by the caller.
    return ViewDataBinding.<ActivityCarPoolingRequestReasonBinding>inflateInternal(inflater, R.layout.activity_car_pooling_request_reason, null, false, component);
  }

  public static ActivityCarPoolingRequestReasonBinding bind(@NonNull View view) {
    // For an existing view inflated from this layout. The default component is forwarded to the
    // deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarPoolingRequestReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout ID and returns a general ViewDataBinding,
    // so the cast narrows it to this type.
    return (ActivityCarPoolingRequestReasonBinding)bind(component, view, R.layout.activity_car_pooling_request_reason);
  }
}

/*
 * Holds typed, final references to the five views of forgot_password_layout (a MaterialButton, two
 * TextViews, a HeaderView and an EditTextDoubleLineComponent), plus static factories that inflate
 * or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal and both
 * bind overloads in ViewDataBinding.bind. When the caller gives no component,
 * DataBindingUtil.getDefaultComponent() fills it in.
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

import it.lynx.connect.graphics.components.doubleline.bottoms.EditTextDoubleLineComponent;

public abstract class ForgotPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSendRequest;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final HeaderView toolbar;

  @NonNull
  public final EditTextDoubleLineComponent txtEmail;

  /**
   * A subclass supplies the views already found in the layout, in this parameter order. The two
   * TextView arguments share a type, so swapping them would pass every cast unnoticed.
   */
  protected ForgotPasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSendRequest, TextView description1,
      TextView description2, HeaderView toolbar, EditTextDoubleLineComponent txtEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendRequest = btnSendRequest;
    this.description1 = description1;
    this.description2 = description2;
    this.toolbar = toolbar;
    this.txtEmail = txtEmail;
  }

  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the parent for layout parameters, and attachToRoot decides whether the new view
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ForgotPasswordLayoutBinding>inflateInternal(inflater, R.layout.forgot_password_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null parent and false attach return a detached view that the caller must place itself.
    return ViewDataBinding.<ForgotPasswordLayoutBinding>inflateInternal(inflater, R.layout.forgot_password_layout, null, false, component);
  }

  public static ForgotPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordLayoutBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from forgot_password_layout.
    return (ForgotPasswordLayoutBinding)bind(component, view, R.layout.forgot_password_layout);
  }
}

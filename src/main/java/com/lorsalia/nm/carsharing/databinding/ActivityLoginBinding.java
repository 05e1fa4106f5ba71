/*
 * Typed handle for the login layout. It exposes two material buttons, the form container, two link
 * text views, a description text and two double-line input components as public final fields.
 * Every field is set once in the constructor from views a subclass has already located. The
 * inflate and bind overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads, which work on R.layout.activity_login.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;

import it.lynx.connect.graphics.components.doubleline.bottoms.EditTextDoubleLineComponent;
import it.lynx.connect.graphics.components.textviews.LinkTitleTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccedi;

  @NonNull
  public final MaterialButton btnRegistrati;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinkTitleTextView linkFaq;

  @NonNull
  public final LinkTitleTextView recoveryPassword;

  @NonNull
  public final TextView ssoDescription;

  @NonNull
  public final EditTextDoubleLineComponent txtPassword;

  @NonNull
  public final EditTextDoubleLineComponent txtUsername;

  /**
   * Views must arrive in this parameter order, sorted by field name: btnAccedi, btnRegistrati,
   * formLayout, linkFaq, recoveryPassword, ssoDescription, txtPassword, txtUsername.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAccedi, MaterialButton btnRegistrati, LinearLayout formLayout,
      LinkTitleTextView linkFaq, LinkTitleTextView recoveryPassword, TextView ssoDescription,
      EditTextDoubleLineComponent txtPassword, EditTextDoubleLineComponent txtUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccedi = btnAccedi;
    this.btnRegistrati = btnRegistrati;
    this.formLayout = formLayout;
    this.linkFaq = linkFaq;
    this.recoveryPassword = recoveryPassword;
    this.ssoDescription = ssoDescription;
    this.txtPassword = txtPassword;
    this.txtUsername = txtUsername;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Delegates to the overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the view under the activity_login layout id, cast to this handle
    // type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

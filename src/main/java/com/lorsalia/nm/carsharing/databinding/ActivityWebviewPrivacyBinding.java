/*
 * Gives typed access to the three views of the activity_webview_privacy layout, a WebView and two
 * MaterialButtons, plus static factories that inflate that layout or attach to one already
 * inflated. Every inflate and bind path ends in ViewDataBinding with
 * R.layout.activity_webview_privacy. The concrete subclass finds the views and hands them to the
 * protected constructor, which keeps them in final fields for callers.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;

public abstract class ActivityWebviewPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton accettaButton;

  @NonNull
  public final MaterialButton declinaButton;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses must pass views in this parameter order; the two buttons share a type, so swapping
   * them would still compile and silently exchange accettaButton and declinaButton.
   */
  protected ActivityWebviewPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton accettaButton, MaterialButton declinaButton,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accettaButton = accettaButton;
    this.declinaButton = declinaButton;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which stays null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params; the view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityWebviewPrivacyBinding>inflateInternal(inflater, R.layout.activity_webview_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewPrivacyBinding>inflateInternal(inflater, R.layout.activity_webview_privacy, null, false, component);
  }

  public static ActivityWebviewPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_webview_privacy layout; the cast is needed because
    // the shared bind helper returns the base binding type.
    return (ActivityWebviewPrivacyBinding)bind(component, view, R.layout.activity_webview_privacy);
  }
}

/*
 * Exposes typed references to the nine identified views of assistenza_layout, among them a
 * HeaderView toolbar, three MaterialButtons, two LinearLayout sections and a version TextView, and
 * provides static factories to inflate that layout or attach to an inflated copy. Each inflate and
 * bind overload ends in ViewDataBinding with R.layout.assistenza_layout. A concrete subclass
 * locates the views and passes them to the protected constructor, which stores them in final
 * fields.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

import it.lynx.connect.graphics.components.textviews.LinkTitleTextView;

public abstract class AssistenzaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnChiama;

  @NonNull
  public final MaterialButton btnComunicaMinorIssue;

  @NonNull
  public final MaterialButton btnEmail;

  @NonNull
  public final LinkTitleTextView contactUs;

  @NonNull
  public final ImageView imgModuloRichiesta;

  /**
   * layoutEmpty and layoutMinorIssue are both plain LinearLayouts; callers tell them apart only by
   * field, not by type.
   */
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutMinorIssue;

  @NonNull
  public final HeaderView toolbar;

  @NonNull
  public final TextView txtVersion;

  /**
   * Parameters are alphabetical by field name; three MaterialButtons and two LinearLayouts share
   * types, so a subclass passing any pair in the wrong place would compile and silently bind the
   * wrong view.
   */
  protected AssistenzaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnChiama, MaterialButton btnComunicaMinorIssue, MaterialButton btnEmail,
      LinkTitleTextView contactUs, ImageView imgModuloRichiesta, LinearLayout layoutEmpty,
      LinearLayout layoutMinorIssue, HeaderView toolbar, TextView txtVersion) {
    // The final fields are set only after the base constructor returns, so they are unusable from
    // anything the base constructor calls.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChiama = btnChiama;
    this.btnComunicaMinorIssue = btnComunicaMinorIssue;
    this.btnEmail = btnEmail;
    this.contactUs = contactUs;
    this.imgModuloRichiesta = imgModuloRichiesta;
    this.layoutEmpty = layoutEmpty;
    this.layoutMinorIssue = layoutMinorIssue;
    this.toolbar = toolbar;
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static AssistenzaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistenzaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent provides layout params; the root is added to it only when attachToRoot is true.
    return ViewDataBinding.<AssistenzaLayoutBinding>inflateInternal(inflater, R.layout.assistenza_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AssistenzaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssistenzaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent-based call with root null and attachToRoot false.
    return ViewDataBinding.<AssistenzaLayoutBinding>inflateInternal(inflater, R.layout.assistenza_layout, null, false, component);
  }

  public static AssistenzaLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an assistenza_layout; otherwise the shared helper fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssistenzaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The shared helper returns the base binding type, so the result is cast here.
    return (AssistenzaLayoutBinding)bind(component, view, R.layout.assistenza_layout);
  }
}

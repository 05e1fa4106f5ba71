/*
 * Exposes the four views of activity_aggiungi_foto_layout as typed final fields: a TitleTextView,
 * an EtichettaTextView and two MaterialButtons. Static factories inflate that layout or bind to a
 * tree already built from it. Each overload without a component argument forwards
 * DataBindingUtil's default component to a deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_aggiungi_foto_layout.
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

import it.lynx.connect.graphics.components.headers.TitleTextView;
import it.lynx.connect.graphics.components.textviews.EtichettaTextView;

public abstract class ActivityAggiungiFotoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EtichettaTextView aggiungiFotoMsg;

  @NonNull
  public final MaterialButton buttonAggiungiFoto;

  @NonNull
  public final MaterialButton buttonSalta;

  @NonNull
  public final TitleTextView titleAggiungiFoto;

  /**
   * Stores the views as given. buttonAggiungiFoto and buttonSalta are both MaterialButtons, so
   * swapping their arguments compiles but attaches each field to the other button.
   */
  protected ActivityAggiungiFotoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EtichettaTextView aggiungiFotoMsg, MaterialButton buttonAggiungiFoto,
      MaterialButton buttonSalta, TitleTextView titleAggiungiFoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aggiungiFotoMsg = aggiungiFotoMsg;
    this.buttonAggiungiFoto = buttonAggiungiFoto;
    this.buttonSalta = buttonSalta;
    this.titleAggiungiFoto = titleAggiungiFoto;
  }

  @NonNull
  public static ActivityAggiungiFotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAggiungiFotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the returned tree is not added to root, and root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityAggiungiFotoLayoutBinding>inflateInternal(inflater, R.layout.activity_aggiungi_foto_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAggiungiFotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAggiungiFotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root to a container
    // before it is shown.
    return ViewDataBinding.<ActivityAggiungiFotoLayoutBinding>inflateInternal(inflater, R.layout.activity_aggiungi_foto_layout, null, false, component);
  }

  public static ActivityAggiungiFotoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAggiungiFotoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout ID and returns a general ViewDataBinding, so
    // the cast narrows it to this type.
    return (ActivityAggiungiFotoLayoutBinding)bind(component, view, R.layout.activity_aggiungi_foto_layout);
  }
}

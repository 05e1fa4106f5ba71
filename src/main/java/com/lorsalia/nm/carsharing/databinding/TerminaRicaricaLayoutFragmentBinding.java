/*
 * Keeps final, non-null references to the six views of the termina_ricarica_layout_fragment
 * layout: two MaterialButton fields, one ImageView and three TextView fields. It also offers
 * static factories that inflate the layout or bind to an existing root. The protected constructor
 * receives the views from a subclass and assigns each field once. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;

public abstract class TerminaRicaricaLayoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton chiudiButton;

  @NonNull
  public final ImageView immagineRicarica;

  @NonNull
  public final TextView statoRicarica;

  @NonNull
  public final TextView statoRicaricaValue;

  @NonNull
  public final MaterialButton terminaRicaricaButton;

  @NonNull
  public final TextView testoTerminaRicarica;

  /**
   * The arguments must arrive in alphabetical field order. chiudiButton and terminaRicaricaButton
   * share a type, as do the three TextView arguments, so a swapped position still compiles but
   * binds the wrong view.
   */
  protected TerminaRicaricaLayoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton chiudiButton, ImageView immagineRicarica,
      TextView statoRicarica, TextView statoRicaricaValue, MaterialButton terminaRicaricaButton,
      TextView testoTerminaRicarica) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chiudiButton = chiudiButton;
    this.immagineRicarica = immagineRicarica;
    this.statoRicarica = statoRicarica;
    this.statoRicaricaValue = statoRicaricaValue;
    this.terminaRicaricaButton = terminaRicaricaButton;
    this.testoTerminaRicarica = testoTerminaRicarica;
  }

  @NonNull
  public static TerminaRicaricaLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TerminaRicaricaLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.termina_ricarica_layout_fragment under root and returns
    // the matching binding as this type.
    return ViewDataBinding.<TerminaRicaricaLayoutFragmentBinding>inflateInternal(inflater, R.layout.termina_ricarica_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TerminaRicaricaLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TerminaRicaricaLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent and attachToRoot false leaves the root detached and without
    // container layout params until the caller attaches it.
    return ViewDataBinding.<TerminaRicaricaLayoutFragmentBinding>inflateInternal(inflater, R.layout.termina_ricarica_layout_fragment, null, false, component);
  }

  public static TerminaRicaricaLayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TerminaRicaricaLayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This fetches the binding for a root already inflated from termina_ricarica_layout_fragment.
    // The cast assumes the view really comes from that layout.
    return (TerminaRicaricaLayoutFragmentBinding)bind(component, view, R.layout.termina_ricarica_layout_fragment);
  }
}

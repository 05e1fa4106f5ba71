/*
 * Holds typed, non-null references to the twelve views of the ricarica_layout_fragment layout and
 * offers static factories that inflate that layout or bind to an existing root. A subclass
 * supplies the views to the protected constructor, which stores each one once. Callers then reach
 * the MaterialButton, TextView, ImageView and SingleLineComponent widgets through these final
 * fields instead of by ID lookups. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

import it.lynx.connect.graphics.components.singleline.SingleLineComponent;

public abstract class RicaricaLayoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton avviaRicaricaButton;

  @NonNull
  public final TextView avviaRicaricaTxt;

  @NonNull
  public final SingleLineComponent dataInizioRicarica;

  @NonNull
  public final SingleLineComponent durataRicarica;

  @NonNull
  public final ImageView immagineRicarica;

  @NonNull
  public final TextView indirizzoColonnina;

  @NonNull
  public final SingleLineComponent kwhErogati;

  @NonNull
  public final TextView statoRicarica;

  @NonNull
  public final TextView statoRicaricaValue;

  @NonNull
  public final MaterialButton terminaRicaricaButton;

  @NonNull
  public final TextView terminaRicaricaTxt1;

  @NonNull
  public final TextView terminaRicaricaTxt2;

  /**
   * The parameters follow alphabetical field order, not slot order, so a subclass must pass each
   * view in its matching position. Swapping two views of the same type, such as the three
   * SingleLineComponent arguments, compiles but wires the wrong widget.
   */
  protected RicaricaLayoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton avviaRicaricaButton, TextView avviaRicaricaTxt,
      SingleLineComponent dataInizioRicarica, SingleLineComponent durataRicarica,
      ImageView immagineRicarica, TextView indirizzoColonnina, SingleLineComponent kwhErogati,
      TextView statoRicarica, TextView statoRicaricaValue, MaterialButton terminaRicaricaButton,
      TextView terminaRicaricaTxt1, TextView terminaRicaricaTxt2) {
    // _localFieldCount tells the base class how many observable fields it must track; the Impl
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avviaRicaricaButton = avviaRicaricaButton;
    this.avviaRicaricaTxt = avviaRicaricaTxt;
    this.dataInizioRicarica = dataInizioRicarica;
    this.durataRicarica = durataRicarica;
    this.immagineRicarica = immagineRicarica;
    this.indirizzoColonnina = indirizzoColonnina;
    this.kwhErogati = kwhErogati;
    this.statoRicarica = statoRicarica;
    this.statoRicaricaValue = statoRicaricaValue;
    this.terminaRicaricaButton = terminaRicaricaButton;
    this.terminaRicaricaTxt1 = terminaRicaricaTxt1;
    this.terminaRicaricaTxt2 = terminaRicaricaTxt2;
  }

  @NonNull
  public static RicaricaLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RicaricaLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ricarica_layout_fragment into root and returns the binding
    // for that layout, typed by the explicit type argument.
    return ViewDataBinding.<RicaricaLayoutFragmentBinding>inflateInternal(inflater, R.layout.ricarica_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RicaricaLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RicaricaLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and the
    // caller must attach it.
    return ViewDataBinding.<RicaricaLayoutFragmentBinding>inflateInternal(inflater, R.layout.ricarica_layout_fragment, null, false, component);
  }

  public static RicaricaLayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RicaricaLayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) returns the binding for a view already inflated from this
    // layout. The cast relies on the view really coming from ricarica_layout_fragment.
    return (RicaricaLayoutFragmentBinding)bind(component, view, R.layout.ricarica_layout_fragment);
  }
}

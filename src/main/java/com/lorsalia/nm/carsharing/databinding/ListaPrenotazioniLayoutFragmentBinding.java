/*
 * Gives typed entry points for the lista_prenotazioni_layout_fragment layout. The inflate
 * overloads resolve to ViewDataBinding.inflateInternal with that layout id. The bind overloads
 * resolve to ViewDataBinding.bind with the id, casting the result to this type. Whenever no
 * component is passed, DataBindingUtil.getDefaultComponent() is substituted. The class keeps no
 * view fields.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsalia.nm.carsharing.R;

public abstract class ListaPrenotazioniLayoutFragmentBinding extends ViewDataBinding {
  protected ListaPrenotazioniLayoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed through unchanged, and the implementation supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListaPrenotazioniLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListaPrenotazioniLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are forwarded as given, together with this layout's id.
    return ViewDataBinding.<ListaPrenotazioniLayoutFragmentBinding>inflateInternal(inflater, R.layout.lista_prenotazioni_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ListaPrenotazioniLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListaPrenotazioniLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the inflated root is returned detached.
    return ViewDataBinding.<ListaPrenotazioniLayoutFragmentBinding>inflateInternal(inflater, R.layout.lista_prenotazioni_layout_fragment, null, false, component);
  }

  public static ListaPrenotazioniLayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListaPrenotazioniLayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from lista_prenotazioni_layout_fragment. That layout id is
    // what bind uses to build the right binding.
    return (ListaPrenotazioniLayoutFragmentBinding)bind(component, view, R.layout.lista_prenotazioni_layout_fragment);
  }
}

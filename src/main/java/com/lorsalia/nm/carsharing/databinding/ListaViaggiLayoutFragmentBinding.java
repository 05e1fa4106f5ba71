/*
 * Gives typed entry points for the lista_viaggi_layout_fragment layout and exposes its
 * RecyclerView as dashboardList. The inflate overloads call ViewDataBinding.inflateInternal with
 * the layout id. The bind overloads call ViewDataBinding.bind with it and cast the result.
 * DataBindingUtil.getDefaultComponent() fills in any missing component. The subclass supplies
 * dashboardList through the constructor.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalia.nm.carsharing.R;

public abstract class ListaViaggiLayoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dashboardList;

  protected ListaViaggiLayoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dashboardList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view is taken from the subclass, which casts it out of slot 1 of its bindings array.
    this.dashboardList = dashboardList;
  }

  @NonNull
  public static ListaViaggiLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListaViaggiLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass through as given, along with this layout's id.
    return ViewDataBinding.<ListaViaggiLayoutFragmentBinding>inflateInternal(inflater, R.layout.lista_viaggi_layout_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ListaViaggiLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListaViaggiLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached.
    return ViewDataBinding.<ListaViaggiLayoutFragmentBinding>inflateInternal(inflater, R.layout.lista_viaggi_layout_fragment, null, false, component);
  }

  public static ListaViaggiLayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListaViaggiLayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from lista_viaggi_layout_fragment, whose id is passed to
    // bind.
    return (ListaViaggiLayoutFragmentBinding)bind(component, view, R.layout.lista_viaggi_layout_fragment);
  }
}

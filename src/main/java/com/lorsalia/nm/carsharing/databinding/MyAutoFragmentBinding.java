/*
 * Gives typed entry points for the my_auto_fragment layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads end in
 * ViewDataBinding.bind with it and cast the result. DataBindingUtil.getDefaultComponent() stands
 * in when no component is given. No view fields are exposed.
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

public abstract class MyAutoFragmentBinding extends ViewDataBinding {
  protected MyAutoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyAutoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAutoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are forwarded untouched, along with this layout's id.
    return ViewDataBinding.<MyAutoFragmentBinding>inflateInternal(inflater, R.layout.my_auto_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyAutoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAutoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is returned detached.
    return ViewDataBinding.<MyAutoFragmentBinding>inflateInternal(inflater, R.layout.my_auto_fragment, null, false, component);
  }

  public static MyAutoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAutoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from my_auto_fragment.
    return (MyAutoFragmentBinding)bind(component, view, R.layout.my_auto_fragment);
  }
}

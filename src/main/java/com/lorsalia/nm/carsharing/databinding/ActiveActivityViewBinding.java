/*
 * Exposes the views of the active_activity_view layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a view tree that already holds it. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. The inflating twins call ViewDataBinding.inflateInternal with
 * R.layout.active_activity_view, and the bind twin calls the base bind with the same layout ID. A
 * subclass finds the views and hands them to the protected constructor.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;

public abstract class ActiveActivityViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActionDropOff;

  @NonNull
  public final MaterialButton btnActionPickUp;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtText;

  /**
   * Only stores the views it is given. The two MaterialButton parameters share a type, so passing
   * them in swapped order would still compile but would attach the drop-off and pick-up fields to
   * the wrong buttons.
   */
  protected ActiveActivityViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActionDropOff, MaterialButton btnActionPickUp, ConstraintLayout content,
      LinearLayout linearLayout, TextView txtText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionDropOff = btnActionDropOff;
    this.btnActionPickUp = btnActionPickUp;
    this.content = content;
    this.linearLayout = linearLayout;
    this.txtText = txtText;
  }

  @NonNull
  public static ActiveActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree comes back unattached, and root is used only for
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<ActiveActivityViewBinding>inflateInternal(inflater, R.layout.active_activity_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActiveActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiveActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned root carries no parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<ActiveActivityViewBinding>inflateInternal(inflater, R.layout.active_activity_view, null, false, component);
  }

  public static ActiveActivityViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiveActivityViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for this layout ID and returns it as a plain
    // ViewDataBinding, which is why the cast is needed.
    return (ActiveActivityViewBinding)bind(component, view, R.layout.active_activity_view);
  }
}

/*
 * Gives typed access to the views of the prenoto_layout_fragment layout, among them a FrameLayout,
 * a MapKit, a FloatingActionButton and two ChangeCarSharing views. It also holds the static
 * methods that produce the binding. The fields are final and set once by the protected
 * constructor, which a concrete subclass calls with the views it found. Inflate overloads without
 * a component forward DataBindingUtil's default component to the deprecated versions, which
 * inflate R.layout.prenoto_layout_fragment through ViewDataBinding. bind wraps an existing tree
 * instead.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.floating.ChangeCarSharingFloating;
import com.lorsalia.nm.carsharing.components.floating.ChangeCarSharingLayout;

import it.lynx.maps_core.MapKit;

/**
 * Instances come only from inflate or bind; being abstract, the class cannot be constructed
 * directly.
 */
public abstract class PrenotoLayoutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final FloatingActionButton btnMyLocation;

  @NonNull
  public final ChangeCarSharingFloating btnSharing;

  @NonNull
  public final MaterialButton btnStartRental;

  @NonNull
  public final MapKit map;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View onTouchView;

  @NonNull
  public final ChangeCarSharingLayout sharingLayout;

  @NonNull
  public final LinearLayout sheetLayout;

  /**
   * View arguments are taken by position. A subclass passing them in another order would fail on
   * its casts, or put the wrong view in a field where the types match.
   */
  protected PrenotoLayoutFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomSheet, FloatingActionButton btnMyLocation,
      ChangeCarSharingFloating btnSharing, MaterialButton btnStartRental, MapKit map,
      View onTouchView, ChangeCarSharingLayout sharingLayout, LinearLayout sheetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnMyLocation = btnMyLocation;
    this.btnSharing = btnSharing;
    this.btnStartRental = btnStartRental;
    this.map = map;
    this.onTouchView = onTouchView;
    this.sharingLayout = sharingLayout;
    this.sheetLayout = sheetLayout;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static PrenotoLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrenotoLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated layout, typed through inflateInternal's type
    // argument.
    return ViewDataBinding.<PrenotoLayoutFragmentBinding>inflateInternal(inflater, R.layout.prenoto_layout_fragment, root, attachToRoot, component);

  }

  /**
   * Takes no parent, so this path always inflates detached.
   */
  @NonNull
  public static PrenotoLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PrenotoLayoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false leave the tree unattached, so the caller adds getRoot() to a container.
    return ViewDataBinding.<PrenotoLayoutFragmentBinding>inflateInternal(inflater, R.layout.prenoto_layout_fragment, null, false, component);

  }

  /**
   * Use this for a view tree already inflated from prenoto_layout_fragment.
   */
  public static PrenotoLayoutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PrenotoLayoutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the base class makes for this layout id is of this type.
    return (PrenotoLayoutFragmentBinding)bind(component, view, R.layout.prenoto_layout_fragment);
  }
}

/*
 * Gives typed access to the five views of report_minor_issue_fragment: a HeaderView, a
 * MultipleSelectionComponent, a VehicleConditionSelection, an EditText and a MaterialButton. It
 * also holds the static methods that produce the binding. A concrete subclass passes the found
 * views to the protected constructor, which stores each in a final field. Inflate overloads
 * without a component forward DataBindingUtil's default component to the deprecated versions,
 * which inflate R.layout.report_minor_issue_fragment through ViewDataBinding; bind wraps an
 * existing tree.
 */
package com.lorsalia.nm.carsharing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorsalia.nm.carsharing.R;
import com.lorsalia.nm.carsharing.components.toolbar.HeaderView;

import it.lynx.connect.graphics.components.selectors.multiple.MultipleSelectionComponent;
import it.lynx.connect.graphics.components.selectors.vehicle.VehicleConditionSelection;

/**
 * Abstract: callers obtain instances through inflate or bind, never with new.
 */
public abstract class ReportMinorIssueFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSend;

  /**
   * This EditText is a view reference, not text; read its content through the view's own getters.
   */
  @NonNull
  public final EditText comment;

  @NonNull
  public final MultipleSelectionComponent multipleSelection;

  @NonNull
  public final HeaderView toolbar;

  @NonNull
  public final VehicleConditionSelection vehicleCondition;

  /**
   * The five view arguments are taken by position and each is stored in the field of the same
   * name.
   */
  protected ReportMinorIssueFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSend, EditText comment,
      MultipleSelectionComponent multipleSelection, HeaderView toolbar,
      VehicleConditionSelection vehicleCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.comment = comment;
    this.multipleSelection = multipleSelection;
    this.toolbar = toolbar;
    this.vehicleCondition = vehicleCondition;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout params.
   */
  @NonNull
  public static ReportMinorIssueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReportMinorIssueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding for it, typed through inflateInternal's
    // type argument.
    return ViewDataBinding.<ReportMinorIssueFragmentBinding>inflateInternal(inflater, R.layout.report_minor_issue_fragment, root, attachToRoot, component);

  }

  @NonNull
  public static ReportMinorIssueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ReportMinorIssueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root stands alone until the caller adds it to a
    // container.
    return ViewDataBinding.<ReportMinorIssueFragmentBinding>inflateInternal(inflater, R.layout.report_minor_issue_fragment, null, false, component);

  }

  /**
   * For a view already inflated from report_minor_issue_fragment.
   */
  public static ReportMinorIssueFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ReportMinorIssueFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns a binding of this type for this layout id.
    return (ReportMinorIssueFragmentBinding)bind(component, view, R.layout.report_minor_issue_fragment);
  }
}

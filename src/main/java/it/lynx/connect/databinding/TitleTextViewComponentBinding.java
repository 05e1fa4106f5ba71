/*
 * Gives typed access to the title_text_view_component layout and exposes its txtTitle view as a
 * field. Each factory either inflates the layout or attaches to a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those give the layout id to ViewDataBinding, and the library then builds
 * the matching binding class.
 */
package it.lynx.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.lynx.connect.R;

/**
 * Base binding for R.layout.title_text_view_component. Its fields are set once in the constructor and are
 * never null.
 */
public abstract class TitleTextViewComponentBinding extends ViewDataBinding {
  /**
   * The view with id txtTitle; the subclass passes it from slot 1 of its mapped view array.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * The view is stored as given. The subclass casts it to TextView first, so a layout where
   * txtTitle sits on another view type fails at that cast.
   */
  protected TitleTextViewComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

  /**
   * When attachToRoot is false, root only provides layout params and the new view is not added to
   * it.
   */
  @NonNull
  public static TitleTextViewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleTextViewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<TitleTextViewComponentBinding>inflateInternal(inflater, R.layout.title_text_view_component, root, attachToRoot, component);
  }

  @NonNull
  public static TitleTextViewComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleTextViewComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root stays detached.
    return ViewDataBinding.<TitleTextViewComponentBinding>inflateInternal(inflater, R.layout.title_text_view_component, null, false, component);
  }

  @NonNull
  public static TitleTextViewComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleTextViewComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the root view of title_text_view_component; the layout id picks the binding class the
    // library builds.
    return (TitleTextViewComponentBinding)bind(component, view, R.layout.title_text_view_component);
  }
}

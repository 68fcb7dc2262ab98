/*
 * Binds the dialog_load_type_list layout and exposes its one RecyclerView as a final field. The
 * inflate methods build the view tree from R.layout.dialog_load_type_list and bind it. The bind
 * methods wrap a tree that is already inflated. Each overload without a component passes
 * DataBindingUtil's default component, so every path ends in inflateInternal or
 * ViewDataBinding.bind.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.lsms.R;

public abstract class DialogLoadTypeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected DialogLoadTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static DialogLoadTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadTypeListBinding>inflateInternal(inflater, R.layout.dialog_load_type_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static DialogLoadTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoadTypeListBinding>inflateInternal(inflater, R.layout.dialog_load_type_list, null, false, component);
  }

  /**
   * The view given is expected to be the root of a dialog_load_type_list tree, since the result is
   * cast to this class.
   */
  @NonNull
  public static DialogLoadTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoadTypeListBinding)bind(component, view, R.layout.dialog_load_type_list);
  }
}

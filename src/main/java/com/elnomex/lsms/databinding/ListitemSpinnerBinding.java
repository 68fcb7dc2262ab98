/*
 * Gives typed access to the listitem_spinner layout's FrameLayout root and its TextView, and
 * offers static factories to inflate that layout or bind an already inflated view of it. Overloads
 * lacking a component use DataBindingUtil's default and delegate to the forms that pass
 * R.layout.listitem_spinner to ViewDataBinding.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;

public abstract class ListitemSpinnerBinding extends ViewDataBinding {
  /**
   * Refers to the layout root itself, not a child inside it.
   */
  @NonNull
  public final FrameLayout layoutListitem;

  @NonNull
  public final TextView tvName;

  protected ListitemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutListitem, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutListitem = layoutListitem;
    this.tvName = tvName;
  }

  @NonNull
  public static ListitemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added under root, while the binding still points at the
    // item's own FrameLayout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemSpinnerBinding>inflateInternal(inflater, R.layout.listitem_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the item detached and without parent layout params.
    return ViewDataBinding.<ListitemSpinnerBinding>inflateInternal(inflater, R.layout.listitem_spinner, null, false, component);
  }

  @NonNull
  public static ListitemSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from listitem_spinner, the layout id that selects
    // this binding class.
    return (ListitemSpinnerBinding)bind(component, view, R.layout.listitem_spinner);
  }
}

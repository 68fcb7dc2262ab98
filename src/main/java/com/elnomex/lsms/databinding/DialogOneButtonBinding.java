/*
 * Binds the dialog_one_button layout and exposes three of its views: llOneButton, tvOneButton and
 * tvOneButtonDialogContents. The inflate overloads build the tree from R.layout.dialog_one_button
 * and bind it, and the bind overloads wrap a tree already inflated. Each form without a component
 * passes DataBindingUtil's default component, so all of them end in inflateInternal or
 * ViewDataBinding.bind.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;

public abstract class DialogOneButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOneButton;

  @NonNull
  public final TextView tvOneButton;

  @NonNull
  public final TextView tvOneButtonDialogContents;

  /**
   * The fields are set once here from the views the subclass found, and being final they always
   * refer to this one inflated tree.
   */
  protected DialogOneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOneButton, TextView tvOneButton, TextView tvOneButtonDialogContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOneButton = llOneButton;
    this.tvOneButton = tvOneButton;
    this.tvOneButtonDialogContents = tvOneButtonDialogContents;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters, and root
   * may then be null.
   */
  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOneButtonBinding>inflateInternal(inflater, R.layout.dialog_one_button, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root to a
   * dialog or view itself.
   */
  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOneButtonBinding>inflateInternal(inflater, R.layout.dialog_one_button, null, false, component);
  }

  @NonNull
  public static DialogOneButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOneButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOneButtonBinding)bind(component, view, R.layout.dialog_one_button);
  }
}

/*
 * Abstract binding for an image list dialog, exposing a list view and two button containers that a
 * concrete subclass fills from the mapped views. Every static inflate and bind overload resolves
 * to the dialog_image_list layout id, the shorter ones adding the default binding component.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.lsms.R;

public abstract class DialogImageListBinding extends ViewDataBinding {
  /**
   * Each of these views is set once in the constructor and never reassigned; callers attach the
   * adapter and click handling to them.
   */
  @NonNull
  public final LinearLayout llCancelButton;

  @NonNull
  public final LinearLayout llDeleteButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete
   * subclass passes 0.
   */
  protected DialogImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCancelButton, LinearLayout llDeleteButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCancelButton = llCancelButton;
    this.llDeleteButton = llDeleteButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false a non-null root only supplies layout parameters and the dialog view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchecked to inflateInternal with the dialog layout
    // id.
    return ViewDataBinding.<DialogImageListBinding>inflateInternal(inflater, R.layout.dialog_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, ending in the overload below with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogImageListBinding>inflateInternal(inflater, R.layout.dialog_image_list, null, false, component);
  }

  @NonNull
  public static DialogImageListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the dialog layout; it uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImageListBinding)bind(component, view, R.layout.dialog_image_list);
  }
}

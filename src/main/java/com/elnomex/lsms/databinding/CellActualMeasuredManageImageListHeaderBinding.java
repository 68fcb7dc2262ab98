/*
 * Wraps the views of the layout cell_actual_measured_manage_image_list_header in a typed object
 * whose only view field is the LinearLayout llImageAdd. The inflate overloads create that view
 * tree and return its binding, and bind wraps a tree already inflated from the same layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Because the class is abstract, every returned object is an
 * instance of a subclass, which fills llImageAdd through the constructor.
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

import com.elnomex.lsms.R;

public abstract class CellActualMeasuredManageImageListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llImageAdd;

  /**
   * Subclasses pass in the views they located; _localFieldCount is how many observable fields the
   * subclass tracks.
   */
  protected CellActualMeasuredManageImageListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llImageAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llImageAdd = llImageAdd;
  }

  @NonNull
  public static CellActualMeasuredManageImageListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellActualMeasuredManageImageListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<CellActualMeasuredManageImageListHeaderBinding>inflateInternal(inflater, R.layout.cell_actual_measured_manage_image_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static CellActualMeasuredManageImageListHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellActualMeasuredManageImageListHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null and false the tree stays detached, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<CellActualMeasuredManageImageListHeaderBinding>inflateInternal(inflater, R.layout.cell_actual_measured_manage_image_list_header, null, false, component);
  }

  public static CellActualMeasuredManageImageListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellActualMeasuredManageImageListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellActualMeasuredManageImageListHeaderBinding)bind(component, view, R.layout.cell_actual_measured_manage_image_list_header);
  }
}

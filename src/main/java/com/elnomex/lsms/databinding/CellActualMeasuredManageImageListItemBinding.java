/*
 * Wraps the views of the layout cell_actual_measured_manage_image_list_item and exposes five of
 * them: the photo ImageView ivPhoto, the FrameLayouts flDelete and flMaximize, and the ImageViews
 * ivDelete and ivMaximize. inflate creates the tree and returns its binding, while bind wraps a
 * tree already inflated from the same layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. No bindable variable
 * is declared, so callers receive only view references.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;

public abstract class CellActualMeasuredManageImageListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flMaximize;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMaximize;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Each view argument lands in the matching final field; the subclass supplies them in this
   * parameter order, not in layout order.
   */
  protected CellActualMeasuredManageImageListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flDelete, FrameLayout flMaximize, ImageView ivDelete,
      ImageView ivMaximize, ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDelete = flDelete;
    this.flMaximize = flMaximize;
    this.ivDelete = ivDelete;
    this.ivMaximize = ivMaximize;
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static CellActualMeasuredManageImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellActualMeasuredManageImageListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CellActualMeasuredManageImageListItemBinding>inflateInternal(inflater, R.layout.cell_actual_measured_manage_image_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellActualMeasuredManageImageListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellActualMeasuredManageImageListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false inflates a detached tree that the caller must add to a parent.
    return ViewDataBinding.<CellActualMeasuredManageImageListItemBinding>inflateInternal(inflater, R.layout.cell_actual_measured_manage_image_list_item, null, false, component);
  }

  public static CellActualMeasuredManageImageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellActualMeasuredManageImageListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding build the binding for this layout, so view should be that
    // layout's root.
    return (CellActualMeasuredManageImageListItemBinding)bind(component, view, R.layout.cell_actual_measured_manage_image_list_item);
  }
}

/*
 * Abstract binding for a list cell whose only exposed view is an image; a concrete subclass fills
 * ivPhoto from the mapped views. Every static inflate and bind overload ends in inflateInternal or
 * the base bind with the cell layout id, and the shorter overloads only add the default binding
 * component.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;

public abstract class CellActualMeasuredDetailImageListItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; callers load the picture into it.
   */
  @NonNull
  public final ImageView ivPhoto;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete
   * subclass passes 0.
   */
  protected CellActualMeasuredDetailImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static CellActualMeasuredDetailImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false a non-null root only supplies layout parameters and the cell is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellActualMeasuredDetailImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchecked; inflateInternal builds the binding for
    // the cell layout id.
    return ViewDataBinding.<CellActualMeasuredDetailImageListItemBinding>inflateInternal(inflater, R.layout.cell_actual_measured_detail_image_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellActualMeasuredDetailImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellActualMeasuredDetailImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellActualMeasuredDetailImageListItemBinding>inflateInternal(inflater, R.layout.cell_actual_measured_detail_image_list_item, null, false, component);
  }

  @NonNull
  public static CellActualMeasuredDetailImageListItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the view must be the root of this cell layout for the
    // cast in the next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellActualMeasuredDetailImageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellActualMeasuredDetailImageListItemBinding)bind(component, view, R.layout.cell_actual_measured_detail_image_list_item);
  }
}

/*
 * Wraps the layout cell_image_upload_item, exposing its root LinearLayout, the TextView
 * tvImageUploadItem and a bindable variable vo of type ImageUploadDialogData.Data. After inflate
 * or bind, callers pass an entry to setVo, and the subclass fills the item's image and text from
 * it on the next binding pass. getVo returns that entry, or null. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;
import com.elnomex.lsms.data.ImageUploadDialogData;

public abstract class CellImageUploadItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llImageUploadItem;

  @NonNull
  public final TextView tvImageUploadItem;

  @Bindable
  protected ImageUploadDialogData.Data mVo;

  protected CellImageUploadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llImageUploadItem, TextView tvImageUploadItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llImageUploadItem = llImageUploadItem;
    this.tvImageUploadItem = tvImageUploadItem;
  }

  /**
   * Implementations store vo, mark it dirty and request a rebind rather than updating the views at
   * once.
   */
  public abstract void setVo(@Nullable ImageUploadDialogData.Data vo);

  @Nullable
  public ImageUploadDialogData.Data getVo() {
    return mVo;
  }

  @NonNull
  public static CellImageUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellImageUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellImageUploadItemBinding>inflateInternal(inflater, R.layout.cell_image_upload_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellImageUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellImageUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree, so the caller adds the root to a parent.
    return ViewDataBinding.<CellImageUploadItemBinding>inflateInternal(inflater, R.layout.cell_image_upload_item, null, false, component);
  }

  public static CellImageUploadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellImageUploadItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellImageUploadItemBinding)bind(component, view, R.layout.cell_image_upload_item);
  }
}

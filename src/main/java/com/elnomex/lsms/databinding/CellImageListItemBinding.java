/*
 * Wraps the layout cell_image_list_item, exposing its six views and a bindable variable vo of type
 * GetImgOutputData.FileList. Callers create the binding with inflate or attach it to an existing
 * tree with bind. They then call setVo so that the subclass restyles the views from vo on the next
 * binding pass. getVo returns the last value set, or null if none has been set. Overloads without
 * a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;
import com.elnomex.lsms.data.GetImgOutputData;

public abstract class CellImageListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDeleteCheck;

  @NonNull
  public final FrameLayout flMaximize;

  @NonNull
  public final ImageView ivDeleteCheck;

  @NonNull
  public final ImageView ivMaximize;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llImageListItem;

  @Bindable
  protected GetImgOutputData.FileList mVo;

  /**
   * llImageListItem is the layout's root, which the subclass passes from slot 0 of its bindings
   * array.
   */
  protected CellImageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDeleteCheck, FrameLayout flMaximize, ImageView ivDeleteCheck,
      ImageView ivMaximize, ImageView ivPhoto, LinearLayout llImageListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDeleteCheck = flDeleteCheck;
    this.flMaximize = flMaximize;
    this.ivDeleteCheck = ivDeleteCheck;
    this.ivMaximize = ivMaximize;
    this.ivPhoto = ivPhoto;
    this.llImageListItem = llImageListItem;
  }

  /**
   * Subclasses store vo, mark it dirty and request a rebind, so the views change only when the
   * pending bindings run.
   */
  public abstract void setVo(@Nullable GetImgOutputData.FileList vo);

  @Nullable
  public GetImgOutputData.FileList getVo() {
    return mVo;
  }

  @NonNull
  public static CellImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached only when attachToRoot is true.
    return ViewDataBinding.<CellImageListItemBinding>inflateInternal(inflater, R.layout.cell_image_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellImageListItemBinding>inflateInternal(inflater, R.layout.cell_image_list_item, null, false, component);
  }

  public static CellImageListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellImageListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellImageListItemBinding)bind(component, view, R.layout.cell_image_list_item);
  }
}

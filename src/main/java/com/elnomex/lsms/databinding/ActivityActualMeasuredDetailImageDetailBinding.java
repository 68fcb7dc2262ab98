/*
 * Gives typed access to the five views with ids in the
 * activity_actual_measured_detail_image_detail layout: a title bar with its text, a close button
 * made of a FrameLayout and an icon, and an ImageView named ivPhoto. The inflate overloads create
 * the tree from the layout, and the bind overloads wrap a tree that already exists. Either way a
 * subclass resolves the five views and passes them once to the protected constructor. Overloads
 * without a component use DataBindingUtil's default.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;

/**
 * Abstract, so instances come from a subclass.
 */
public abstract class ActivityActualMeasuredDetailImageDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleClose;

  /**
   * Gets no image from the binding; the owning screen must load one into it.
   */
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters must stay in this order because the subclass passes the views by position.
   */
  protected ActivityActualMeasuredDetailImageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitleClose, ImageView ivPhoto, ImageView ivTitleClose,
      RelativeLayout rlTitleBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleClose = flTitleClose;
    this.ivPhoto = ivPhoto;
    this.ivTitleClose = ivTitleClose;
    this.rlTitleBar = rlTitleBar;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityActualMeasuredDetailImageDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActualMeasuredDetailImageDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_actual_measured_detail_image_detail and returns it already typed as this
    // binding.
    return ViewDataBinding.<ActivityActualMeasuredDetailImageDetailBinding>inflateInternal(inflater, R.layout.activity_actual_measured_detail_image_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActualMeasuredDetailImageDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActualMeasuredDetailImageDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the tree is left detached for the caller to place.
    return ViewDataBinding.<ActivityActualMeasuredDetailImageDetailBinding>inflateInternal(inflater, R.layout.activity_actual_measured_detail_image_detail, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout without creating any.
   */
  public static ActivityActualMeasuredDetailImageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActualMeasuredDetailImageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast back to
    // this type.
    return (ActivityActualMeasuredDetailImageDetailBinding)bind(component, view, R.layout.activity_actual_measured_detail_image_detail);
  }
}

/*
 * Gives typed access to each view with an id in the activity_actual_measured_detail layout: the
 * title bar, a set of value TextViews for material, size, group, loading, layer, row, partial sum,
 * line and WHS HQ, a list, a LinearLayout and ImageView named for the no-image list, and the app
 * version and username footer. The inflate overloads create the view tree from that layout, while
 * the bind overloads wrap a tree that already exists. Either way a subclass resolves the views and
 * hands them to the protected constructor once, and the final fields never change afterwards.
 * Overloads without a component use DataBindingUtil's default.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.lsms.R;

/**
 * Abstract; a subclass supplies every view.
 */
public abstract class ActivityActualMeasuredDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleClose;

  @NonNull
  public final ImageView ivNoImageList;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final LinearLayout llAppVersion;

  /**
   * Sits next to recyclerView in this layout. The binding does not switch between the two, so the
   * owning screen controls which one is visible.
   */
  @NonNull
  public final LinearLayout llNoImageList;

  @NonNull
  public final LinearLayout llUsername;

  /**
   * The binding sets no adapter, so the screen must attach one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAppVersionUserName;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvAppVersionTitle;

  @NonNull
  public final TextView tvGroupValue;

  @NonNull
  public final TextView tvLayerValue;

  @NonNull
  public final TextView tvLinePlusBetaValue;

  @NonNull
  public final TextView tvLineValue;

  @NonNull
  public final TextView tvLoadingValue;

  @NonNull
  public final TextView tvMaterialValue;

  @NonNull
  public final TextView tvPartialSumValue;

  @NonNull
  public final TextView tvRowPlusAlphaValue;

  @NonNull
  public final TextView tvRowValue;

  @NonNull
  public final TextView tvSizeValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsernameTitle;

  @NonNull
  public final TextView tvWhsHqValue;

  /**
   * Parameters are in alphabetical field order rather than layout order, and 17 of them are
   * TextViews. Any mix-up in the subclass call silently binds the wrong text field.
   */
  protected ActivityActualMeasuredDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitleClose, ImageView ivNoImageList, ImageView ivTitleClose,
      LinearLayout llAppVersion, LinearLayout llNoImageList, LinearLayout llUsername,
      RecyclerView recyclerView, RelativeLayout rlAppVersionUserName, RelativeLayout rlTitleBar,
      TextView tvAppVersion, TextView tvAppVersionTitle, TextView tvGroupValue,
      TextView tvLayerValue, TextView tvLinePlusBetaValue, TextView tvLineValue,
      TextView tvLoadingValue, TextView tvMaterialValue, TextView tvPartialSumValue,
      TextView tvRowPlusAlphaValue, TextView tvRowValue, TextView tvSizeValue, TextView tvTitle,
      TextView tvUsername, TextView tvUsernameTitle, TextView tvWhsHqValue) {
    // The base class stores component and root first, as Java requires before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleClose = flTitleClose;
    this.ivNoImageList = ivNoImageList;
    this.ivTitleClose = ivTitleClose;
    this.llAppVersion = llAppVersion;
    this.llNoImageList = llNoImageList;
    this.llUsername = llUsername;
    this.recyclerView = recyclerView;
    this.rlAppVersionUserName = rlAppVersionUserName;
    this.rlTitleBar = rlTitleBar;
    this.tvAppVersion = tvAppVersion;
    this.tvAppVersionTitle = tvAppVersionTitle;
    this.tvGroupValue = tvGroupValue;
    this.tvLayerValue = tvLayerValue;
    this.tvLinePlusBetaValue = tvLinePlusBetaValue;
    this.tvLineValue = tvLineValue;
    this.tvLoadingValue = tvLoadingValue;
    this.tvMaterialValue = tvMaterialValue;
    this.tvPartialSumValue = tvPartialSumValue;
    this.tvRowPlusAlphaValue = tvRowPlusAlphaValue;
    this.tvRowValue = tvRowValue;
    this.tvSizeValue = tvSizeValue;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
    this.tvUsernameTitle = tvUsernameTitle;
    this.tvWhsHqValue = tvWhsHqValue;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the tree to root, false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ActivityActualMeasuredDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActualMeasuredDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_actual_measured_detail and returns it typed as this binding.
    return ViewDataBinding.<ActivityActualMeasuredDetailBinding>inflateInternal(inflater, R.layout.activity_actual_measured_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActualMeasuredDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the top view gets no layout parameters until it is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActualMeasuredDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false keep the new tree detached for the caller to place.
    return ViewDataBinding.<ActivityActualMeasuredDetailBinding>inflateInternal(inflater, R.layout.activity_actual_measured_detail, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout without creating new ones.
   */
  public static ActivityActualMeasuredDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActualMeasuredDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for the view; the result is cast back to this type.
    return (ActivityActualMeasuredDetailBinding)bind(component, view, R.layout.activity_actual_measured_detail);
  }
}

/*
 * Gives typed access to each view with an id in the activity_actual_measured layout: the title bar
 * and close button, the order number, container type, total quantity and total measured rows, the
 * list, and the app version and username footer. The inflate overloads build the view tree from
 * the layout resource and return a binding for it. The bind overloads wrap a view tree that was
 * already inflated from the same layout. In both cases the object returned is a subclass instance,
 * because this class is abstract, and that subclass fills every final field once through the
 * protected constructor. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
 * Abstract, so instances only come from a subclass that resolves every view and passes it to the
 * constructor. The fields are final and set once, so they keep pointing at the same views for the
 * life of the binding.
 */
public abstract class ActivityActualMeasuredBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleClose;

  @NonNull
  public final ImageView ivContainerType;

  @NonNull
  public final ImageView ivContainerTypeBar;

  @NonNull
  public final ImageView ivOrderNo;

  @NonNull
  public final ImageView ivOrderNoBar;

  @NonNull
  public final ImageView ivTitleClose;

  @NonNull
  public final ImageView ivTotalMeasured;

  @NonNull
  public final ImageView ivTotalMeasuredBar;

  @NonNull
  public final ImageView ivTotalQty;

  @NonNull
  public final ImageView ivTotalQtyBar;

  @NonNull
  public final LinearLayout llAppVersion;

  @NonNull
  public final LinearLayout llUsername;

  /**
   * The one list in this layout. The binding sets no adapter or layout manager, so the owning
   * screen must attach them before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAppVersionUserName;

  @NonNull
  public final RelativeLayout rlContainerType;

  @NonNull
  public final RelativeLayout rlOrderNo;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rlTotalMeasured;

  @NonNull
  public final RelativeLayout rlTotalQty;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvAppVersionTitle;

  @NonNull
  public final TextView tvContainerType;

  @NonNull
  public final TextView tvContainerTypeTitle;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMeasured;

  @NonNull
  public final TextView tvTotalMeasuredTitle;

  @NonNull
  public final TextView tvTotalQty;

  @NonNull
  public final TextView tvTotalQtyTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsernameTitle;

  /**
   * Arguments are positional and many share a type. Swapping two ImageView or TextView arguments
   * still compiles but binds the wrong view to a field, so the order must match the subclass call
   * exactly. _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityActualMeasuredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTitleClose, ImageView ivContainerType, ImageView ivContainerTypeBar,
      ImageView ivOrderNo, ImageView ivOrderNoBar, ImageView ivTitleClose,
      ImageView ivTotalMeasured, ImageView ivTotalMeasuredBar, ImageView ivTotalQty,
      ImageView ivTotalQtyBar, LinearLayout llAppVersion, LinearLayout llUsername,
      RecyclerView recyclerView, RelativeLayout rlAppVersionUserName, RelativeLayout rlContainerType,
      RelativeLayout rlOrderNo, RelativeLayout rlTitleBar, RelativeLayout rlTotalMeasured,
      RelativeLayout rlTotalQty, TextView tvAppVersion, TextView tvAppVersionTitle,
      TextView tvContainerType, TextView tvContainerTypeTitle, TextView tvOrderNo,
      TextView tvOrderNoTitle, TextView tvTitle, TextView tvTotalMeasured,
      TextView tvTotalMeasuredTitle, TextView tvTotalQty, TextView tvTotalQtyTitle,
      TextView tvUsername, TextView tvUsernameTitle) {
    // The base class stores the component and root view before the view fields are assigned; Java
    // requires this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleClose = flTitleClose;
    this.ivContainerType = ivContainerType;
    this.ivContainerTypeBar = ivContainerTypeBar;
    this.ivOrderNo = ivOrderNo;
    this.ivOrderNoBar = ivOrderNoBar;
    this.ivTitleClose = ivTitleClose;
    this.ivTotalMeasured = ivTotalMeasured;
    this.ivTotalMeasuredBar = ivTotalMeasuredBar;
    this.ivTotalQty = ivTotalQty;
    this.ivTotalQtyBar = ivTotalQtyBar;
    this.llAppVersion = llAppVersion;
    this.llUsername = llUsername;
    this.recyclerView = recyclerView;
    this.rlAppVersionUserName = rlAppVersionUserName;
    this.rlContainerType = rlContainerType;
    this.rlOrderNo = rlOrderNo;
    this.rlTitleBar = rlTitleBar;
    this.rlTotalMeasured = rlTotalMeasured;
    this.rlTotalQty = rlTotalQty;
    this.tvAppVersion = tvAppVersion;
    this.tvAppVersionTitle = tvAppVersionTitle;
    this.tvContainerType = tvContainerType;
    this.tvContainerTypeTitle = tvContainerTypeTitle;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvTitle = tvTitle;
    this.tvTotalMeasured = tvTotalMeasured;
    this.tvTotalMeasuredTitle = tvTotalMeasuredTitle;
    this.tvTotalQty = tvTotalQty;
    this.tvTotalQtyTitle = tvTotalQtyTitle;
    this.tvUsername = tvUsername;
    this.tvUsernameTitle = tvUsernameTitle;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters for the top view. The default component is used.
   */
  @NonNull
  public static ActivityActualMeasuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActualMeasuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. The type argument makes the result come back
    // already typed as this binding.
    return ViewDataBinding.<ActivityActualMeasuredBinding>inflateInternal(inflater, R.layout.activity_actual_measured, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActualMeasuredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActualMeasuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new tree detached. The caller decides where
    // it goes, for example through setContentView.
    return ViewDataBinding.<ActivityActualMeasuredBinding>inflateInternal(inflater, R.layout.activity_actual_measured, null, false, component);
  }

  /**
   * For a view that already holds this layout. It creates no new views; it only wraps the existing
   * ones.
   */
  public static ActivityActualMeasuredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActualMeasuredBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base helper which binding to build for the view. The result is cast
    // back to this type for the caller.
    return (ActivityActualMeasuredBinding)bind(component, view, R.layout.activity_actual_measured);
  }
}

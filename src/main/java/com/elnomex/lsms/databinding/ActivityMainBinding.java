/*
 * Base type for activity_main. It exposes final references to the order-number input, the search
 * and measure-input frames, the logo and action icons, a RecyclerView, several text labels, and
 * the binding of an included shipment-dock layout. Static inflate and bind factories route
 * R.layout.activity_main to ViewDataBinding, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.lsms.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOrderNumber;

  @NonNull
  public final FrameLayout flActualMeasureInput;

  @NonNull
  public final FrameLayout flOrderSearch;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Unlike the other fields, this is a nested binding for an included layout, so that layout's
   * views are reached through it rather than directly from this class.
   */
  @NonNull
  public final IncShipmentDockBinding incShipmentDock;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCommentType;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivOrderSearch;

  @NonNull
  public final LinearLayout llActualMeasuredButton;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBizType;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvUsername;

  /**
   * Fields are assigned once here and never change. _localFieldCount sizes the base's
   * observable-field tracking.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOrderNumber, FrameLayout flActualMeasureInput, FrameLayout flOrderSearch,
      ImageView imgLogo, IncShipmentDockBinding incShipmentDock, ImageView ivBarcode,
      ImageView ivComment, ImageView ivCommentType, ImageView ivLogout, ImageView ivOrderSearch,
      LinearLayout llActualMeasuredButton, LinearLayout llOrderNo, RecyclerView recyclerView,
      TextView tvAppVersion, TextView tvBizType, TextView tvOrderNo, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrderNumber = etOrderNumber;
    this.flActualMeasureInput = flActualMeasureInput;
    this.flOrderSearch = flOrderSearch;
    this.imgLogo = imgLogo;
    this.incShipmentDock = incShipmentDock;
    this.ivBarcode = ivBarcode;
    this.ivComment = ivComment;
    this.ivCommentType = ivCommentType;
    this.ivLogout = ivLogout;
    this.ivOrderSearch = ivOrderSearch;
    this.llActualMeasuredButton = llActualMeasuredButton;
    this.llOrderNo = llOrderNo;
    this.recyclerView = recyclerView;
    this.tvAppVersion = tvAppVersion;
    this.tvBizType = tvBizType;
    this.tvOrderNo = tvOrderNo;
    this.tvUsername = tvUsername;
  }

  /**
   * When root is non-null it supplies layout params, and attachToRoot true also adds the inflated
   * view to it, matching LayoutInflater.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component, unchanged and typed Object, along with the layout id to inflateInternal,
   * which returns the binding typed by the generic argument.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root is detached and has no parent
   * layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of activity_main, because the binding is resolved by that layout id
   * and cast to this type.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through unchanged to ViewDataBinding.bind.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

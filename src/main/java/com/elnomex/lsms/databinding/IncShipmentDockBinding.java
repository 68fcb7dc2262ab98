/*
 * Holds typed references to eight views of the inc_shipment_dock layout, including a Spinner and
 * the FrameLayout that serves as the layout root. It provides static factories to inflate that
 * layout or bind a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default and forward to the component-taking versions, which pass
 * R.layout.inc_shipment_dock to ViewDataBinding.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;

public abstract class IncShipmentDockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constSp;

  /**
   * This is the layout root itself, not a child inside it.
   */
  @NonNull
  public final FrameLayout flMainLayout;

  @NonNull
  public final ImageView ivInfoBar2;

  @NonNull
  public final ImageView ivLoadType;

  @NonNull
  public final LinearLayout llDockSaveButton;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvDockLabel;

  @NonNull
  public final TextView tvLdtype;

  /**
   * Parameters come in alphabetical field order. The two ImageViews and the two TextViews share
   * types, so a swapped pair compiles but binds the wrong view.
   */
  protected IncShipmentDockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constSp, FrameLayout flMainLayout, ImageView ivInfoBar2,
      ImageView ivLoadType, LinearLayout llDockSaveButton, Spinner spinner, TextView tvDockLabel,
      TextView tvLdtype) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constSp = constSp;
    this.flMainLayout = flMainLayout;
    this.ivInfoBar2 = ivInfoBar2;
    this.ivLoadType = ivLoadType;
    this.llDockSaveButton = llDockSaveButton;
    this.spinner = spinner;
    this.tvDockLabel = tvDockLabel;
    this.tvLdtype = tvLdtype;
  }

  @NonNull
  public static IncShipmentDockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true places the layout under root, yet flMainLayout and the other fields still
    // refer to the layout's own views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncShipmentDockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncShipmentDockBinding>inflateInternal(inflater, R.layout.inc_shipment_dock, root, attachToRoot, component);
  }

  @NonNull
  public static IncShipmentDockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncShipmentDockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the FrameLayout root gets no parent layout params.
    return ViewDataBinding.<IncShipmentDockBinding>inflateInternal(inflater, R.layout.inc_shipment_dock, null, false, component);
  }

  @NonNull
  public static IncShipmentDockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncShipmentDockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from inc_shipment_dock, the layout id that
    // chooses the binding class.
    return (IncShipmentDockBinding)bind(component, view, R.layout.inc_shipment_dock);
  }
}

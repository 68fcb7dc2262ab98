/*
 * Base type for the activity_actual_measured_input layout. It holds final references to 23 id'd
 * views, including nine text inputs, the search and upload buttons, a RecyclerView and several
 * labels, and offers static inflate and bind factories. Each factory resolves through
 * ViewDataBinding, which inflates or wraps the layout by its id and returns the binding class
 * mapped to it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The views are set once in the constructor and never reassigned.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.lsms.R;

public abstract class ActivityActualMeasuredInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCtrType;

  @NonNull
  public final EditText etLayerValue;

  @NonNull
  public final EditText etLinePlusBetaValue;

  @NonNull
  public final EditText etLineValue;

  @NonNull
  public final EditText etMaterial;

  @NonNull
  public final EditText etPartialSumValue;

  @NonNull
  public final EditText etRowPlusAlphaValue;

  @NonNull
  public final EditText etRowValue;

  @NonNull
  public final EditText etTotalValue;

  @NonNull
  public final FrameLayout flTitleClose;

  @NonNull
  public final LinearLayout llActualMeasuredData;

  @NonNull
  public final LinearLayout llSearchButton;

  @NonNull
  public final LinearLayout llUploadButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSelectLoadType;

  @NonNull
  public final TextView tvActualMeasuredData;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvMcodeDescription;

  @NonNull
  public final TextView tvMcodeGroup;

  @NonNull
  public final TextView tvMcodeOrigin;

  @NonNull
  public final TextView tvSelectLoadType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Subclasses pass in views already found in the inflated tree. _localFieldCount tells the base
   * how many observable fields it tracks for change callbacks.
   */
  protected ActivityActualMeasuredInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCtrType, EditText etLayerValue, EditText etLinePlusBetaValue,
      EditText etLineValue, EditText etMaterial, EditText etPartialSumValue,
      EditText etRowPlusAlphaValue, EditText etRowValue, EditText etTotalValue,
      FrameLayout flTitleClose, LinearLayout llActualMeasuredData, LinearLayout llSearchButton,
      LinearLayout llUploadButton, RecyclerView recyclerView, RelativeLayout rlSelectLoadType,
      TextView tvActualMeasuredData, TextView tvAppVersion, TextView tvMcodeDescription,
      TextView tvMcodeGroup, TextView tvMcodeOrigin, TextView tvSelectLoadType, TextView tvTitle,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCtrType = etCtrType;
    this.etLayerValue = etLayerValue;
    this.etLinePlusBetaValue = etLinePlusBetaValue;
    this.etLineValue = etLineValue;
    this.etMaterial = etMaterial;
    this.etPartialSumValue = etPartialSumValue;
    this.etRowPlusAlphaValue = etRowPlusAlphaValue;
    this.etRowValue = etRowValue;
    this.etTotalValue = etTotalValue;
    this.flTitleClose = flTitleClose;
    this.llActualMeasuredData = llActualMeasuredData;
    this.llSearchButton = llSearchButton;
    this.llUploadButton = llUploadButton;
    this.recyclerView = recyclerView;
    this.rlSelectLoadType = rlSelectLoadType;
    this.tvActualMeasuredData = tvActualMeasuredData;
    this.tvAppVersion = tvAppVersion;
    this.tvMcodeDescription = tvMcodeDescription;
    this.tvMcodeGroup = tvMcodeGroup;
    this.tvMcodeOrigin = tvMcodeOrigin;
    this.tvSelectLoadType = tvSelectLoadType;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  /**
   * When root is non-null it supplies layout params for the new view, and attachToRoot true also
   * adds the inflated view to root, as in LayoutInflater.
   */
  @NonNull
  public static ActivityActualMeasuredInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as Object and passes it unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityActualMeasuredInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_actual_measured_input through the binding library
    // and returns the binding built for it, typed by the generic argument.
    return ViewDataBinding.<ActivityActualMeasuredInputBinding>inflateInternal(inflater, R.layout.activity_actual_measured_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityActualMeasuredInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActualMeasuredInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityActualMeasuredInputBinding>inflateInternal(inflater, R.layout.activity_actual_measured_input, null, false, component);
  }

  /**
   * The view must be the root of activity_actual_measured_input, because the binding is looked up
   * by that layout id and then cast to this type.
   */
  @NonNull
  public static ActivityActualMeasuredInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActualMeasuredInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityActualMeasuredInputBinding)bind(component, view, R.layout.activity_actual_measured_input);
  }
}

/*
 * Holds the views of a status-check list row and four bindable values, so one row can show a check
 * item with yes/no choices, a detail text field and a spinner. A caller gets an instance from
 * inflate or bind, then sets the values through the four abstract setters. Each getter returns the
 * field that its setter stores. The fourteen view fields are fixed in the constructor. Every
 * factory method uses the cell_status_check_list_item layout id, and the overloads taking a
 * component are marked deprecated.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;
import com.elnomex.lsms.data.GetStatusCheckListOutputData;

public abstract class CellStatusCheckListItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtDetailinfo;

  @NonNull
  public final ImageView ivStatusCheckSlctboxNo;

  @NonNull
  public final ImageView ivStatusCheckSlctboxYes;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llEdtDetailInfo;

  @NonNull
  public final LinearLayout llEmptyspaceSelection;

  @NonNull
  public final LinearLayout llStatusCheck;

  @NonNull
  public final LinearLayout llStatusCheckNo;

  @NonNull
  public final LinearLayout llStatusCheckYes;

  @NonNull
  public final ConstraintLayout rlStatusCheckListItem;

  @NonNull
  public final Spinner spinner;

  /**
   * Check category record for the row, null until setVo runs.
   */
  @Bindable
  protected GetStatusCheckListOutputData.CategoryList mVo;

  /**
   * Measurement record, bound apart from the category. It can be set or left null on its own.
   */
  @Bindable
  protected GetStatusCheckListOutputData.MeasureInfo mMeasureVo;

  /**
   * Yes and no each get their own ShipmentClosingInfo variable, so the two choices can be bound to
   * different records or to the same one.
   */
  @Bindable
  protected GetStatusCheckListOutputData.ShipmentClosingInfo mFlagNoCheckBox;

  @Bindable
  protected GetStatusCheckListOutputData.ShipmentClosingInfo mFlagYesCheckBox;

  /**
   * The fourteen view arguments arrive in the same order as the fields. The subclass finds them in
   * the inflated layout and passes them here.
   */
  protected CellStatusCheckListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtDetailinfo, ImageView ivStatusCheckSlctboxNo,
      ImageView ivStatusCheckSlctboxYes, View line1, View line2, View line3,
      LinearLayout llCheck, LinearLayout llEdtDetailInfo, LinearLayout llEmptyspaceSelection,
      LinearLayout llStatusCheck, LinearLayout llStatusCheckNo,
      LinearLayout llStatusCheckYes, ConstraintLayout rlStatusCheckListItem,
      Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDetailinfo = edtDetailinfo;
    this.ivStatusCheckSlctboxNo = ivStatusCheckSlctboxNo;
    this.ivStatusCheckSlctboxYes = ivStatusCheckSlctboxYes;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llCheck = llCheck;
    this.llEdtDetailInfo = llEdtDetailInfo;
    this.llEmptyspaceSelection = llEmptyspaceSelection;
    this.llStatusCheck = llStatusCheck;
    this.llStatusCheckNo = llStatusCheckNo;
    this.llStatusCheckYes = llStatusCheckYes;
    this.rlStatusCheckListItem = rlStatusCheckListItem;
    this.spinner = spinner;
  }

  /**
   * The implementation has to store the category in mVo and schedule a rebind.
   */
  public abstract void setVo(@Nullable GetStatusCheckListOutputData.CategoryList Vo);

  @Nullable
  public GetStatusCheckListOutputData.CategoryList getVo() {
    return mVo;
  }

  /**
   * Has to store the value in mMeasureVo. getMeasureVo returns it unchanged.
   */
  public abstract void setMeasureVo(@Nullable GetStatusCheckListOutputData.MeasureInfo MeasureVo);

  @Nullable
  public GetStatusCheckListOutputData.MeasureInfo getMeasureVo() {
    return mMeasureVo;
  }

  /**
   * Has to store the value in mFlagNoCheckBox for the no choice.
   */
  public abstract void setFlagNoCheckBox(@Nullable GetStatusCheckListOutputData.ShipmentClosingInfo FlagNoCheckBox);

  @Nullable
  public GetStatusCheckListOutputData.ShipmentClosingInfo getFlagNoCheckBox() {
    return mFlagNoCheckBox;
  }

  /**
   * Has to store the value in mFlagYesCheckBox for the yes choice. A separate setter means the yes
   * choice is not tied to the no choice.
   */
  public abstract void setFlagYesCheckBox(@Nullable GetStatusCheckListOutputData.ShipmentClosingInfo FlagYesCheckBox);

  @Nullable
  public GetStatusCheckListOutputData.ShipmentClosingInfo getFlagYesCheckBox() {
    return mFlagYesCheckBox;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the row joins root at once.
   */
  @NonNull
  public static CellStatusCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStatusCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result always matches this row layout.
    return ViewDataBinding.<CellStatusCheckListItemBinding>inflateInternal(inflater, R.layout.cell_status_check_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the row itself.
   */
  @NonNull
  public static CellStatusCheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellStatusCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean no parent layout params are applied.
    return ViewDataBinding.<CellStatusCheckListItemBinding>inflateInternal(inflater, R.layout.cell_status_check_list_item, null, false, component);
  }

  /**
   * Wraps a view that already exists, using the default component.
   */
  public static CellStatusCheckListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to come from cell_status_check_list_item, because the cast depends on the layout
   * id passed to bind.
   */
  @Deprecated
  public static CellStatusCheckListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellStatusCheckListItemBinding)bind(component, view, R.layout.cell_status_check_list_item);
  }
}

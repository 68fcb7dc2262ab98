/*
 * Holds the views of the load-type list row and one bindable LoadType record, so a row can show a
 * single load-type choice. A caller gets an instance from inflate or bind, then passes the record
 * to setVo; the subclass that implements setVo updates the views. Every factory method uses the
 * cell_load_type_list_item layout id, and the four-argument and two-argument overloads carry a
 * caller-chosen binding component.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;
import com.elnomex.lsms.data.InitActualMeasuredUpdOutputData;

public abstract class CellLoadTypeListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLoadTypeListItem;

  @NonNull
  public final TextView tvLoadTypeListItem;

  /**
   * Bound load-type record, null until setVo runs. getVo returns it as stored.
   */
  @Bindable
  protected InitActualMeasuredUpdOutputData.LoadType mVo;

  /**
   * The subclass passes in the root frame and the text view it found when mapping the layout.
   */
  protected CellLoadTypeListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLoadTypeListItem, TextView tvLoadTypeListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoadTypeListItem = flLoadTypeListItem;
    this.tvLoadTypeListItem = tvLoadTypeListItem;
  }

  /**
   * The implementation has to store the record and request a rebind, so the text view shows the
   * new value.
   */
  public abstract void setVo(@Nullable InitActualMeasuredUpdOutputData.LoadType Vo);

  @Nullable
  public InitActualMeasuredUpdOutputData.LoadType getVo() {
    return mVo;
  }

  /**
   * Uses the default binding component. The attachToRoot flag decides whether the row is added to
   * root at once.
   */
  @NonNull
  public static CellLoadTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLoadTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellLoadTypeListItemBinding>inflateInternal(inflater, R.layout.cell_load_type_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the row.
   */
  @NonNull
  public static CellLoadTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLoadTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellLoadTypeListItemBinding>inflateInternal(inflater, R.layout.cell_load_type_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from cell_load_type_list_item. The cast assumes that layout.
   */
  public static CellLoadTypeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellLoadTypeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellLoadTypeListItemBinding)bind(component, view, R.layout.cell_load_type_list_item);
  }
}

/*
 * Abstract binding for one row of a measured-items list, holding the row's root LinearLayout and
 * one bindable variable, vo, of type ItemList. Callers pass the row's item through setVo, which
 * the subclass implements to record it and schedule a rebind; getVo returns the last value set, or
 * null before any. All inflate and bind overloads resolve to the row layout id, the shorter ones
 * adding the default binding component.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;
import com.elnomex.lsms.data.GetItemListActualMeasuredOutputData;

public abstract class CellActualMeasuredListItemBinding extends ViewDataBinding {
  /**
   * The row's root view, slot 0 in the subclass.
   */
  @NonNull
  public final LinearLayout llActualMeasuredListItem;

  /**
   * Written only through setVo in the subclass and read there when the row's texts are filled.
   */
  @Bindable
  protected GetItemListActualMeasuredOutputData.ItemList mVo;

  protected CellActualMeasuredListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llActualMeasuredListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llActualMeasuredListItem = llActualMeasuredListItem;
  }

  /**
   * The subclass stores the item, sets its dirty bit, notifies BR.vo and requests a rebind; null
   * is accepted and blanks the plain text fields.
   */
  public abstract void setVo(@Nullable GetItemListActualMeasuredOutputData.ItemList Vo);

  @Nullable
  public GetItemListActualMeasuredOutputData.ItemList getVo() {
    // Returns the stored reference itself, so changes made to it are not drawn until setVo or
    // invalidateAll runs again.
    return mVo;
  }

  @NonNull
  public static CellActualMeasuredListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false a non-null root only supplies layout parameters for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellActualMeasuredListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellActualMeasuredListItemBinding>inflateInternal(inflater, R.layout.cell_actual_measured_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CellActualMeasuredListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; it ends in the overload below with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellActualMeasuredListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellActualMeasuredListItemBinding>inflateInternal(inflater, R.layout.cell_actual_measured_list_item, null, false, component);
  }

  public static CellActualMeasuredListItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the row layout; it uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellActualMeasuredListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellActualMeasuredListItemBinding)bind(component, view, R.layout.cell_actual_measured_list_item);
  }
}

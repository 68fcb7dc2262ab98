/*
 * Holds the views of the line list row layout and one bindable line record, so a list row can be
 * filled from a LineListOutputData.LineList. A caller first gets an instance from inflate or bind,
 * then passes the record to setVo; the subclass that implements setVo schedules the view updates.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the cell_line_list_item
 * layout id. Both bind overloads use that same id. The eight view fields are set once in the
 * constructor and never change after that.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;
import com.elnomex.lsms.data.LineListOutputData;

public abstract class CellLineListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPhotoCount;

  @NonNull
  public final ImageView ivLoadType;

  @NonNull
  public final ImageView ivPhotoCount;

  @NonNull
  public final LinearLayout llLdtypeButton;

  @NonNull
  public final RelativeLayout rlLineListItem;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvLdtype;

  @NonNull
  public final TextView tvLineNo;

  /**
   * Bound row record, null until setVo runs. The subclass writes it, and getVo reads it back
   * unchanged.
   */
  @Bindable
  protected LineListOutputData.LineList mVo;

  /**
   * The subclass supplies the view references after it maps the inflated layout. _localFieldCount
   * is the number of observable fields the binding watches.
   */
  protected CellLineListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPhotoCount, ImageView ivLoadType, ImageView ivPhotoCount,
      LinearLayout llLdtypeButton, RelativeLayout rlLineListItem, TextView tvCartCount,
      TextView tvLdtype, TextView tvLineNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPhotoCount = flPhotoCount;
    this.ivLoadType = ivLoadType;
    this.ivPhotoCount = ivPhotoCount;
    this.llLdtypeButton = llLdtypeButton;
    this.rlLineListItem = rlLineListItem;
    this.tvCartCount = tvCartCount;
    this.tvLdtype = tvLdtype;
    this.tvLineNo = tvLineNo;
  }

  /**
   * The implementation has to store the record in mVo and schedule a rebind, so a new value
   * reaches the views.
   */
  public abstract void setVo(@Nullable LineListOutputData.LineList Vo);

  @Nullable
  public LineListOutputData.LineList getVo() {
    return mVo;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the row is added to root straight
   * away.
   */
  @NonNull
  public static CellLineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed here, so the returned object always matches this row layout.
   */
  @NonNull
  @Deprecated
  public static CellLineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellLineListItemBinding>inflateInternal(inflater, R.layout.cell_line_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits a caller that will attach the row itself.
   */
  @NonNull
  public static CellLineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellLineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean no parent layout params apply and nothing is attached.
    return ViewDataBinding.<CellLineListItemBinding>inflateInternal(inflater, R.layout.cell_line_list_item, null, false, component);
  }

  /**
   * Wraps a view that already exists. The view is expected to be inflated from
   * cell_line_list_item, and the cast relies on that.
   */
  public static CellLineListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellLineListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CellLineListItemBinding)bind(component, view, R.layout.cell_line_list_item);
  }
}

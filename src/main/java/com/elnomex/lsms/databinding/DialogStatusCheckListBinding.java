/*
 * Holds typed references to twelve views of the dialog_status_check_list layout (an ImageButton, a
 * RecyclerView, a RelativeLayout, three LinearLayouts and six TextViews) and provides static
 * factories that inflate that layout or bind a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default component and forward to the component-taking ones,
 * which pass the layout id to ViewDataBinding. Each field is set once, in the constructor.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.lsms.R;

public abstract class DialogStatusCheckListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDialogClose;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout llSaveButton;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlListDialogTitle;

  @NonNull
  public final TextView tvDeleteButton;

  @NonNull
  public final TextView tvListDialogTitle;

  @NonNull
  public final TextView txtInfoMsg;

  @NonNull
  public final TextView txtIssu;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  /**
   * Views arrive in alphabetical order of field name rather than layout order, so a subclass must
   * pass them in exactly this sequence. Swapping two of the six TextViews, such as txtNo and
   * txtYes, still compiles but points each field at the wrong widget.
   */
  protected DialogStatusCheckListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnDialogClose, LinearLayout emptyLayout,
      LinearLayout llSaveButton, LinearLayout llTopLayout, RecyclerView recyclerView,
      RelativeLayout rlListDialogTitle, TextView tvDeleteButton, TextView tvListDialogTitle,
      TextView txtInfoMsg, TextView txtIssu, TextView txtNo, TextView txtYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogClose = btnDialogClose;
    this.emptyLayout = emptyLayout;
    this.llSaveButton = llSaveButton;
    this.llTopLayout = llTopLayout;
    this.recyclerView = recyclerView;
    this.rlListDialogTitle = rlListDialogTitle;
    this.tvDeleteButton = tvDeleteButton;
    this.tvListDialogTitle = tvListDialogTitle;
    this.txtInfoMsg = txtInfoMsg;
    this.txtIssu = txtIssu;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @NonNull
  public static DialogStatusCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added under root, yet the binding still refers to the
    // layout's own views, not to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStatusCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStatusCheckListBinding>inflateInternal(inflater, R.layout.dialog_status_check_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStatusCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStatusCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the result is detached and carries no
    // parent layout params.
    return ViewDataBinding.<DialogStatusCheckListBinding>inflateInternal(inflater, R.layout.dialog_status_check_list, null, false, component);
  }

  @NonNull
  public static DialogStatusCheckListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStatusCheckListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_status_check_list, since that layout id
    // is what selects the binding class.
    return (DialogStatusCheckListBinding)bind(component, view, R.layout.dialog_status_check_list);
  }
}

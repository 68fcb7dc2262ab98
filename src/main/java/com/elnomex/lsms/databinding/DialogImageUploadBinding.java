/*
 * Abstract binding for an image upload dialog, exposing a close icon, a list view and a title text
 * that a concrete subclass fills from the mapped views. Every static inflate and bind overload
 * resolves to the dialog_image_upload layout id, the shorter ones adding the default binding
 * component.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.lsms.R;

public abstract class DialogImageUploadBinding extends ViewDataBinding {
  /**
   * Each of these views is set once in the constructor and never reassigned; callers set the
   * title, the list adapter and the close action on them.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvListDialogTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete
   * subclass passes 0.
   */
  protected DialogImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerView, TextView tvListDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvListDialogTitle = tvListDialogTitle;
  }

  @NonNull
  public static DialogImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false a non-null root only supplies layout parameters and the dialog view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchecked to inflateInternal with the dialog layout
    // id.
    return ViewDataBinding.<DialogImageUploadBinding>inflateInternal(inflater, R.layout.dialog_image_upload, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, ending in the overload below with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogImageUploadBinding>inflateInternal(inflater, R.layout.dialog_image_upload, null, false, component);
  }

  @NonNull
  public static DialogImageUploadBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the upload dialog layout; it uses the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImageUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImageUploadBinding)bind(component, view, R.layout.dialog_image_upload);
  }
}

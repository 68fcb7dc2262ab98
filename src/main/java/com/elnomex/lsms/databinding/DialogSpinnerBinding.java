/*
 * Gives typed access to the one ListView in the dialog_spinner layout and supplies static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * shorter overloads fill in the app-wide default binding component and forward to the longer ones.
 * Those pass R.layout.dialog_spinner to ViewDataBinding so that the concrete binding for that
 * layout is built.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;

public abstract class DialogSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final ListView spinnerBarcode;

  /**
   * Subclasses pass in the ListView they found; being final, the field is set once here and never
   * replaced.
   */
  protected DialogSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView spinnerBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerBarcode = spinnerBarcode;
  }

  @NonNull
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpinnerBinding>inflateInternal(inflater, R.layout.dialog_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the view is inflated detached and gets no
    // layout params from any parent.
    return ViewDataBinding.<DialogSpinnerBinding>inflateInternal(inflater, R.layout.dialog_spinner, null, false, component);
  }

  @NonNull
  public static DialogSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSpinnerBinding)bind(component, view, R.layout.dialog_spinner);
  }
}

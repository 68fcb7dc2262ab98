/*
 * Holds typed references to the views of the dialog_actual_measured_input layout: a close button,
 * a title, an info message, name and comment labels with their input fields, and left and right
 * buttons. The static inflate overloads create the view tree and its binding from that layout,
 * while bind wraps a view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones that take it. A concrete subclass
 * supplies the views through the protected constructor.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;

/**
 * Deprecation is suppressed because the shortcut overloads call the deprecated component-taking
 * ones; unchecked covers the generic inflateInternal call.
 */
@SuppressWarnings({
        "unchecked",
        "deprecation"
})
public abstract class DialogActualMeasuredInputBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnDialogClose;

    @NonNull
    public final EditText etConfirmComment;

    @NonNull
    public final EditText etConfirmName;

    @NonNull
    public final LinearLayout llContents;

    @NonNull
    public final LinearLayout llLeftButton;

    @NonNull
    public final LinearLayout llRightButton;

    @NonNull
    public final LinearLayout rlListDialogTitle222;

    @NonNull
    public final TextView tvConfirmComment;

    @NonNull
    public final TextView tvConfirmName;

    @NonNull
    public final TextView tvLeftButton;

    @NonNull
    public final TextView tvListDialogTitle;

    @NonNull
    public final TextView tvRightButton;

    @NonNull
    public final TextView txtInfoMsg;

    // The concrete subclass passes the views in the order of these parameters, and they are stored
    // unchanged. _localFieldCount tells the base class how many observable fields to watch.
    protected DialogActualMeasuredInputBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, ImageButton btnDialogClose, EditText etConfirmComment,
                                               EditText etConfirmName, LinearLayout llContents, LinearLayout llLeftButton,
                                               LinearLayout llRightButton, LinearLayout rlListDialogTitle222,
                                               TextView tvConfirmComment, TextView tvConfirmName, TextView tvLeftButton,
                                               TextView tvListDialogTitle, TextView tvRightButton, TextView txtInfoMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDialogClose = btnDialogClose;
        this.etConfirmComment = etConfirmComment;
        this.etConfirmName = etConfirmName;
        this.llContents = llContents;
        this.llLeftButton = llLeftButton;
        this.llRightButton = llRightButton;
        this.rlListDialogTitle222 = rlListDialogTitle222;
        this.tvConfirmComment = tvConfirmComment;
        this.tvConfirmName = tvConfirmName;
        this.tvLeftButton = tvLeftButton;
        this.tvListDialogTitle = tvListDialogTitle;
        this.tvRightButton = tvRightButton;
        this.txtInfoMsg = txtInfoMsg;
    }

    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters for the dialog's top view.
    @NonNull
    public static DialogActualMeasuredInputBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogActualMeasuredInputBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_actual_measured_input and returns the binding
        // attached to the new root, typed by the explicit type argument.
        return ViewDataBinding.<DialogActualMeasuredInputBinding>inflateInternal(inflater, R.layout.dialog_actual_measured_input, root, attachToRoot, component);
    }

    @NonNull
    public static DialogActualMeasuredInputBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the top view's parent-dependent layout attributes are not applied
        // until the caller adds it to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogActualMeasuredInputBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<DialogActualMeasuredInputBinding>inflateInternal(inflater, R.layout.dialog_actual_measured_input, null, false, component);
    }

    @NonNull
    public static DialogActualMeasuredInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogActualMeasuredInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_actual_measured_input inflation; the base bind
        // result is cast to this type.
        return (DialogActualMeasuredInputBinding)bind(component, view, R.layout.dialog_actual_measured_input);
    }
}

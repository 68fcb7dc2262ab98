/*
 * Holds typed references to the three views of the dialog_edit_comment layout: a comment field, a
 * close image and an OK area. It offers inflate and bind entry points for that layout. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated ones
 * that take it. A concrete subclass supplies the views through the protected constructor.
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
public abstract class DialogEditCommentBinding extends ViewDataBinding {
    @NonNull
    public final EditText etComment;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llOk;

    // Stores the views given by the subclass in parameter order; _localFieldCount is the number of
    // observable fields the base class watches.
    protected DialogEditCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       EditText etComment, ImageView ivClose, LinearLayout llOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.ivClose = ivClose;
        this.llOk = llOk;
    }

    @NonNull
    public static DialogEditCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        return ViewDataBinding.<DialogEditCommentBinding>inflateInternal(inflater, R.layout.dialog_edit_comment, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Inflates with no parent, so parent-dependent layout attributes on the top view wait
        // until the caller attaches it.
        return ViewDataBinding.<DialogEditCommentBinding>inflateInternal(inflater, R.layout.dialog_edit_comment, null, false, component);
    }

    @NonNull
    public static DialogEditCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from a dialog_edit_comment inflation; the base bind result is cast to
        // this type.
        return (DialogEditCommentBinding)bind(component, view, R.layout.dialog_edit_comment);
    }
}

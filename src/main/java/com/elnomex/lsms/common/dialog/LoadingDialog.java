/*
 * Builds a title-less dialog on a transparent window that shows the dialog_loading view. Back and
 * outside touches are turned off, so it closes only when code dismisses it.
 */
package com.elnomex.lsms.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.elnomex.lsms.databinding.DialogLoadingBinding;

/**
 * Shows the dialog_loading progress view while a request is running; it cannot be cancelled.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // The no-title feature has to be requested before setContentView adds content, or the
        // window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(DialogLoadingBinding.inflate(LayoutInflater.from(context)).getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
    }
}

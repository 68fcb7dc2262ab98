/*
 * Builds and shows a modal AlertDialog with one message and one labelled button, using a custom
 * data-bound layout. The constructor only stores the texts, the cancel flag and the callback.
 * create() then inflates and fills the layout, wires the button and shows the dialog in a single
 * call, so each create() call makes and shows a new dialog.
 */
package com.elnomex.lsms.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elnomex.lsms.R;
import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.databinding.DialogOneButtonBinding;

public class OneButtonDialog {

    private static final String TAG = "OneButtonDialog";

    private Context mContext;

    /**
     * Passed to both setCancelable and setCanceledOnTouchOutside, so false blocks the back key and
     * outside taps alike, leaving the button as the only way to close the dialog.
     */
    private boolean mDialogCancel = false;
    private String mDialogContents = null;
    private String mOneButtonName = null;

    private AlertDialog mDialog;

    private DialogOneButtonBinding mDialogOneButtonBinding;
    private IOneButtonDialogClickListener mIOneButtonDialogClickListener;

    public OneButtonDialog(Context context, boolean isCancel, String contents, String oneName, IOneButtonDialogClickListener oneButtonDialogClickListener) {
        mContext = context;
        mDialogCancel = isCancel;
        mDialogContents = contents;
        mOneButtonName = oneName;
        mIOneButtonDialogClickListener = oneButtonDialogClickListener;
    }

    public void create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_one_button, null);

        mDialogOneButtonBinding = DataBindingUtil.bind(view);

        mDialogOneButtonBinding.tvOneButtonDialogContents.setText(mDialogContents);
        mDialogOneButtonBinding.tvOneButton.setText(mOneButtonName);

        // Button
        mDialogOneButtonBinding.llOneButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The callback runs before dismissal, so it still sees the dialog open; it is
                // called unconditionally, so the listener given to the constructor must not be
                // null.
                mIOneButtonDialogClickListener.oneButtonClick(view);

                mDialog.dismiss();
            }
        });

        builder.setView(view);

        // Assigned before show(), so mDialog is set by the time the button listener can run.
        mDialog = builder.create();

        mDialog.setCancelable(mDialogCancel);
        mDialog.setCanceledOnTouchOutside(mDialogCancel);

        mDialog.show();
    }

    public interface IOneButtonDialogClickListener {
        void oneButtonClick(View view);
    }
}

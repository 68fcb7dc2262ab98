/*
 * Builds and shows a modal AlertDialog with a message and left and right buttons from a custom
 * data-bound layout, reporting which button was pressed. The constructor only stores the texts,
 * the cancel flag and the callback. create() inflates, fills and wires the layout and shows the
 * dialog at once, and dismiss() can close it afterwards. StatusCheckListDialog uses it for its
 * confirmation prompt.
 */
package com.elnomex.lsms.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elnomex.lsms.R;
import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.databinding.DialogTwoButtonBinding;

public class TwoButtonDialog {

    private static final String TAG = "TwoButtonDialog";

    private Context mContext;

    /**
     * Drives both setCancelable and setCanceledOnTouchOutside, so with false only the two buttons
     * or dismiss() close the dialog.
     */
    private boolean mDialogCancel = false;
    private String mDialogContents = null;
    private String mLeftButtonName = null;
    private String mRightButtonName = null;

    private AlertDialog mDialog;

    private DialogTwoButtonBinding mDialogTwoButtonBinding;
    private ITwoButtonDialogClickListener mITwoButtonDialogClickListener;

    public TwoButtonDialog(Context context, boolean isCancel, String contents, String leftName, String rightName, ITwoButtonDialogClickListener twoButtonDialogClickListener) {
        mContext = context;
        mDialogCancel = isCancel;
        mDialogContents = contents;
        mLeftButtonName = leftName;
        mRightButtonName = rightName;
        mITwoButtonDialogClickListener = twoButtonDialogClickListener;
    }

    public void create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_two_button, null);

        mDialogTwoButtonBinding = DataBindingUtil.bind(view);

        mDialogTwoButtonBinding.tvTwoButtonDialogContents.setText(mDialogContents);
        mDialogTwoButtonBinding.tvLeftButton.setText(mLeftButtonName);
        mDialogTwoButtonBinding.tvRightButton.setText(mRightButtonName);

        // Left button
        mDialogTwoButtonBinding.llLeftButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Each button calls its callback before dismissing, so the caller acts while this
                // dialog is still showing, and the dialog closes whatever the callback does unless
                // it throws.
                mITwoButtonDialogClickListener.leftButtonClick(view);

                mDialog.dismiss();
            }
        });
        // Right button
        mDialogTwoButtonBinding.llRightButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                mITwoButtonDialogClickListener.rightButtonClick(view);

                mDialog.dismiss();
            }
        });

        builder.setView(view);

        // Assigned before show(), so mDialog is set by the time either button listener can run.
        mDialog = builder.create();

        mDialog.setCancelable(mDialogCancel);
        mDialog.setCanceledOnTouchOutside(mDialogCancel);

        mDialog.show();
    }

    /**
     * Valid only after create(), the only place mDialog is assigned.
     */
    public void dismiss() {
        mDialog.dismiss();
    }

    public interface ITwoButtonDialogClickListener {
        void leftButtonClick(View view);

        void rightButtonClick(View view);
    }
}

/*
 * Shows a modal dialog with one text field, used here for an admin code, and hands the trimmed
 * code to the caller through the listener. create() binds the layout, sets the button labels,
 * wires the buttons and shows the dialog; mDialog exists only after that call. The left button
 * notifies the listener and closes the dialog. The right button notifies it but leaves the dialog
 * open, so the caller decides when to call dismiss(), for example after checking the code.
 */
package com.elnomex.lsms.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.elnomex.lsms.R;
import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.databinding.DialogActualMeasuredValidationBinding;

public class ActualMeasuredInputValidationDialog {

    private static final String TAG = ActualMeasuredInputDialog.class.getSimpleName();

    private Context mContext;

    private AlertDialog mDialog;

    /**
     * When false, neither the back key nor a touch outside closes the dialog.
     */
    private boolean mDialogCancel = false;

    private AcutalMeasuredDialogButtonClickListener mButtonClickListener;

    private String mLeftButtonName = null;
    private String mRightButtonName = null;
    private String mStrComment = "";

    private DialogActualMeasuredValidationBinding mDialogActualMeasuredValidation;

    public ActualMeasuredInputValidationDialog(Context context, boolean dialogCancel, String leftButtonName, String rightButtonName, String strComment, AcutalMeasuredDialogButtonClickListener buttonClickListener) {
        this.mContext = context;
        this.mDialogCancel = dialogCancel;
        this.mLeftButtonName = leftButtonName;
        this.mRightButtonName = rightButtonName;
        this.mStrComment = strComment;
        this.mButtonClickListener = buttonClickListener;
    }

    public void create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.dialog_actual_measured_validation, null);

        mDialogActualMeasuredValidation = DataBindingUtil.bind(view);

        mDialogActualMeasuredValidation.tvLeftButton.setText(mLeftButtonName);
        mDialogActualMeasuredValidation.tvRightButton.setText(mRightButtonName);

        mDialogActualMeasuredValidation.llLeftButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                mButtonClickListener.leftButtonClick(view);
                mDialog.dismiss();
            }
        });

        mDialogActualMeasuredValidation.llRightButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Editable confirmNameText = mDialogActualMeasuredValidation.etConfirmName.getText();
                String strConfirmNameText = "";

                // A null or empty field leaves the code as the empty string. Otherwise surrounding
                // whitespace is trimmed, so "  12 " is passed on as "12".
                if (confirmNameText != null) {
                    if (confirmNameText.length() > 0) {
                        strConfirmNameText = confirmNameText.toString().trim();
                    }
                }

                // Any non-blank code is accepted here, with no length check; a blank one only
                // shows a toast.
                if (!strConfirmNameText.isEmpty()) {
                    mButtonClickListener.rightButtonClick(view, strConfirmNameText);
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.msg_enter_the_admin_code), Toast.LENGTH_SHORT).show();
                }
            }
        });

        builder.setView(view);
        mDialog = builder.create();
        mDialog.setCancelable(mDialogCancel);
        mDialog.setCanceledOnTouchOutside(mDialogCancel);
        mDialog.show();

    }

    /**
     * Must follow create(), because mDialog is assigned there.
     */
    public void dismiss() {
        mDialog.dismiss();
    }

    public interface AcutalMeasuredDialogButtonClickListener {
        void leftButtonClick(View view);

        /**
         * adminNumber is the trimmed, non-empty text of the field.
         */
        void rightButtonClick(View view, String adminNumber);
    }
}

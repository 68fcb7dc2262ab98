/*
 * Shows a modal input dialog that asks for a name and an optional comment. The right button passes
 * them to the caller's listener only once the name is valid. The constructor only stores the
 * button labels, initial comment and listener. create() inflates and binds the layout, fills the
 * fields, wires both buttons and shows the dialog. mDialog is assigned only there, so create()
 * must run before dismiss() or any click. Each button handler calls the listener first and then
 * dismisses the dialog.
 */
package com.elnomex.lsms.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.elnomex.lsms.R;
import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.databinding.DialogActualMeasuredInputBinding;

public class ActualMeasuredInputDialog {

    private static final String TAG = ActualMeasuredInputDialog.class.getSimpleName();

    private Context mContext;

    private AlertDialog mDialog;

    /**
     * When false, neither the back key nor a touch outside closes the dialog, so only the two
     * buttons can end it.
     */
    private boolean mDialogCancel = false;

    private AcutalMeasuredDialogButtonClickListener mButtonClickListener;

    private String mLeftButtonName = null;
    private String mRightButtonName = null;
    /**
     * Must not be null, because setFieldData() calls isEmpty() on it; an empty string leaves the
     * comment field as the layout defines it.
     */
    private String mStrComment = "";

    private DialogActualMeasuredInputBinding mDialogActualMeasuredInputBinding;

    public ActualMeasuredInputDialog(Context context, boolean dialogCancel, String leftButtonName, String rightButtonName, String strComment, AcutalMeasuredDialogButtonClickListener buttonClickListener) {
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

        View view = layoutInflater.inflate(R.layout.dialog_actual_measured_input, null);

        mDialogActualMeasuredInputBinding = DataBindingUtil.bind(view);

        mDialogActualMeasuredInputBinding.tvLeftButton.setText(mLeftButtonName);
        mDialogActualMeasuredInputBinding.tvRightButton.setText(mRightButtonName);

        // Must run after the binding exists, because it writes into the bound EditText views.
        setFieldData();

        mDialogActualMeasuredInputBinding.llLeftButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                mButtonClickListener.leftButtonClick(view);
                mDialog.dismiss();
            }
        });

        mDialogActualMeasuredInputBinding.llRightButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Editable confirmNameText = mDialogActualMeasuredInputBinding.etConfirmName.getText();
                Editable confirmCommentText = mDialogActualMeasuredInputBinding.etConfirmComment.getText();
                String strConfirmNameText = "";
                String strConfirmCommentText = "";

                // Each field becomes a trimmed string, or stays the empty string when its text is
                // null or has no characters.
                if (confirmNameText != null) {
                    if (confirmNameText.length() > 0) {
                        strConfirmNameText = confirmNameText.toString().trim();
                    }
                }

                if (confirmCommentText != null) {
                    if (confirmCommentText.length() > 0) {
                        strConfirmCommentText = confirmCommentText.toString().trim();
                    }
                }


                // The name is checked after trimming. "  A " becomes "A", length 1, so the
                // two-character toast shows and the dialog stays open. A blank name gives the
                // enter-name toast. "Kim" reaches the listener along with the trimmed comment,
                // which may be empty.
                if(!strConfirmNameText.isEmpty()){
                    if (strConfirmNameText.length() >= 2) {
                        mButtonClickListener.rightButtonClick(view, strConfirmNameText, strConfirmCommentText);
                        mDialog.dismiss();
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.msg_name_required_at_2), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.enter_name_please), Toast.LENGTH_SHORT).show();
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
     * Pre-fills the comment when one was given and puts the cursor and soft keyboard on the name
     * field.
     */
    private void setFieldData() {
        if(!mStrComment.isEmpty()) {
            mDialogActualMeasuredInputBinding.etConfirmComment.setText(mStrComment);
        }

        EditText editText = mDialogActualMeasuredInputBinding.etConfirmName;
        // Posted rather than run at once, so the focus and keyboard request happen on the UI
        // thread after create() has shown the dialog.
        editText.post(new Runnable() {
            public void run() {
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                InputMethodManager imm= (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText,0);
            }
        });
    }

    /**
     * Throws a NullPointerException if create() has not run yet, because mDialog is still null.
     */
    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * rightButtonClick receives the trimmed name, at least two characters long, and the trimmed
     * comment.
     */
    public interface AcutalMeasuredDialogButtonClickListener {
        void leftButtonClick(View view);

        void rightButtonClick(View view, String name,  String strComment);
    }
}

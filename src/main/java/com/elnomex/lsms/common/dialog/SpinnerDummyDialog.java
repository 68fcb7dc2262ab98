/*
 * Shows a cancellable dialog holding a list of barcode strings and hands the picked one to the
 * caller. show() inflates the layout and calls addSpinner(), which fills the ListView from a
 * hard-coded list whose first entry is a placeholder. Tapping a row reports it through
 * ISelectionSpinner and then closes the dialog via closePopup().
 */
package com.elnomex.lsms.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.elnomex.lsms.R;
import com.elnomex.lsms.databinding.DialogSpinnerBinding;

import java.util.ArrayList;
import java.util.List;

public class SpinnerDummyDialog {

    private static final String TAG = "OneButtonDialog";

    private Context mContext;

    /**
     * Never changed, so the back key and outside taps always close the dialog without calling
     * onSelection.
     */
    private boolean mDialogCancel = true;

    private AlertDialog mDialog;

    private DialogSpinnerBinding mDialogSpinnerBinding;

    private ISelectionSpinner mISelectionSpinner;

    public SpinnerDummyDialog(Context context, ISelectionSpinner iSelectionSpinner) {
        mContext = context;
        mISelectionSpinner = iSelectionSpinner;

    }

    public interface ISelectionSpinner {
        // 팝업 클릭 버튼 처리
        void onSelection(String barcode);
    }

    /**
     * Close Popup dialog
     */
    private void closePopup() {
        if (mDialog != null) mDialog.dismiss();
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_spinner, null);

        mDialogSpinnerBinding = DataBindingUtil.bind(view);
        // Runs before setView and create, so the list is filled and its click listener set before
        // the dialog appears.
        addSpinner();

        builder.setView(view);

        mDialog = builder.create();

        mDialog.setCancelable(mDialogCancel);
        mDialog.setCanceledOnTouchOutside(mDialogCancel);

        mDialog.show();
    }

    private void addSpinner() {
        ListView lvBarcode = mDialogSpinnerBinding.spinnerBarcode;
        lvBarcode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String item = (String) parent.getItemAtPosition(position);
                String barcode;
                // Row 0 is the "Select" placeholder, so picking it reports an empty string instead
                // of its text; tapping row 2, for example, reports the second barcode string in
                // the list.
                if (position == 0) barcode = "";
                else barcode = item;
                // The caller is notified before the dialog closes; the listener given to the
                // constructor must not be null.
                mISelectionSpinner.onSelection(barcode);
                closePopup();
            }
        });


        // Duplicates are kept as given, so rows with equal text report the same barcode.
        List<String> listBarcode = new ArrayList<>();
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, listBarcode);
        listBarcode.add("Select");
        listBarcode.add("4001877021");
        listBarcode.add("4001879109");
        listBarcode.add("4001877479");
        listBarcode.add("4001879109");
        listBarcode.add("4001877479");
        listBarcode.add("4001877007");
        listBarcode.add("1004702667");
        listBarcode.add("4001585137");
        listBarcode.add("4001576819");
        listBarcode.add("4001581929");
        listBarcode.add("4001583859");
        listBarcode.add("4001585677");
        listBarcode.add("4001786998");
        listBarcode.add("4001581632");
        listBarcode.add("4001786998");
        listBarcode.add("4001581632");

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Each row uses the platform's single-line text layout and shows the string as is.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, listBarcode);
        lvBarcode.setAdapter(adapter);
        lvBarcode.performClick();
    }

}

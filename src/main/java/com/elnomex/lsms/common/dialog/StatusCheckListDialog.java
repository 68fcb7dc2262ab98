/*
 * Shows a non-cancellable checklist dialog and returns the edited category rows once Save passes
 * validation. The constructor keeps the response data and its category list. create() builds the
 * layout and hands the data to StatusCheckListAdapter, whose callback keeps replacing
 * mUpdateCategoryList with the current rows. Save then either calls saveButtonClick and closes, or
 * defers saving to a TwoButtonDialog confirmation. When the entity's isClosing flag is set, a red
 * notice and a close button are shown as well.
 */
package com.elnomex.lsms.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.elnomex.lsms.R;
import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.common.dialog.adapter.StatusCheckListAdapter;
import com.elnomex.lsms.data.GetStatusCheckListOutputData;
import com.elnomex.lsms.databinding.DialogStatusCheckListBinding;

import java.util.ArrayList;

public class StatusCheckListDialog {

    private static final String TAG = "StatusCheckListDialog";

    private Context mContext;

    /**
     * Never changed, so the back key cannot cancel; outside taps cannot either, since Dialog only
     * cancels on an outside touch when it is cancelable.
     */
    private boolean mDialogCancel = false;

    private AlertDialog mDialog;
    private DialogStatusCheckListBinding mDialogStatusCheckListBinding;

    private StatusCheckListAdapter mStatusCheckListAdapter;

    private ArrayList<GetStatusCheckListOutputData.CategoryList> mCategoryList = new ArrayList<>();
    /**
     * The rows Save validates and returns; this starts as the same list object as mCategoryList
     * and is replaced by each list the adapter reports.
     */
    private ArrayList<GetStatusCheckListOutputData.CategoryList> mUpdateCategoryList;

    private GetStatusCheckListOutputData mCheckListData;
    private IStatusCheckListDialogItemClickListener mIStatusCheckListDialogItemClickListener;

    public StatusCheckListDialog(Context context, GetStatusCheckListOutputData data,
                                 IStatusCheckListDialogItemClickListener itemClickListener) {
        mContext = context;
        mCheckListData = data;
        mCategoryList = data.rs.entity.categoryList;
        mIStatusCheckListDialogItemClickListener = itemClickListener;
    }

    public void create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_status_check_list, null);

        mDialogStatusCheckListBinding = DataBindingUtil.bind(view);
        mDialogStatusCheckListBinding.tvListDialogTitle.setText(mContext.getResources().getString(R.string.status_check_list));

        boolean isClosing = mCheckListData.rs.entity.isClosing;
        // The flag also goes to the adapter and decides whether the close button below is shown.
        if (isClosing) {
            mDialogStatusCheckListBinding.llTopLayout.setVisibility(View.VISIBLE);
            mDialogStatusCheckListBinding.txtInfoMsg.setText(R.string.msg_closed_shipment);
            mDialogStatusCheckListBinding.txtInfoMsg.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        // Save button
        mDialogStatusCheckListBinding.llSaveButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                // Checks run in this order: mandatory items, then the SCTY07 item's reason code,
                // then measure info. Without an SCTY07 item, only the mandatory items are checked.
                if (optionRequiredCheck(mUpdateCategoryList)) {
                    // Only the first row whose cmcdvl is SCTY07 gets extra checks; if its
                    // flagYesCheckBox is set, a selected reason code alone is enough.
                    GetStatusCheckListOutputData.CategoryList emptySpaceObj = getEmptySpace(mUpdateCategoryList);

                    Boolean isValidateMeasureInfo = true;
                    if (emptySpaceObj != null) {
                        if (emptySpaceObj.flagYesCheckBox) {
                            isValidateMeasureInfo = optionRequiredCheckEdittext(emptySpaceObj);
                        } else {
                            GetStatusCheckListOutputData.MeasureInfo measureInfo = mCheckListData.rs.entity.measureInfo;
                            if (measureInfo != null && measureInfo.validate != null) {
                                if (!measureInfo.validate) {
                                    // With validate false, a missing code shows a toast and stops;
                                    // with a code chosen, optionMeasureInfo opens the confirmation
                                    // and returns false here, so saving happens only through its
                                    // OK button.
                                    isValidateMeasureInfo = optionRequiredCheckEdittext(emptySpaceObj) ? optionMeasureInfo() : false;
                                } else {
                                    isValidateMeasureInfo = true;
                                }
                            } else {
                                // A missing measureInfo or a null validate counts as valid.
                                isValidateMeasureInfo = true;
                            }
                        }
                    }

                    if (isValidateMeasureInfo) {
                        // The caller gets the list before the dialog closes; after any failed
                        // check the dialog stays open so the user can correct the entries.
                        mIStatusCheckListDialogItemClickListener.saveButtonClick(view, mUpdateCategoryList);
                        mDialog.dismiss();
                    }
                }
            }
        });

        mDialogStatusCheckListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        mStatusCheckListAdapter = new StatusCheckListAdapter(mContext, new StatusCheckListAdapter.ISelectListItemClickListener() {
            @Override
            public void listCheckBoxOnClick(ArrayList<GetStatusCheckListOutputData.CategoryList> categoryListList) {
                mUpdateCategoryList = categoryListList;
            }
        });
        // Must come before setAdapter below, because RecyclerView.Adapter rejects this change once
        // observers are registered.
        mStatusCheckListAdapter.setHasStableIds(true);

        // remove 'UPDATE' animation when item is updated
        RecyclerView.ItemAnimator animation = mDialogStatusCheckListBinding.recyclerView.getItemAnimator();
        if (animation instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animation).setSupportsChangeAnimations(false);
        }

        mDialogStatusCheckListBinding.recyclerView.setAdapter(mStatusCheckListAdapter);

        mStatusCheckListAdapter.addData(mCheckListData, isClosing);
        // Seeded with the constructor's list, so Save has rows to check even if the adapter never
        // calls back.
        mUpdateCategoryList = mCategoryList;

        mDialogStatusCheckListBinding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs once the view is attached, after mDialog exists; clearing
                // these window flags lets the dialog take key focus and work with the input
                // method.
                mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
        });

        // Close btn
        if (isClosing) {
            // Only when isClosing is set can the user leave without saving; otherwise the close
            // button is gone and only the save paths or cancel() close the dialog.
            mDialogStatusCheckListBinding.btnDialogClose.setVisibility(View.VISIBLE);
            mDialogStatusCheckListBinding.btnDialogClose.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                }
            });
        } else {
            mDialogStatusCheckListBinding.btnDialogClose.setVisibility(View.GONE);
        }

        builder.setView(view);

        mDialog = builder.create();

        mDialog.setCancelable(mDialogCancel);
        // A transparent window background means only the inflated layout's own drawing shows.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature must run before the content is installed, which happens in show(), so
        // these two calls cannot be swapped.
        mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void cancel() {
        mDialog.cancel();
    }

    public interface IStatusCheckListDialogItemClickListener {
        void saveButtonClick(View v, ArrayList<GetStatusCheckListOutputData.CategoryList> list);

        void cancelButtonClick(View v);
    }

    /**
     * Asks for confirmation; on OK the current list is saved and the dialog closes.
     */
    private void showConfirmPopup(String msg) {
        // Cancel only closes the confirmation and leaves this dialog open; OK saves the current
        // rows without re-checking them and closes both dialogs.
        new TwoButtonDialog(mContext,
                false,
                msg,
                mContext.getResources().getString(R.string.cancel),
                mContext.getResources().getString(R.string.ok),
                new TwoButtonDialog.ITwoButtonDialogClickListener() {
                    @Override
                    public void leftButtonClick(View view) {

                    }

                    @Override
                    public void rightButtonClick(View view) {
                        mIStatusCheckListDialogItemClickListener.saveButtonClick(view, mUpdateCategoryList);
                        mDialog.dismiss();
                    }
                }).create();
    }


    /**
     * Returns the first row whose cmcdvl matches SCTY07 ignoring case, or null for an empty list
     * or no match.
     */
    private GetStatusCheckListOutputData.CategoryList getEmptySpace(ArrayList<GetStatusCheckListOutputData.CategoryList> value) {
        GetStatusCheckListOutputData.CategoryList result = null;
        if (value.size() > 0) {
            for (int i = 0; i < value.size(); i++) {
                if ("SCTY07".equalsIgnoreCase(value.get(i).cmcdvl)) {
                    result = value.get(i);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Rows whose fldc04 is V in any case are mandatory; the first whose val is null, empty or one
     * space shows a toast with its cdesc1 and fails, so " " fails while "  " passes. An empty list
     * fails silently, so Save then does nothing.
     */
    private boolean optionRequiredCheck(ArrayList<GetStatusCheckListOutputData.CategoryList> value) {
        if (value.size() > 0) {
            for (int i = 0; i < value.size(); i++) {
                if ("V".equalsIgnoreCase(value.get(i).fldc04)) {
                    if ((TextUtils.isEmpty(value.get(i).val)) || (" ".equalsIgnoreCase(value.get(i).val))) {
                        Toast.makeText(mContext, value.get(i).cdesc1 + " " + mContext.getResources().getString(R.string.item_is_a_mandatory_check_item), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Checks that a reason code has been selected
     */
    private boolean optionRequiredCheckEdittext(GetStatusCheckListOutputData.CategoryList value) {
        Log.d(TAG, " reasonIdx : " + value.reasonIdx);
        Log.d(TAG, " isSelected : " + value.useDetailInfo);
        Log.d(TAG, " detailinfo : " + value.detailinfo);

        String msg;

        // reasonIdx 0 or below means no code is chosen, while 1 or more passes; the log lines
        // above don't affect the result.
        if (value.reasonIdx < 1) {
            msg = mContext.getString(R.string.select_a_code);
        } else {
            return true;
        }
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Returns false and opens the confirmation, with measureInfo.message or a default text, only
     * when measureInfo exists and validate is false. Because validate is unboxed here, a caller
     * must first ensure it is non-null, as the Save path does.
     */
    private boolean optionMeasureInfo() {
        if (mCheckListData != null) {
            if (mCheckListData.rs.entity.measureInfo != null) {
                boolean isValidate = mCheckListData.rs.entity.measureInfo.validate;
                Log.d(TAG, " measureInfo valite : " + isValidate);
                if (!isValidate) {
                    String msg = mCheckListData.rs.entity.measureInfo.message;
                    if (msg != null) {
                        showConfirmPopup(msg);
                    } else {
                        showConfirmPopup(mContext.getString(R.string.loading_rate_not_more_than_0942));
                    }
                    return false;
                }
            }
        }
        return true;
    }
}

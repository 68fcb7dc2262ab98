/*
 * Shows a RecyclerView list of yes/no status-check categories. Each row has a Yes and a No tap
 * area, and rows whose code is SCTY07 also get a reason spinner and a detail text field. addData
 * loads the categories, two reason lists and measure info from a response, then rebinds every row.
 * Taps, spinner picks and typed text change the shared CategoryList objects in mItems, and after
 * each change the whole list goes to the listener. onBindViewHolder works out the checkbox flags
 * from val and chooses which reason list fills the spinner.
 */
package com.elnomex.lsms.common.dialog.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnomex.lsms.R;
import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.common.dialog.OneButtonDialog;
import com.elnomex.lsms.data.GetStatusCheckListOutputData;
import com.elnomex.lsms.data.GetStatusCheckListOutputData.CategoryList;
import com.elnomex.lsms.data.GetStatusCheckListOutputData.EmptyReasonList;
import com.elnomex.lsms.data.GetStatusCheckListOutputData.MeasureInfo;
import com.elnomex.lsms.data.GetStatusCheckListOutputData.ShipmentClosingInfo;
import com.elnomex.lsms.databinding.CellStatusCheckListItemBinding;

import java.util.ArrayList;

public class StatusCheckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "StatusCheckListAdapter";
    /**
     * Category code that gets the reason spinner. It is compared, ignoring case, with each item's
     * cmcdvl.
     */
    public static final String CMCDVL_SCTY07_CODE = "SCTY07";
    /**
     * Rows shown. The objects come from the response and are changed in place by taps, the spinner
     * and the text watcher, so the listener always gets these same instances.
     */
    private ArrayList<CategoryList> mItems = new ArrayList<>();
    /**
     * Reasons offered when an SCTY07 row is answered Y.
     */
    private ArrayList<EmptyReasonList> mEmptyReasonList = new ArrayList<>();
    /**
     * Reasons offered when an SCTY07 row is answered N, but only while mMeasureInfo.validate is
     * false.
     */
    private ArrayList<EmptyReasonList> mNotEmptyReasonList = new ArrayList<>();

    /**
     * addItems replaces this with the response's value, which may be null; onBindViewHolder checks
     * for null before it reads validate.
     */
    private MeasureInfo mMeasureInfo = new MeasureInfo();
    private ISelectListItemClickListener mISelectListItemClickListener;
    private Context mContext;
    /**
     * Set by addData and paired with each checkbox state for the layout.
     */
    private boolean mIsClosing;

    /**
     * Gets the full mItems list after each change to a row's answer, reason or detail text.
     */
    public interface ISelectListItemClickListener {
        void listCheckBoxOnClick(ArrayList<CategoryList> items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Click listeners are attached once per holder. They read the holder's current adapter
        // position on every click, so a recycled view updates whichever row it shows at that
        // moment.
        ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.cell_status_check_list_item, parent, false));

        holder.binding.llStatusCheckYes.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int pos = holder.getAdapterPosition();


                // Tapping Yes on a row already at Yes leaves the flags and val alone. Otherwise
                // Yes becomes true, No is cleared and val becomes "Y".
                if(!mItems.get(pos).flagYesCheckBox) {
                    mItems.get(pos).flagYesCheckBox = !mItems.get(pos).flagYesCheckBox;

                    mItems.get(pos).flagNoCheckBox = false;

                    mItems.get(pos).val = "Y";

                }

                // empty reason spinner "Selected" index 설정
                mItems.get(pos).reasonIdx = 0;

                // reasonIdx goes back to 0, the SELECT placeholder, on every tap. The rebind then
                // sets up the spinner for the current answer.
                notifyItemChanged(pos);

                mISelectListItemClickListener.listCheckBoxOnClick(mItems);
            }
        });

        holder.binding.llStatusCheckNo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int pos = holder.getAdapterPosition();

                // Same as the Yes handler, but it sets No and val "N".
                if(!mItems.get(pos).flagNoCheckBox) {
                    mItems.get(pos).flagYesCheckBox = false;
                    mItems.get(pos).flagNoCheckBox = true;
                    
                    mItems.get(pos).val = "N";
                }

                // empty reason spinner "Selected" index 설정
                mItems.get(pos).reasonIdx = 0;

                notifyItemChanged(pos);

                mISelectListItemClickListener.listCheckBoxOnClick(mItems);
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below is done only after this type check.
        if (holder instanceof ItemViewHolder) {

            CategoryList vo = getCateItem(position);

            CellStatusCheckListItemBinding binding = ((ItemViewHolder) holder).binding;

            String cmcdvl = getCateItem(position).cmcdvl;

            Log.d(TAG, "getCateItem(position).val " + getCateItem(position).val);
            Log.d(TAG, "getCateItem(position).flagYesCheckBox " + getCateItem(position).flagYesCheckBox);
            Log.d(TAG, "getCateItem(position).flagNoCheckBox " + getCateItem(position).flagNoCheckBox);
            // "Y", "N" 값에 따라 checkbox에 바인딩
            if (vo.val.equalsIgnoreCase("Y")) {
                // val decides the flags: "Y" or "N" in any case overwrites both, and any other
                // value keeps the flags as they were. val must be non-null, since equalsIgnoreCase
                // is called on it.
                vo.flagYesCheckBox = true;
                vo.flagNoCheckBox = false;
            }else if (vo.val.equalsIgnoreCase("N")) {
                vo.flagYesCheckBox = false;
                vo.flagNoCheckBox = true;
            }

            /**
             * SCTY07일 때에만 spinner 초기화
             */
            if (CMCDVL_SCTY07_CODE.equalsIgnoreCase(cmcdvl)) {
                // For SCTY07, a Y answer uses the empty reasons and an N answer uses the not-empty
                // reasons. N also needs measure info present with validate false. The spinner is
                // set up only when reasonSize is above 0.
                if (getCateItem(position).val.equalsIgnoreCase("Y") && getCateItem(position).flagYesCheckBox) {
                    // Both reason fields start as lists and addItems only clears and refills them,
                    // so these checks always pass here.
                    if (mEmptyReasonList != null) {
                        vo.reasonSize = mEmptyReasonList.size();
                    }
                    if (vo.reasonSize > 0) {
                        initSpinner(binding, mEmptyReasonList, position);
                    }
                }else if (getCateItem(position).val.equalsIgnoreCase("N") && getCateItem(position).flagNoCheckBox) {
                    if (mMeasureInfo != null) {
                        if (mNotEmptyReasonList != null) {
                            vo.reasonSize = mNotEmptyReasonList.size();
                        }
                        boolean validate = mMeasureInfo.validate;

                        if (vo.reasonSize > 0 && !validate) {
                            initSpinner(binding, mNotEmptyReasonList, position);
                        }
                    }
                }
            }

            // Hands the item and measure info to the layout's binding expressions.
            binding.setVo(vo);
            binding.setMeasureVo(mMeasureInfo);

            // 출하 매개변수

            ShipmentClosingInfo shipmentClosingFlagYesCheckboxInfo = new ShipmentClosingInfo();
            // Each checkbox gets its own holder pairing its checked state with the closing flag,
            // because the layout takes them as separate variables.
            shipmentClosingFlagYesCheckboxInfo.flagCheckYN = vo.flagYesCheckBox;
            shipmentClosingFlagYesCheckboxInfo.isClosing = mIsClosing;

            ShipmentClosingInfo shipmentClosingFlagNoCheckboxInfo = new ShipmentClosingInfo();
            shipmentClosingFlagNoCheckboxInfo.flagCheckYN = vo.flagNoCheckBox;
            shipmentClosingFlagNoCheckboxInfo.isClosing = mIsClosing;
            binding.setFlagYesCheckBox(shipmentClosingFlagYesCheckboxInfo);

            binding.setFlagNoCheckBox(shipmentClosingFlagNoCheckboxInfo);
        }
    }

    /**
     * Shows the selection area and fills the spinner. Four parallel lists start with a placeholder
     * at index 0, so spinner position i maps to reason i-1. For example, with three reasons where
     * the second is marked isSelected, the spinner opens at index 2.
     */
    private void initSpinner(CellStatusCheckListItemBinding binding, ArrayList<EmptyReasonList> emptyReasonList, final int pos) {

        Log.d(TAG, "initSpinnerinitSpinnerinitSpinner TRUE");


        // The white background marks the detail box as active and the grey one marks it as
        // disabled.
        Drawable drwWhite = mContext.getResources().getDrawable(R.drawable.box_edit_round);
        Drawable drwGrey = mContext.getResources().getDrawable(R.drawable.box_edit_round_grey);
        binding.llEmptyspaceSelection.setVisibility(View.VISIBLE);
        binding.llEdtDetailInfo.setBackground(drwWhite);
        // The detail field starts disabled; onItemSelected enables it only for reasons with
        // useDetailInfo.
        binding.edtDetailinfo.setEnabled(false);
        // making items list

        if (emptyReasonList != null && emptyReasonList.size() > 0) {
            // Shown text, code, preset detail and detail flag, all indexed by spinner position.
            ArrayList<String> list = new ArrayList<String>();
            ArrayList<String> cmcdvlList = new ArrayList<String>();
            ArrayList<String> detailIfList = new ArrayList<String>();
            ArrayList<Boolean> useDetailInfoList = new ArrayList<Boolean>();
            // selected index
            int index = 0;
            list.add("SELECT");
            cmcdvlList.add("");
            // first index is the "SELECT" placeholder
            useDetailInfoList.add(false);
            detailIfList.add("");
            for (int i=0; i<emptyReasonList.size(); i++) {
                String item = emptyReasonList.get(i).cdesc1;
                String cmcdvl = emptyReasonList.get(i).cmcdvl;
                String detailInfo = emptyReasonList.get(i).detailIf;
                boolean useDetailInfo = emptyReasonList.get(i).useDetailInfo;
                boolean isSelected = emptyReasonList.get(i).isSelected;

                list.add(item);
                cmcdvlList.add(cmcdvl);
                detailIfList.add(detailInfo);
                useDetailInfoList.add(useDetailInfo);

                // If several reasons are marked, the last one wins; if none is marked, the
                // placeholder stays.
                if (isSelected) {
                    index = i+1;
                }
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.listitem_spinner, R.id.tv_name, list);

            binding.spinner.setAdapter(adapter);

            binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    Log.d(TAG, "onItemSelected TRUE");
                    // Position 0 is the placeholder, so it never enables the detail field.
                    if (i > 0 && useDetailInfoList.get(i)) {

                        String detailInfo = detailIfList.get(i);
                        // A reason that wants details but has no preset text opens a one-button
                        // dialog, and the field is still enabled afterwards.
                        if (detailInfo != null) {
                            binding.edtDetailinfo.setText(detailInfo);
                            // 커서 끝으로 옮기기
                            binding.edtDetailinfo.setSelection(detailInfo.length());

                        } else{
                            new com.elnomex.lsms.common.dialog.OneButtonDialog(mContext, true, mContext.getResources().getString(R.string.fill_out_mcdoe), mContext.getResources().getString(R.string.ok), new OneButtonDialog.IOneButtonDialogClickListener() {
                                @Override
                                public void oneButtonClick(View v) {

                                }
                            }).create();
                        }
                        binding.llEdtDetailInfo.setBackground(drwWhite);
                        binding.edtDetailinfo.setEnabled(true);
                    } else {
                        // If this row's watcher is attached when the text is cleared, the change
                        // also stores an empty detailinfo.
                        binding.llEdtDetailInfo.setBackground(drwGrey);
                        binding.edtDetailinfo.setText("");
                          binding.edtDetailinfo.setEnabled(false);
                    }
                    Log.d(TAG, "onItemSelected TRUE edittext : " + binding.edtDetailinfo.getText());
                    // Stores the chosen index, its code ("" for the placeholder) and its detail
                    // flag on the row the spinner was set up for.
                    mItems.get(pos).reasonIdx = i;
                    mItems.get(pos).reason = cmcdvlList.get(i);
                    mItems.get(pos).useDetailInfo = useDetailInfoList.get(i);
                    mISelectListItemClickListener.listCheckBoxOnClick(mItems);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    Log.d(TAG, "onNothingSelected FALSE");

                }
            });

            // Restores the preselected reason, which the selection listener then records on the
            // item.
            binding.spinner.setSelection(index);

            // A row view bound before still holds the watcher of that bind, with its position; it
            // is removed first, so only this row's watcher is left.
            if (binding.edtDetailinfo.getTag() instanceof TextWatcher) {
                binding.edtDetailinfo.removeTextChangedListener((TextWatcher) binding.edtDetailinfo.getTag());
            }
            TextWatcher detailInfoWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (charSequence != null) {
                        // Each edit stores the whole current text and notifies the listener.
                        mItems.get(pos).detailinfo = charSequence.toString();
                        mISelectListItemClickListener.listCheckBoxOnClick(mItems);
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            // The tag keeps the watcher so the next bind of this view can find it and remove it.
            binding.edtDetailinfo.setTag(detailInfoWatcher);
            binding.edtDetailinfo.addTextChangedListener(detailInfoWatcher);
        }
    }

    /**
     * Returns the live list itself, which includes every change made by taps and edits.
     */
    public ArrayList<CategoryList> getItems() {
        return mItems;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private CategoryList getCateItem(int position) {
        return mItems.get(position);
    }

    /**
     * The context is used for inflating, resources and the dialog. The listener is called without
     * a null check, so it must be non-null.
     */
    public StatusCheckListAdapter(Context context, ISelectListItemClickListener iSelectListItemClickListener) {
        this.mContext = context;
        this.mISelectListItemClickListener = iSelectListItemClickListener;
    }

    /**
     * If the response has no entity, the old rows are kept and nothing is notified, so the new
     * closing flag appears only when rows are next bound.
     */
    public void addData(GetStatusCheckListOutputData data, boolean isClosing) {
        if (data != null && data.rs != null && data.rs.entity != null) {
            addItems(data.rs.entity.categoryList, data.rs.entity.emptyReasonList, data.rs.entity.notEmptyReasonList, data.rs.entity.measureInfo);
        }
        mIsClosing = isClosing;
    }

    private void addItems(ArrayList<CategoryList> items, ArrayList<EmptyReasonList> emptyReasonList, ArrayList<EmptyReasonList> notEmptyReasonList, MeasureInfo measureInfo) {
        // Contents are copied into the adapter's own lists, but the item objects themselves are
        // shared with the response.
        mItems.clear();

        if (items != null) {
            mItems.addAll(items);
        }

        mEmptyReasonList.clear();

        if (emptyReasonList != null) {
            mEmptyReasonList.addAll(emptyReasonList);
        }

        mNotEmptyReasonList.clear();

        if (notEmptyReasonList != null) {
            mNotEmptyReasonList.addAll(notEmptyReasonList);
        }

        // May be null; onBindViewHolder then skips the not-empty spinner.
        mMeasureInfo = measureInfo;

        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not follow an item when the list changes.
        return position;
    }

    /**
     * Holds the data binding created from the inflated cell, which both click handlers and
     * onBindViewHolder use.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public CellStatusCheckListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }
    }
}

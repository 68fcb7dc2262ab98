/*
 * Binds one status-check list row from four variables: a MeasureInfo, a CategoryList named vo, and
 * two ShipmentClosingInfo objects for the yes and no images. Each setter stores its value, ORs its
 * own bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, computes only the values whose inputs changed, and writes them into
 * the row's views. The constructor resolves views from the layout into a 17-slot array and passes
 * them to the superclass. It ends with invalidateAll, so the first pass fills in every bound view.
 */
package com.elnomex.lsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.BR;
import com.elnomex.lsms.R;
import com.elnomex.lsms.common.Utils;

public class CellStatusCheckListItemBindingImpl extends CellStatusCheckListItemBinding {

    /**
     * No other layouts are included in this row, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that is only looked up, not written by executeBindings, to its slot in the
     * bindings array. Slots 7 to 16 come from here, while slots 0 to 6 hold the root and the views
     * that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_check, 7);
        sViewsWithIds.put(R.id.ll_status_check, 8);
        sViewsWithIds.put(R.id.ll_status_check_yes, 9);
        sViewsWithIds.put(R.id.ll_status_check_no, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.spinner, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.ll_edt_detail_info, 14);
        sViewsWithIds.put(R.id.edt_detailinfo, 15);
        sViewsWithIds.put(R.id.line3, 16);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    public CellStatusCheckListItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, one slot for each index 0 to 16 used below; any new slot index
        // means raising this count together with the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CellStatusCheckListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange has nothing to handle. The casts must follow the superclass constructor's
        // parameter order; a swapped slot either throws ClassCastException or hands the wrong view
        // to a field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Spinner) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find the bound views, leaving those
        // views' tags free for other use.
        this.ivStatusCheckSlctboxNo.setTag(null);
        this.ivStatusCheckSlctboxYes.setTag(null);
        this.llEmptyspaceSelection.setTag(null);
        // These three views are not in the id table and have no superclass field, yet
        // executeBindings writes to them, so they are kept here.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rlStatusCheckListItem.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is contained in each mask that executeBindings
                // tests (0x15, 0x14, 0x18, 0x12), so this one bit makes the next pass recompute
                // and rewrite all bound views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the dirty bits are checked; there are no child bindings whose pending state would
        // also count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.measureVo == variableId) {
            setMeasureVo((com.elnomex.lsms.data.GetStatusCheckListOutputData.MeasureInfo) variable);
        }
        else if (BR.flagYesCheckBox == variableId) {
            setFlagYesCheckBox((com.elnomex.lsms.data.GetStatusCheckListOutputData.ShipmentClosingInfo) variable);
        }
        else if (BR.vo == variableId) {
            setVo((com.elnomex.lsms.data.GetStatusCheckListOutputData.CategoryList) variable);
        }
        else if (BR.flagNoCheckBox == variableId) {
            setFlagNoCheckBox((com.elnomex.lsms.data.GetStatusCheckListOutputData.ShipmentClosingInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 feeds only the empty-space selection visibility, which also depends on vo (mask
     * 0x15).
     */
    @Override
    public void setMeasureVo(@Nullable com.elnomex.lsms.data.GetStatusCheckListOutputData.MeasureInfo MeasureVo) {
        this.mMeasureVo = MeasureVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.measureVo);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested only by mask 0x12, so a new value redraws just the yes image through
     * Utils.chkImgY.
     */
    @Override
    public void setFlagYesCheckBox(@Nullable com.elnomex.lsms.data.GetStatusCheckListOutputData.ShipmentClosingInfo FlagYesCheckBox) {
        this.mFlagYesCheckBox = FlagYesCheckBox;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flagYesCheckBox);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is part of masks 0x15 and 0x14. A new vo therefore recomputes the marker text, the
     * label text, the background colour, the visibility of mboundView6 and the empty-space
     * visibility.
     */
    @Override
    public void setVo(@Nullable com.elnomex.lsms.data.GetStatusCheckListOutputData.CategoryList Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only mask 0x18, so a new value redraws just the no image through
     * Utils.chkImgN.
     */
    @Override
    public void setFlagNoCheckBox(@Nullable com.elnomex.lsms.data.GetStatusCheckListOutputData.ShipmentClosingInfo FlagNoCheckBox) {
        this.mFlagNoCheckBox = FlagNoCheckBox;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.flagNoCheckBox);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter called while views are
        // being written sets a fresh bit for the next pass instead of having it wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass works from one snapshot even if
        // a setter replaces a field midway.
        com.elnomex.lsms.data.GetStatusCheckListOutputData.MeasureInfo measureVo = mMeasureVo;
        com.elnomex.lsms.data.GetStatusCheckListOutputData.ShipmentClosingInfo flagYesCheckBox = mFlagYesCheckBox;
        com.elnomex.lsms.data.GetStatusCheckListOutputData.CategoryList vo = mVo;
        com.elnomex.lsms.data.GetStatusCheckListOutputData.ShipmentClosingInfo flagNoCheckBox = mFlagNoCheckBox;
        // These are the defaults when vo is null or a block is skipped. A skipped value is never
        // written, because each write block below tests the same mask as the block that computes
        // its value.
        java.lang.Boolean voFlagNoCheckBox = null;
        java.lang.String voFldc04 = null;
        java.lang.String voCdesc1 = null;
        java.lang.String voOptionRequiredMboundView1AndroidStringStarMboundView1AndroidStringEmpty = null;
        int voOptionRequiredColorStatusCheckOptionRequiredColorColorWhite = 0;
        int voCheckBoxViewVISIBLEViewGONE = 0;
        int isShowEmptySpaceSelectionViewVISIBLEViewGONE = 0;
        boolean voOptionRequired = false;

        // Runs when measureVo, vo or the full-invalidate bit changed, since the empty-space
        // visibility reads both variables.
        if ((dirtyFlags & 0x15L) != 0) {
            // The vo-only values are computed only when vo or the full-invalidate bit is set; a
            // change to measureVo alone skips them.
            if ((dirtyFlags & 0x14L) != 0) {

                // With vo null the three reads stay null, safeUnbox turns the null flag into
                // false, and the negation below passes true to Utils.checkBox. With
                // vo.flagNoCheckBox TRUE the chain gives false instead. The result then picks
                // VISIBLE or GONE for mboundView6.
                if (vo != null) {
                    // read vo.flagNoCheckBox
                    voFlagNoCheckBox = vo.flagNoCheckBox;
                    // read vo.fldc04
                    voFldc04 = vo.fldc04;
                    // read vo.cdesc1
                    voCdesc1 = vo.cdesc1;
                }
                // read ViewDataBinding.safeUnbox(vo.flagNoCheckBox)
                boolean voFlagNoCheckBoxBoolean = ViewDataBinding.safeUnbox(voFlagNoCheckBox);
                // read Utils.optionRequired(vo.fldc04)
                voOptionRequired = Utils.optionRequired(voFldc04);
                if((dirtyFlags & 0x14L) != 0) {
                    if(voOptionRequired) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read !vo.flagNoCheckBox
                voFlagNoCheckBoxBoolean = !voFlagNoCheckBoxBoolean;
                // read Utils.optionRequired(vo.fldc04) ? @string/star : @string/empty
                voOptionRequiredMboundView1AndroidStringStarMboundView1AndroidStringEmpty = ((voOptionRequired) ? (mboundView1.getResources().getString(R.string.star)) : (mboundView1.getResources().getString(R.string.empty)));
                // read Utils.optionRequired(vo.fldc04) ? @color/status_check_option_required_color : @color/white
                voOptionRequiredColorStatusCheckOptionRequiredColorColorWhite = getColorFromResource(rlStatusCheckListItem, ((voOptionRequired) ? (R.color.status_check_option_required_color) : (R.color.white)));
                // read Utils.checkBox(!vo.flagNoCheckBox)
                boolean voCheckBox = Utils.checkBox(voFlagNoCheckBoxBoolean);
                if ((dirtyFlags & 0x14L) != 0) {
                    dirtyFlags |= voCheckBox ? 0x400L : 0x200L;
                }
                // read Utils.checkBox(!vo.flagNoCheckBox) ? View.VISIBLE : View.GONE
                voCheckBoxViewVISIBLEViewGONE = ((voCheckBox) ? (View.VISIBLE) : (View.GONE));
            }
            // read Utils.isShowEmptySpaceSelection(vo, measureVo)
            boolean isShowEmptySpaceSelection = Utils.isShowEmptySpaceSelection(vo, measureVo);
            if((dirtyFlags & 0x15L) != 0) {
                if(isShowEmptySpaceSelection) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read Utils.isShowEmptySpaceSelection(vo, measureVo) ? View.VISIBLE : View.GONE
            isShowEmptySpaceSelectionViewVISIBLEViewGONE = ((isShowEmptySpaceSelection) ? (View.VISIBLE) : (View.GONE));
        }

        // The no image is refreshed on a flagNoCheckBox change or a full invalidate, and
        // Utils.chkImgN receives the object even when it is null.
        if ((dirtyFlags & 0x18L) != 0) {
            Utils.chkImgN(this.ivStatusCheckSlctboxNo, flagNoCheckBox);
        }
        // Likewise, the yes image is refreshed on a flagYesCheckBox change or a full invalidate,
        // and it may receive null.
        if ((dirtyFlags & 0x12L) != 0) {
            Utils.chkImgY(this.ivStatusCheckSlctboxYes, flagYesCheckBox);
        }
        // Uses the same 0x15 mask as the computing block, so the visibility written here was
        // computed in this same pass.
        if ((dirtyFlags & 0x15L) != 0) {
            this.llEmptyspaceSelection.setVisibility(isShowEmptySpaceSelectionViewVISIBLEViewGONE);
        }
        // All vo-derived views update together: the star or empty string into mboundView1,
        // vo.cdesc1 into mboundView2 (null when vo is null), and the visibility of mboundView6.
        // The root background becomes a colour drawable built from the chosen colour resource.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voOptionRequiredMboundView1AndroidStringStarMboundView1AndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voCdesc1);
            this.mboundView6.setVisibility(voCheckBoxViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlStatusCheckListItem, androidx.databinding.adapters.Converters.convertColorToDrawable(voOptionRequiredColorStatusCheckOptionRequiredColorColorWhite));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): measureVo
        flag 1 (0x2L): flagYesCheckBox
        flag 2 (0x4L): vo
        flag 3 (0x8L): flagNoCheckBox
        flag 4 (0x10L): null
        flag 5 (0x20L): Utils.isShowEmptySpaceSelection(vo, measureVo) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): Utils.isShowEmptySpaceSelection(vo, measureVo) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): Utils.optionRequired(vo.fldc04) ? @string/star : @string/empty
        flag 8 (0x100L): Utils.optionRequired(vo.fldc04) ? @string/star : @string/empty
        flag 9 (0x200L): Utils.checkBox(!vo.flagNoCheckBox) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): Utils.checkBox(!vo.flagNoCheckBox) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): Utils.optionRequired(vo.fldc04) ? @color/status_check_option_required_color : @color/white
        flag 12 (0x1000L): Utils.optionRequired(vo.fldc04) ? @color/status_check_option_required_color : @color/white
    flag mapping end*/
}

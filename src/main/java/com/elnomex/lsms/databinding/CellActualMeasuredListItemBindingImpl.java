/*
 * The constructor collects the root and six text views by tag, setVo records an item and schedules
 * a rebind, and executeBindings later copies the item's fields into the text views. Bit 0x1 marks
 * a new vo and bit 0x2 a full invalidation; either one rewrites all six views, since every view
 * depends only on vo. Flags are read and cleared together under the object lock, so a setVo
 * arriving during a pass sets a fresh bit and is drawn by the next pass.
 */
package com.elnomex.lsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnomex.lsms.R;

/**
 * Fills one row from mVo: material code, load type, size and the quantity, measured and photo
 * counts.
 */
public class CellActualMeasuredListItemBindingImpl extends CellActualMeasuredListItemBinding {

    /**
     * No includes and no id lookups: all seven slots are found through the tags set on the views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public CellActualMeasuredListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at index 0 and the six text views at 1 to 6, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellActualMeasuredListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means vo is not observed; only setVo or invalidateAll cause a
        // redraw.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each mapped view's tag is cleared once the mapping pass is done with it.
        this.llActualMeasuredListItem.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills the row even before any vo is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; this loses nothing
                // because the 0x3 mask treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only BR.vo is handled; it is cast to ItemList, so any other type passed for that id
        // throws ClassCastException.
        if (com.elnomex.lsms.BR.vo == variableId) {
            setVo((com.elnomex.lsms.data.GetItemListActualMeasuredOutputData.ItemList) variable);
        }
        else {
            // Any other id reports false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.elnomex.lsms.data.GetItemListActualMeasuredOutputData.ItemList Vo) {
        // The reference is stored before the bit is set, so a pass that sees the bit also sees the
        // new item.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's vo property, then schedules the pass that redraws the
        // row.
        notifyPropertyChanged(com.elnomex.lsms.BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked block; a bit set after this point survives and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all six views are filled from the same item even if setVo runs
        // meanwhile.
        com.elnomex.lsms.data.GetItemListActualMeasuredOutputData.ItemList vo = mVo;
        java.lang.String voMcode = null;
        java.lang.String voLoadType = null;
        java.lang.String voMcodeSize = null;
        java.lang.String voQty = null;
        java.lang.String voDtdataCnt = null;
        java.lang.String voImgCnt = null;
        java.lang.String mboundView4AndroidStringDlgQtyVoQty = null;
        java.lang.String mboundView5AndroidStringDlgMeasuredCountVoDtdataCnt = null;
        java.lang.String mboundView6AndroidStringDlgPhotoCountVoImgCnt = null;

        // 0x3 covers both bits: after setVo the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // row is read; with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null vo all six locals stay null; the three plain texts become null while
                // the three formatted strings are still built, with null as their argument.
                if (vo != null) {
                    // read vo.mcode
                    voMcode = vo.mcode;
                    // read vo.loadType
                    voLoadType = vo.loadType;
                    // read vo.mcodeSize
                    voMcodeSize = vo.mcodeSize;
                    // read vo.qty
                    voQty = vo.qty;
                    // read vo.dtdataCnt
                    voDtdataCnt = vo.dtdataCnt;
                    // read vo.imgCnt
                    voImgCnt = vo.imgCnt;
                }

                // read @string/dlg_qty(vo.qty)
                mboundView4AndroidStringDlgQtyVoQty = mboundView4.getResources().getString(R.string.dlg_qty, voQty);
                // read @string/dlg_measured_count(vo.dtdataCnt)
                mboundView5AndroidStringDlgMeasuredCountVoDtdataCnt = mboundView5.getResources().getString(R.string.dlg_measured_count, voDtdataCnt);
                // read @string/dlg_photo_count(vo.imgCnt)
                mboundView6AndroidStringDlgPhotoCountVoImgCnt = mboundView6.getResources().getString(R.string.dlg_photo_count, voImgCnt);
        }
        // Writing is kept apart from reading; every value is computed before any view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter skips the write when the text is unchanged, so rebinding the same item
            // leaves the views as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voMcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voLoadType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voMcodeSize);
            // The last three views show counts wrapped in formatted string resources, taken from
            // each view's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringDlgQtyVoQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringDlgMeasuredCountVoDtdataCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringDlgPhotoCountVoImgCnt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}

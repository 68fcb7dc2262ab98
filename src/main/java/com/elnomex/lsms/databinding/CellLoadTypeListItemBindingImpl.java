/*
 * Shows the cdesc1 text of a LoadType record in the row's single text view. setVo and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings then
 * takes and clears those bits and writes the text. Bit 0x1 marks a new record and 0x2 a full
 * rebind. Either one refreshes the text.
 */
package com.elnomex.lsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellLoadTypeListItemBindingImpl extends CellLoadTypeListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this row needs is found through layout tags, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CellLoadTypeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root frame and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellLoadTypeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout and slot 1 is the text view. Zero local fields matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The mapping tags have served their purpose and are cleared.
        this.flLoadTypeListItem.setTag(null);
        this.tvLoadTypeListItem.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so the text is set even before setVo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits. 0x2 still passes the 0x3 check, so the text is
                // rewritten.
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
        // Any other id returns false and changes nothing.
        if (com.elnomex.lsms.BR.vo == variableId) {
            setVo((com.elnomex.lsms.data.InitActualMeasuredUpdOutputData.LoadType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.elnomex.lsms.data.InitActualMeasuredUpdOutputData.LoadType Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // A lock guards the bit, because executeBindings clears the flags on a separate pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elnomex.lsms.BR.vo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step keeps a later setVo from being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voCdesc1 = null;
        com.elnomex.lsms.data.InitActualMeasuredUpdOutputData.LoadType vo = mVo;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so the record is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves voCdesc1 null, so the text view is set to null.
                if (vo != null) {
                    // read vo.cdesc1
                    voCdesc1 = vo.cdesc1;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoadTypeListItem, voCdesc1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Shows one upload option as an icon and a label taken from vo.imageUploadImage and
 * vo.imageUploadString. setVo stores the entry and sets dirty bit 0x1, while invalidateAll sets
 * 0x2. executeBindings takes and clears the flags under the lock, then updates both views if any
 * bit in 0x3 is set. The ImageView is kept privately as mboundView1 because the superclass exposes
 * only the root and the label.
 */
package com.elnomex.lsms.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnomex.lsms.data.ImageUploadDialogData;

public class CellImageUploadItemBindingImpl extends CellImageUploadItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 1 of the bindings array, which receives the entry's drawable.
     */
    @NonNull
    private final ImageView mboundView1;

    public CellImageUploadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: the root (0), the icon (1) and the label (2).
        // sViewsWithIds is null, so no slot comes from an id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellImageUploadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.llImageUploadItem.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvImageUploadItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2, which the 0x3 mask in
                // executeBindings still matches.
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
        // A value of another type fails the cast, and any other id returns false.
        if (com.elnomex.lsms.BR.vo == variableId) {
            setVo((ImageUploadDialogData.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable ImageUploadDialogData.Data Vo) {
        this.mVo = Vo;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared under the lock, a setVo arriving mid-pass sets a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageUploadDialogData.Data vo = mVo;
        Drawable voImageUploadImage = null;
        String voImageUploadString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vo both locals stay null, so the pass clears the icon and the label.
                if (vo != null) {
                    // read vo.imageUploadImage
                    voImageUploadImage = vo.imageUploadImage;
                    // read vo.imageUploadString
                    voImageUploadString = vo.imageUploadString;
                }
        }
        // Example: with only setVo since the last pass, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so
        // both views are rewritten; with clean flags neither view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, voImageUploadImage);
            TextViewBindingAdapter.setText(this.tvImageUploadItem, voImageUploadString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the photo item layout, which has no expressions, so its state is a single dirty bit that
 * invalidateAll sets and executeBindings clears. The constructor maps the six views into an array.
 * It hands five of them to the superclass fields and keeps the root LinearLayout privately as
 * mboundView0.
 */
package com.elnomex.lsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnomex.lsms.R;

public class CellActualMeasuredManageImageListItemBindingImpl extends CellActualMeasuredManageImageListItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the root.
        // For example, iv_photo goes to slot 1, which the constructor passes on as ivPhoto.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.fl_delete, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.fl_maximize, 4);
        sViewsWithIds.put(R.id.iv_maximize, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CellActualMeasuredManageImageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellActualMeasuredManageImageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters, so slot 2 (fl_delete) comes
        // first as flDelete.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Every id is reported as set and then ignored, since no variable exists.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds inc_shipment_dock by collecting eight views into an array and passing every one to the
 * parent, including the root, so no private root field is needed. After tagging the root it marks
 * itself dirty and requests a rebind; with no variables declared, that pass only clears the dirty
 * flag.
 */
package com.elnomex.lsms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;

public class IncShipmentDockBindingImpl extends IncShipmentDockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 7; slot 0, the root, has no entry here.
        sViewsWithIds.put(R.id.tv_dock_label, 1);
        sViewsWithIds.put(R.id.iv_info_bar2, 2);
        sViewsWithIds.put(R.id.const_sp, 3);
        sViewsWithIds.put(R.id.spinner, 4);
        sViewsWithIds.put(R.id.ll_dock_save_button, 5);
        sViewsWithIds.put(R.id.iv_load_type, 6);
        sViewsWithIds.put(R.id.tv_ldtype, 7);
    }

    public IncShipmentDockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncShipmentDockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters: constSp from slot 3
        // comes first, flMainLayout from slot 0 second, and tvLdtype from slot 7 last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Because the root is a public field, its tag is cleared through flMainLayout rather than
        // a private copy; setRootTag then attaches this binding to it.
        this.flMainLayout.setTag(null);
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
        // The call accepts any id without storing a value and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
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
}

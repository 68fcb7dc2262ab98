/*
 * Supplies the concrete views for the actual-measured input dialog. The constructor lets
 * mapBindings collect the root and the thirteen id-bearing views into a 14-slot array. It passes
 * them to the superclass in its parameter order and tags the root with this binding. No
 * expressions are bound here, so the rebind cycle only sets and clears a single dirty bit.
 */
package com.elnomex.lsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnomex.lsms.R;

public class DialogActualMeasuredInputBindingImpl extends DialogActualMeasuredInputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers 1 to 13 must match the indexes cast in the constructor below; slot 0
        // is the root.
        sViewsWithIds.put(R.id.rl_list_dialog_title222, 1);
        sViewsWithIds.put(R.id.tv_list_dialog_title, 2);
        sViewsWithIds.put(R.id.btn_dialog_close, 3);
        sViewsWithIds.put(R.id.txt_info_msg, 4);
        sViewsWithIds.put(R.id.ll_contents, 5);
        sViewsWithIds.put(R.id.tv_confirm_name, 6);
        sViewsWithIds.put(R.id.et_confirm_name, 7);
        sViewsWithIds.put(R.id.tv_confirm_comment, 8);
        sViewsWithIds.put(R.id.et_confirm_comment, 9);
        sViewsWithIds.put(R.id.ll_left_button, 10);
        sViewsWithIds.put(R.id.tv_left_button, 11);
        sViewsWithIds.put(R.id.ll_right_button, 12);
        sViewsWithIds.put(R.id.tv_right_button, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogActualMeasuredInputBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root plus the thirteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogActualMeasuredInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lone bit 0x1 only marks that a pass is pending; executeBindings has no view
                // to update.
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass, after which hasPendingBindings reports false.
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

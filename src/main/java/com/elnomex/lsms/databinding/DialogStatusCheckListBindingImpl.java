/*
 * Builds the dialog_status_check_list binding by collecting thirteen views into an array, passing
 * twelve of them to the parent constructor and keeping the FrameLayout root privately. The root is
 * then tagged with this binding and the whole binding is marked dirty. That schedules a pass which
 * only clears the flag, because the layout declares no variables or observable fields.
 */
package com.elnomex.lsms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;

public class DialogStatusCheckListBindingImpl extends DialogStatusCheckListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with its slot in the bindings array, from 1 to 12; slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.rl_list_dialog_title, 1);
        sViewsWithIds.put(R.id.tv_list_dialog_title, 2);
        sViewsWithIds.put(R.id.btn_dialog_close, 3);
        sViewsWithIds.put(R.id.txt_info_msg, 4);
        sViewsWithIds.put(R.id.txt_issu, 5);
        sViewsWithIds.put(R.id.txt_yes, 6);
        sViewsWithIds.put(R.id.txt_no, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.ll_save_button, 9);
        sViewsWithIds.put(R.id.tv_delete_button, 10);
        sViewsWithIds.put(R.id.ll_top_layout, 11);
        sViewsWithIds.put(R.id.empty_layout, 12);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialogStatusCheckListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are the root plus the twelve id-mapped views; a new id-mapped view needs
        // its own slot and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogStatusCheckListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order:
        // btnDialogClose comes first from slot 3, emptyLayout next from slot 12, and txtYes last
        // from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating, so every new binding starts with a pending pass.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returning false reports that nothing changed, as no local fields are observed; the count
        // passed up to the parent is 0.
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

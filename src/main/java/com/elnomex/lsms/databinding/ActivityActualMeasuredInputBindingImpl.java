/*
 * Concrete binding for activity_actual_measured_input. The public constructor walks the inflated
 * tree once with mapBindings, collects the root LinearLayout and 23 id'd views into a 24-slot
 * array, and hands them to the base class. No variables or observables are bound, so setVariable,
 * onFieldChange and executeBindings have nothing to apply. The dirty flag only records whether a
 * rebind is still pending.
 */
package com.elnomex.lsms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;

public class ActivityActualMeasuredInputBindingImpl extends ActivityActualMeasuredInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the array indices mapBindings fills. They run from 1 to 23, with slot 0
        // kept for the root, which is why the array length below is 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.fl_title_close, 2);
        sViewsWithIds.put(R.id.et_material, 3);
        sViewsWithIds.put(R.id.et_ctr_type, 4);
        sViewsWithIds.put(R.id.rl_select_load_type, 5);
        sViewsWithIds.put(R.id.tv_select_load_type, 6);
        sViewsWithIds.put(R.id.ll_search_button, 7);
        sViewsWithIds.put(R.id.tv_actual_measured_data, 8);
        sViewsWithIds.put(R.id.ll_actual_measured_data, 9);
        sViewsWithIds.put(R.id.tv_mcode_group, 10);
        sViewsWithIds.put(R.id.tv_mcode_origin, 11);
        sViewsWithIds.put(R.id.tv_mcode_description, 12);
        sViewsWithIds.put(R.id.et_layer_value, 13);
        sViewsWithIds.put(R.id.et_row_value, 14);
        sViewsWithIds.put(R.id.et_row_plus_alpha_value, 15);
        sViewsWithIds.put(R.id.et_partial_sum_value, 16);
        sViewsWithIds.put(R.id.et_line_value, 17);
        sViewsWithIds.put(R.id.et_line_plus_beta_value, 18);
        sViewsWithIds.put(R.id.et_total_value, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.ll_upload_button, 21);
        sViewsWithIds.put(R.id.tv_app_version, 22);
        sViewsWithIds.put(R.id.tv_username, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityActualMeasuredInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityActualMeasuredInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the base constructor's parameter order, so the slots look
        // shuffled: etCtrType is slot 4 and etLayerValue is slot 13.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that inflation left on the root, which mapBindings has already read.
        // setRootTag then tags the root with this binding so later bind calls on the same view can
        // find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. requestRebind then schedules executeBindings instead
                // of running it immediately.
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
        // Returns true for any variableId and stores nothing, because this layout declares no
        // variables.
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
            // Only clears the pending flag; with no expressions there are no view properties to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

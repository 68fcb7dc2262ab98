/*
 * Concrete binding for activity_actual_measured_detail. An id-to-slot table drives a single
 * mapBindings walk of the root view, and the constructor passes the resulting slots to the parent
 * in its parameter order. Nothing is bound from data, so the rebind cycle only sets and clears the
 * mDirtyFlags bit under the instance lock: invalidateAll marks it, hasPendingBindings reads it,
 * and executeBindings resets it.
 */
package com.elnomex.lsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;

public class ActivityActualMeasuredDetailBindingImpl extends ActivityActualMeasuredDetailBinding  {

    /**
     * No included layouts, so none are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to array slot. Slot 0 is the root LinearLayout and the ids use slots 1 to 25.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once per class and shared by all instances. A new id needs an entry here plus a
        // constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.fl_title_close, 3);
        sViewsWithIds.put(R.id.iv_title_close, 4);
        sViewsWithIds.put(R.id.tv_material_value, 5);
        sViewsWithIds.put(R.id.tv_size_value, 6);
        sViewsWithIds.put(R.id.tv_group_value, 7);
        sViewsWithIds.put(R.id.tv_loading_value, 8);
        sViewsWithIds.put(R.id.tv_layer_value, 9);
        sViewsWithIds.put(R.id.tv_row_value, 10);
        sViewsWithIds.put(R.id.tv_row_plus_alpha_value, 11);
        sViewsWithIds.put(R.id.tv_partial_sum_value, 12);
        sViewsWithIds.put(R.id.tv_line_value, 13);
        sViewsWithIds.put(R.id.tv_line_plus_beta_value, 14);
        sViewsWithIds.put(R.id.tv_whs_hq_value, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.ll_no_image_list, 17);
        sViewsWithIds.put(R.id.iv_no_image_list, 18);
        sViewsWithIds.put(R.id.rl_app_version_user_name, 19);
        sViewsWithIds.put(R.id.ll_app_version, 20);
        sViewsWithIds.put(R.id.tv_app_version_title, 21);
        sViewsWithIds.put(R.id.tv_app_version, 22);
        sViewsWithIds.put(R.id.ll_username, 23);
        sViewsWithIds.put(R.id.tv_username_title, 24);
        sViewsWithIds.put(R.id.tv_username, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the tree once to fill the slot array.
     */
    public ActivityActualMeasuredDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 equals the highest slot, 25, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are picked by slot, not by index order. For example, tvGroupValue comes from slot
     * 7, the tv_group_value entry, and tvWhsHqValue comes last from slot 15.
     */
    private ActivityActualMeasuredDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root LinearLayout, kept only in this class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view finds this
        // instance.
        setRootTag(root);
        // Called after all fields are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    /**
     * Sets the flag to 0x1 under the lock; the rebind request happens after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until the first executeBindings, because the flag starts all ones and is then set to
     * 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the id and value and reports success.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields exist, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, since the layout has no expressions to run.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}

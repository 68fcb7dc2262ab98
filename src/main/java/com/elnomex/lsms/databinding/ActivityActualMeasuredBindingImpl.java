/*
 * Concrete binding for activity_actual_measured. A static table maps each view id in the layout to
 * a slot in an array. mapBindings walks the root view once and fills that array, and the
 * constructor passes the slots to the parent's fields in the parent's parameter order. No
 * variables are stored and no fields are observed, so the binding cycle only moves a dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it. Each later read or write of mDirtyFlags holds the instance lock.
 */
package com.elnomex.lsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;

public class ActivityActualMeasuredBindingImpl extends ActivityActualMeasuredBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings resolves no included
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is kept for the root LinearLayout
     * and the ids use slots 1 to 32.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance. A view added to the
        // layout with an id needs an entry here and a matching constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.fl_title_close, 3);
        sViewsWithIds.put(R.id.iv_title_close, 4);
        sViewsWithIds.put(R.id.rl_order_no, 5);
        sViewsWithIds.put(R.id.iv_order_no, 6);
        sViewsWithIds.put(R.id.tv_order_no_title, 7);
        sViewsWithIds.put(R.id.iv_order_no_bar, 8);
        sViewsWithIds.put(R.id.tv_order_no, 9);
        sViewsWithIds.put(R.id.rl_container_type, 10);
        sViewsWithIds.put(R.id.iv_container_type, 11);
        sViewsWithIds.put(R.id.tv_container_type_title, 12);
        sViewsWithIds.put(R.id.iv_container_type_bar, 13);
        sViewsWithIds.put(R.id.tv_container_type, 14);
        sViewsWithIds.put(R.id.rl_total_qty, 15);
        sViewsWithIds.put(R.id.iv_total_qty, 16);
        sViewsWithIds.put(R.id.tv_total_qty_title, 17);
        sViewsWithIds.put(R.id.iv_total_qty_bar, 18);
        sViewsWithIds.put(R.id.tv_total_qty, 19);
        sViewsWithIds.put(R.id.rl_total_measured, 20);
        sViewsWithIds.put(R.id.iv_total_measured, 21);
        sViewsWithIds.put(R.id.tv_total_measured_title, 22);
        sViewsWithIds.put(R.id.iv_total_measured_bar, 23);
        sViewsWithIds.put(R.id.tv_total_measured, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
        sViewsWithIds.put(R.id.rl_app_version_user_name, 26);
        sViewsWithIds.put(R.id.ll_app_version, 27);
        sViewsWithIds.put(R.id.tv_app_version_title, 28);
        sViewsWithIds.put(R.id.tv_app_version, 29);
        sViewsWithIds.put(R.id.ll_username, 30);
        sViewsWithIds.put(R.id.tv_username_title, 31);
        sViewsWithIds.put(R.id.tv_username, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Resolves the whole view tree in one pass before delegating. Callers never perform their own
     * view lookups.
     */
    public ActivityActualMeasuredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length: the highest slot, 32, plus one for slot 0. A new slot above 32
        // would need this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers follow this table, not the parent's parameter order. For example, the first
     * argument, flTitleClose, comes from slot 3, which is the fl_title_close entry, and the
     * second, ivContainerType, comes from slot 11.
     */
    private ActivityActualMeasuredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since onFieldChange never reacts to any observable.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            );
        // Slot 0 holds the layout's root LinearLayout, which is not exposed through the parent
        // class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view now that mapping has finished with it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that view
        // returns this instance instead of building another one.
        setRootTag(root);
        // Runs last, so the first rebind is only scheduled once every field is assigned.
        invalidateAll();
    }

    /**
     * Sets the single flag bit, 0x1, under the lock, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag. The field starts with
     * all bits set, and the constructor's invalidateAll then sets it to 0x1.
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
     * Accepts any variableId and value, stores nothing, and always reports true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false, so no field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so running the bindings only resets the flag. After
     * this, hasPendingBindings returns false until the next invalidateAll.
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

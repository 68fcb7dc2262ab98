/*
 * Binds the main screen layout: the constructor collects 18 view slots from the inflated tree,
 * passes the typed views to the abstract parent and links one included layout as a child binding.
 * This layout has no variables of its own, so its binding work is to forward invalidation, pending
 * checks, lifecycle owner and rebinds to the included dock binding. Bit 0x1 of the dirty flags
 * marks a change reported by that child and bit 0x2 marks a full invalidation; executeBindings
 * clears both and then runs the child's pending bindings.
 */
package com.elnomex.lsms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elnomex.lsms.BR;
import com.elnomex.lsms.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Built once for the class; 18 is the total slot count, the same number the constructor passes
     * to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root, slot 0, holds one include tagged inc_shipment_dock, which becomes slot 1 and
        // is inflated from its own layout as a separate binding.
        sIncludes.setIncludes(0,
            new String[] {"inc_shipment_dock"},
            new int[] {1},
            new int[] {R.layout.inc_shipment_dock});
        // Views found by resource id take slots 2 to 17; the constructor casts bindings[n] using
        // these same indices, so a change on one side must be matched on the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 2);
        sViewsWithIds.put(R.id.iv_logout, 3);
        sViewsWithIds.put(R.id.et_order_number, 4);
        sViewsWithIds.put(R.id.fl_order_search, 5);
        sViewsWithIds.put(R.id.iv_order_search, 6);
        sViewsWithIds.put(R.id.iv_barcode, 7);
        sViewsWithIds.put(R.id.fl_actual_measure_input, 8);
        sViewsWithIds.put(R.id.ll_order_no, 9);
        sViewsWithIds.put(R.id.tv_order_no, 10);
        sViewsWithIds.put(R.id.tv_biz_type, 11);
        sViewsWithIds.put(R.id.iv_comment, 12);
        sViewsWithIds.put(R.id.iv_comment_type, 13);
        sViewsWithIds.put(R.id.ll_actual_measured_button, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.tv_app_version, 16);
        sViewsWithIds.put(R.id.tv_username, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 18 objects, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included binding, which later arrives as local field 0
        // in onFieldChange. Arguments follow the parent's parameter order, not slot order; the
        // first one, bindings[4], is the order number field.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.elnomex.lsms.databinding.IncShipmentDockBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared once the mapping pass no longer
        // needs it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the dock binding as a child so its change events come back through
        // onFieldChange; this needs the parent constructor to have stored incShipmentDock first.
        setContainedBinding(this.incShipmentDock);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees fully built
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending child bit 0x1 is replaced by the
                // full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both bindings redraw on the next pass.
        incShipmentDock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that writers use; pending work in the child
            // also counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incShipmentDock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; the call stores nothing and reports true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows this screen's lifecycle.
        incShipmentDock.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, the included binding, is watched; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncShipmentDock((IncShipmentDockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncShipmentDock(IncShipmentDockBinding IncShipmentDock, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true; single property changes of the dock return
        // false because this layout reads none of them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression of its own reads the flags, so they are simply cleared before the
            // child runs its pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incShipmentDock);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incShipmentDock
        flag 1 (0x2L): null
    flag mapping end*/
}

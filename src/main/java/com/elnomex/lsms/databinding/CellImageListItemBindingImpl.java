/*
 * Renders one selectable image cell. When vo.flagListCheckBox is true, the check icon shows
 * img_list_checked and the cell background becomes image_frame_select; otherwise they are
 * img_list_unchecked and image_frame. setVo stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock before applying the drawables. Both bits lie in mask 0x3, so either a new item or a full
 * invalidation refreshes both views.
 */
package com.elnomex.lsms.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elnomex.lsms.R;
import com.elnomex.lsms.data.GetImgOutputData;

public class CellImageListItemBindingImpl extends CellImageListItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions need an id entry here; ivDeleteCheck (slot 1) and
        // the root (slot 0) are the two views whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.fl_delete_check, 3);
        sViewsWithIds.put(R.id.fl_maximize, 4);
        sViewsWithIds.put(R.id.iv_maximize, 5);
    }

    public CellImageListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellImageListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes ivDeleteCheck and slot 0 becomes llImageListItem, the view whose
        // background the binding sets.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.ivDeleteCheck.setTag(null);
        this.llImageListItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value and any pending vo bit, and
                // the 0x3 mask still covers it.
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
        // A value of another type fails the cast with a ClassCastException, and any other id
        // returns false.
        if (com.elnomex.lsms.BR.vo == variableId) {
            setVo((GetImgOutputData.FileList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null Vo is accepted and renders the unchecked state.
     */
    public void setVo(@Nullable GetImgOutputData.FileList Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Flag 0x1 marks vo as changed. notifyPropertyChanged alerts listeners on vo, and
            // requestRebind schedules the next binding pass.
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
            // Because the flags are taken and cleared under the lock, a setVo that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass works on the same item.
        GetImgOutputData.FileList vo = mVo;
        Drawable voFlagListCheckBoxIvDeleteCheckAndroidDrawableImageListCheckedIvDeleteCheckAndroidDrawableImageListUnchecked = null;
        Drawable voFlagListCheckBoxLlImageListItemAndroidDrawableImageFrameSelectLlImageListItemAndroidDrawableImageFrame = null;
        Boolean voFlagListCheckBox = null;
        boolean voFlagListCheckBoxSafeUnbox = false;

        // Example: if setVo is the only change since the last pass, dirtyFlags is 0x1 and 0x1 &
        // 0x3 = 0x1, so the flag is read and both drawables are chosen.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null vo leaves the Boolean null, and safeUnbox turns null into false, so a
                // missing item or a missing flag renders unchecked with the plain frame.
                if (vo != null) {
                    // read vo.flagListCheckBox
                    voFlagListCheckBox = vo.flagListCheckBox;
                }
                // read ViewDataBinding.safeUnbox(vo.flagListCheckBox)
                voFlagListCheckBoxSafeUnbox = ViewDataBinding.safeUnbox(voFlagListCheckBox);
            if((dirtyFlags & 0x3L) != 0) {
                if(voFlagListCheckBoxSafeUnbox) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read AppCompatResources.getDrawable(ivDeleteCheck.getContext(), (safeUnboxvoFlagListCheckBox) ? R.drawable.img_list_checked : R.drawable.img_list_unchecked)
                voFlagListCheckBoxIvDeleteCheckAndroidDrawableImageListCheckedIvDeleteCheckAndroidDrawableImageListUnchecked = AppCompatResources.getDrawable(ivDeleteCheck.getContext(), voFlagListCheckBoxSafeUnbox ? R.drawable.img_list_checked : R.drawable.img_list_unchecked);


                // read AppCompatResources.getDrawable(llImageListItem.getContext(), (safeUnboxvoFlagListCheckBox) ? R.drawable.image_frame_select : R.drawable.image_frame)
                voFlagListCheckBoxLlImageListItemAndroidDrawableImageFrameSelectLlImageListItemAndroidDrawableImageFrame = AppCompatResources.getDrawable(llImageListItem.getContext(), voFlagListCheckBoxSafeUnbox ? R.drawable.image_frame_select : R.drawable.image_frame);
        }
        // Applying the drawables under the same 0x3 test as the computation keeps a clean pass
        // from overwriting the views with the null defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivDeleteCheck, voFlagListCheckBoxIvDeleteCheckAndroidDrawableImageListCheckedIvDeleteCheckAndroidDrawableImageListUnchecked);
            ViewBindingAdapter.setBackground(this.llImageListItem, voFlagListCheckBoxLlImageListItemAndroidDrawableImageFrameSelectLlImageListItemAndroidDrawableImageFrame);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}

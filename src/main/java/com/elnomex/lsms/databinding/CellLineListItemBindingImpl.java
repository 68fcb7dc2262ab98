/*
 * Fills one line list row from a LineList record. The row number, load type and photo count go
 * into three text views, and the load-type flag picks the image for ivLoadType. setVo and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes those bits, clears them and writes the views. Bit 0x1 marks a new record and bit 0x2
 * forces a full rebind. Either bit makes executeBindings refresh all four views, so no partial
 * update exists.
 */
package com.elnomex.lsms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnomex.lsms.R;

public class CellLineListItemBindingImpl extends CellLineListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get fixed slots 5 to 7 in the bindings array.
        // Slots 0 to 4 come from tags in the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_photo_count, 5);
        sViewsWithIds.put(R.id.iv_photo_count, 6);
        sViewsWithIds.put(R.id.ll_ldtype_button, 7);
    }

    public CellLineListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, matching the 3 id-mapped views plus 5 tagged ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellLineListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 5 is the photo frame, 3 is ivLoadType, 0 is the root row, and 1, 4 and 2 are
        // the cart, load-type and line text views. Zero local fields means nothing is observed,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to find the views during mapping, so they are cleared here.
        this.ivLoadType.setTag(null);
        this.rlLineListItem.setTag(null);
        this.tvCartCount.setTag(null);
        this.tvLdtype.setTag(null);
        this.tvLineNo.setTag(null);
        setRootTag(root);
        // Without this call the row would stay blank until setVo runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced, not OR-ed. This still rebinds everything, because 0x2
                // falls inside the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported back as not set and is ignored.
        if (com.elnomex.lsms.BR.vo == variableId) {
            setVo((com.elnomex.lsms.data.LineListOutputData.LineList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable com.elnomex.lsms.data.LineListOutputData.LineList Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // A lock guards the bit, because requestRebind may run executeBindings on another
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of vo are notified before the rebind is requested.
        notifyPropertyChanged(com.elnomex.lsms.BR.vo);
        // The rebind goes through the parent class, so the scheduling in ViewDataBinding decides
        // when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setVo during binding sets
        // a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voLineNm = null;
        com.elnomex.lsms.data.LineListOutputData.LineList vo = mVo;
        java.lang.String voLdtype = null;
        android.graphics.drawable.Drawable utilsLoadTypeVoLdtypeIvLoadTypeAndroidDrawableIcImgLoadingIvLoadTypeAndroidDrawableIcImgUnloading = null;
        boolean utilsLoadTypeVoLdtype = false;
        java.lang.String voPhotoCnt = null;

        // Example: after setVo only, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the record is
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null record the three strings stay null. Utils.loadType then gets null, and
            // the text views are set to null.
            if (vo != null) {
                // read vo.lineNm
                voLineNm = vo.lineNm;
                // read vo.ldtype
                voLdtype = vo.ldtype;
                // read vo.photoCnt
                voPhotoCnt = vo.photoCnt;
            }

            // read Utils.loadType(vo.ldtype)
            utilsLoadTypeVoLdtype = com.elnomex.lsms.common.Utils.loadType(voLdtype);
            // Bits 0x8 and 0x4 record the true and false branch, following the flag mapping below.
            // They change only the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(utilsLoadTypeVoLdtype) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read Utils.loadType(vo.ldtype) ? @drawable/ic_img_loading : @drawable/ic_img_unloading
            utilsLoadTypeVoLdtypeIvLoadTypeAndroidDrawableIcImgLoadingIvLoadTypeAndroidDrawableIcImgUnloading = utilsLoadTypeVoLdtype ?
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLoadType.getContext(), R.drawable.ic_img_loading)
                    :
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLoadType.getContext(), R.drawable.ic_img_unloading);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable comes from AppCompatResources using the image view's context, so vector
            // drawables load on older platforms too.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLoadType, utilsLoadTypeVoLdtypeIvLoadTypeAndroidDrawableIcImgLoadingIvLoadTypeAndroidDrawableIcImgUnloading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartCount, voPhotoCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLdtype, voLdtype);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineNo, voLineNm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
        flag 2 (0x4L): Utils.loadType(vo.ldtype) ? @drawable/ic_img_loading : @drawable/ic_img_unloading == false
        flag 3 (0x8L): Utils.loadType(vo.ldtype) ? @drawable/ic_img_loading : @drawable/ic_img_unloading == true
    flag mapping end*/
}

/*
 * Shows a modal list of two choices, taking a picture or importing from the gallery, and passes
 * the tapped choice's title to the caller. The constructor builds the two rows once from paired
 * icon and label arrays. create() binds the layout, sets the title, attaches the list and shows
 * the dialog. Picking a row notifies the listener and closes the dialog, while the close icon
 * closes it without any callback.
 */
package com.elnomex.lsms.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elnomex.lsms.R;
import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.common.dialog.adapter.ImageUploadAdapter;
import com.elnomex.lsms.data.ImageUploadDialogData;
import com.elnomex.lsms.databinding.DialogImageUploadBinding;

import java.util.ArrayList;

public class ImageUploadDialog {

    private static final String TAG = ImageUploadDialog.class.getSimpleName();

    private Context mContext;

    private IImageUploadDialogItemClickListener mIImageUploadDialogItemClickListener;

    private AlertDialog mDialog;

    private boolean mDialogCancel = true;

    private ImageUploadAdapter mImageUploadAdapter;

    private DialogImageUploadBinding mImageUploadDialogBinding;

    /**
     * Filled once in the constructor, so each create() hands the same two rows to a new adapter.
     */
    private ArrayList<ImageUploadDialogData.Data> mImageUploadItemList = new ArrayList<>();
    private String mTitle = null;

    public ImageUploadDialog(Context context, String title, IImageUploadDialogItemClickListener iImageUploadDialogItemClickListener) {
        this.mContext = context;
        this.mTitle = title;
        this.mIImageUploadDialogItemClickListener = iImageUploadDialogItemClickListener;

        // Icons and labels are matched by index, so both arrays must keep the same length and
        // order. Index 0 pairs the camera icon with the take-a-picture text; index 1 pairs the
        // gallery icon with the import text.
        Drawable[] onIcon = new Drawable[] {mContext.getResources().getDrawable(R.drawable.ic_img_camera_on),
                                            mContext.getResources().getDrawable(R.drawable.ic_img_gallery_on)};

        String[] imageString = new String[] {mContext.getResources().getString(R.string.take_a_picture),
                                             mContext.getResources().getString(R.string.import_gallery)};


        for(int i=0; i<onIcon.length; i++){
            ImageUploadDialogData.Data data = new ImageUploadDialogData.Data();
            data.imageUploadImage = onIcon[i];
            data.imageUploadString = imageString[i];
            mImageUploadItemList.add(data);
        }
    }

    public void create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.dialog_image_upload, null);

        mImageUploadDialogBinding = DataBindingUtil.bind(view);

        mImageUploadDialogBinding.tvListDialogTitle.setText(mTitle);

        mImageUploadDialogBinding.ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mDialog.dismiss();
            }
        });

        mImageUploadDialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh LinearLayoutManager defaults to vertical, so the divider runs between the rows
        // of the vertical list set just above.
        mImageUploadDialogBinding.recyclerView.addItemDecoration(new DividerItemDecoration(mContext, new LinearLayoutManager(mContext).getOrientation()));

        mImageUploadAdapter = new ImageUploadAdapter(mContext, new ImageUploadAdapter.ISelectListItemClickListener() {
            @Override
            public void listItemOnClick(String title) {
                mIImageUploadDialogItemClickListener.selectDialogListItemClick(title);
                mDialog.dismiss();
            }
        });
        mImageUploadAdapter.setHasStableIds(true);
        mImageUploadDialogBinding.recyclerView.setAdapter(mImageUploadAdapter);

        mImageUploadAdapter.addItems(mImageUploadItemList);

        builder.setView(view);
        mDialog = builder.create();
        // With cancel allowed, the back key also closes the dialog without calling the listener.
        mDialog.setCancelable(mDialogCancel);
        mDialog.show();

    }

    public interface IImageUploadDialogItemClickListener {
        void selectDialogListItemClick(String title);
    }
}

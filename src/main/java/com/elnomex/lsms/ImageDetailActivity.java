/*
 * Shows one photo full screen from a URL passed in the launching Intent under KEY_PHOTO_URL.
 * onCreate inflates the layout through data binding, loads the image with Glide into the bound
 * ImageView, sets a fixed title, and closes the screen when the title's close area is clicked. Two
 * hooks inherited from BaseActivity run on resume: a lost connection shows the network check
 * dialog, and a live one does nothing.
 */
package com.elnomex.lsms;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.elnomex.lsms.common.BaseActivity;
import com.elnomex.lsms.common.OnSingleClickListener;
import com.elnomex.lsms.databinding.ActivityImageDetailBinding;

public class ImageDetailActivity extends BaseActivity {
    private static final String TAG = "ImageDetailActivity";

    public static final String KEY_PHOTO_URL = "photo_url";

    private ActivityImageDetailBinding mBinding = null;

    private String mPhotoUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(ImageDetailActivity.this, R.layout.activity_image_detail);

        // If the extra is missing, mPhotoUrl stays null and that null is still handed to Glide.
        if (getIntent() != null) {
            mPhotoUrl = getIntent().getStringExtra(KEY_PHOTO_URL);

            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            options.skipMemoryCache(false);
            options.signature(new ObjectKey(System.currentTimeMillis()));
            Glide.with(this).load(mPhotoUrl).apply(options).into(mBinding.ivPhoto);
        }

        mBinding.tvTitle.setText(R.string.image_detail);

        mBinding.flTitleClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void doSomethingIfNetworkDisconnectedOnResume() {
        showNetworkCheckDialog();
    }

    @Override
    protected void doSomethingIfNetworkConnectedOnResume() {
    }
}

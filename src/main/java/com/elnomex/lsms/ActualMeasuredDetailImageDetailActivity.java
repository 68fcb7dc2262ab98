/*
 * Displays a single photo whose URL arrives in the intent under KEY_PHOTO_URL, loading it with
 * Glide into ivPhoto. It uses the same request options as the photo list: no disk cache and a
 * signature taken from the current time. The close button finishes the screen. On resume, a
 * disconnected network brings up the check dialog.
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
import com.elnomex.lsms.databinding.ActivityActualMeasuredDetailImageDetailBinding;

public class ActualMeasuredDetailImageDetailActivity extends BaseActivity {
    private static final String TAG = "ActualMeasuredDetailImageDetailActivity";
    private ActivityActualMeasuredDetailImageDetailBinding mBinding;
    /**
     * The image list adapter fills this extra with its URL prefix joined to the file's
     * imgFullPath.
     */
    public static final String KEY_PHOTO_URL = "photo_url";
    private String mPhotoUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_actual_measured_detail_image_detail);
        // Without an intent nothing is loaded, but the title and close button are still set up.
        if (getIntent() != null) {
            this.mPhotoUrl = getIntent().getStringExtra(KEY_PHOTO_URL);
            RequestOptions options = new RequestOptions();
            // Disk caching is off, so together with the per-load signature, no copy saved by an
            // earlier load is used.
            options.diskCacheStrategy(DiskCacheStrategy.NONE);
            options.skipMemoryCache(false);
            // A time-based signature forces the image to be fetched again
            options.signature(new ObjectKey(System.currentTimeMillis()));
            Glide.with(this).load(this.mPhotoUrl).apply(options).into(this.mBinding.ivPhoto);
        }
        this.mBinding.tvTitle.setText(R.string.actual_measured_image_detail);
        this.mBinding.flTitleClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ActualMeasuredDetailImageDetailActivity.this.finish();
            }
        });
    }

    @Override
    protected void doSomethingIfNetworkConnectedOnResume() {
    }

    @Override
    protected void doSomethingIfNetworkDisconnectedOnResume() {
        showNetworkCheckDialog();
    }
}

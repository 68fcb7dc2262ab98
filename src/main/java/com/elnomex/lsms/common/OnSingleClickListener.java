package com.elnomex.lsms.common;

import android.os.SystemClock;
import android.view.View;

/**
 * 중복클릭 방지를 위한 클래스
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    //중복 클릭 방지 시간 설정
    private static final long MIN_CLICK_INTERVAL = 600;
    private long mLastClickTime;

    @Override
    public final void onClick(View v) {
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;
        // Updated even on ignored clicks. Taps at 0, 500 and 1000 ms run only the first, since
        // each gap is 500 ms.
        mLastClickTime = currentClickTime;

        // 중복클릭 시 아무 동작 안함
        if (elapsedTime <= MIN_CLICK_INTERVAL)
            return;

        // 중복클릭이 아닐 경우 onSingleClick 호출
        onSingleClick(v);
    }

    public abstract void onSingleClick(View v);
}

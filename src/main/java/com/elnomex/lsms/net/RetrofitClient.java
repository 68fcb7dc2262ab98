/*
 * Holds one Retrofit instance for the app, pointed at the develop or the production API address by
 * Constants.DEBUG_DEV and using Gson for bodies. getInstance builds it on first use. createBaseApi
 * and call are static and rely on that having happened, since mRetrofit stays null until the
 * constructor runs.
 */
package com.elnomex.lsms.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elnomex.lsms.common.Constants;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 레트로핏 클라이언트: 서버 주소와 Gson 변환기로 RetrofitBaseApiService 를 만든다.
 * 응답 콜백은 폰에서처럼 메인 스레드로 전달된다.
 */
public class RetrofitClient {

    private static RetrofitClient mInstance;
    private static Retrofit mRetrofit;

    private RetrofitClient() {
        // Every response callback is posted to the main thread's looper, so callbacks may touch
        // views.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        mRetrofit = new Retrofit.Builder()
                .baseUrl(Constants.DEBUG_DEV ? Constants.URL_API_DEVELOP : Constants.URL_API_REAL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }

    public static RetrofitClient getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new RetrofitClient();
        }
        return mInstance;
    }

    /**
     * Creates a new service proxy on each call; if getInstance has not run yet, mRetrofit is null
     * and this throws NullPointerException.
     */
    public static RetrofitBaseApiService createBaseApi() {
        return mRetrofit.create(RetrofitBaseApiService.class);
    }

    /**
     * 요청을 비동기로 보내고 결과를 RetrofitCallback 으로 넘긴다.
     */
    public static <T> void call(Call<T> call, RetrofitCallback<T> callback) {
        // enqueue returns at once; NetCallBack then gets the outcome on the main thread through
        // the executor set in the constructor.
        call.enqueue(new NetCallBack(callback));
    }
}

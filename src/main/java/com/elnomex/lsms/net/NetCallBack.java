/*
 * Adapts Retrofit's Callback to RetrofitCallback: a 2xx response passes its status and body to
 * onSuccess, any other status goes to onFailure, and a request that fails without any response
 * reaches onError.
 */
package com.elnomex.lsms.net;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetCallBack implements Callback {
    private final RetrofitCallback mCallBack;
    public NetCallBack(RetrofitCallback callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // 응답 성공
        if (response.isSuccessful()) {
            mCallBack.onSuccess(response.code(), response.body());
        // 응답 실패
        } else {
            mCallBack.onFailure(response.code());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        mCallBack.onError(t);
    }

}

package com.elnomex.lsms.net;

public interface RetrofitCallback<T> {

    /**
     * 요청성공
     *
     * @param code 결과값
     * @param result 데이터
     */
    void onSuccess(int code, T result);

    /**
     * 요청 실패
     *
     * @param code 결과값
     */
    void onFailure(int code);

    /**
     * 요청 에러
     *
     * @param t 발생한 에러
     */
    void onError(Throwable t);

}

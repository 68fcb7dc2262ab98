/*
 * Opens one HTTPS POST to the given address, sets both timeouts, waits for the status code and
 * disconnects whether or not that succeeds.
 */
package com.elnomex.lsms.net;

import java.io.IOException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * HTTPS 연결 확인: 주소로 POST 연결을 한 번 열고 응답 코드를 돌려준다.
 */
public class SSLConnect {

    public int postHttps(String url, int connectTimeout, int readTimeout) throws IOException {
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            // Timeouts are in milliseconds, and 0 waits without limit.
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}

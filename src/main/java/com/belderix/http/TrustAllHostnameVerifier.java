/*
 * Hostname verifier that hands every check to the platform's default HttpsURLConnection verifier,
 * captured once when the class loads, and returns its answer unchanged.
 */
package com.belderix.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrustAllHostnameVerifier implements HostnameVerifier {
    private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return DEFAULT_VERIFIER.verify(s, sslSession);
    }
}

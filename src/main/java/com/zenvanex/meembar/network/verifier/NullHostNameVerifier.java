/*
 * Hostname verifier that logs each host it checks through Timber, then leaves the accept or reject
 * decision to the platform's default HttpsURLConnection verifier.
 */
package com.zenvanex.meembar.network.verifier;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import timber.log.Timber;

public class NullHostNameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String s, SSLSession sslSession) {
        Timber.i("Approving certificate for " + s);
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}

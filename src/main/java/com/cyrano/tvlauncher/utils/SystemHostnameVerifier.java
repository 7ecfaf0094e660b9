/*
 * Answers hostname checks by passing each one to the platform's default HTTPS hostname verifier,
 * and keeps the SslImageDownloader given to its constructor.
 */
package com.cyrano.tvlauncher.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class SystemHostnameVerifier implements HostnameVerifier
{
    final SslImageDownloader sslDownloader;

    SystemHostnameVerifier(SslImageDownloader paramSslImageDownloader)
    {
        sslDownloader = paramSslImageDownloader;
    }
    @Override
    public final boolean verify(String paramString, SSLSession paramSSLSession)
    {
        // The default verifier is looked up on every call, so a later change to the process-wide
        // default takes effect here too.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(paramString, paramSSLSession);
    }
}

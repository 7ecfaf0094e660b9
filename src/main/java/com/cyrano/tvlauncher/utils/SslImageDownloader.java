/*
 * Extends Universal Image Loader's BaseImageDownloader so that HTTPS image fetches use a socket
 * factory and hostname verifier of its own. The constructor builds an SslConfig and calls
 * createSslContext, which also installs a process-wide default socket factory on
 * HttpsURLConnection. It then wraps the config in a TlsSocketFactory kept for this instance.
 * getStreamFromNetwork opens the URL with the library's timeouts and, for HTTPS connections,
 * applies that factory and a PlatformHostnameVerifier before returning a 32 KB buffered stream.
 */
package com.cyrano.tvlauncher.utils;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class SslImageDownloader extends BaseImageDownloader
{
    private SSLSocketFactory sslSocketFactory;
    final HostnameVerifier hostnameVerifier = new SystemHostnameVerifier(this);

    public SslImageDownloader(Context paramContext)
    {
        super(paramContext);
        SslConfig localSslConfig = new SslConfig(this);
        // The returned context is discarded; the call matters only for its side effect of
        // replacing the default HTTPS socket factory for every later HttpsURLConnection in the
        // process.
        createSslContext();
        sslSocketFactory = new TlsSocketFactory(localSslConfig);
    }

    private SSLContext createSslContext()
    {
        PlatformTrustManager tam = new PlatformTrustManager(this);
        TrustManager[] arrayOfTrustManager = new TrustManager[] { tam };

        SSLContext sslContext = null;
        try
        {
            // On failure, the catches print the error or silently drop any other Throwable and
            // return null, leaving the previous default factory in place.
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, arrayOfTrustManager, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
            return sslContext;
        }
        catch (NoSuchAlgorithmException localNoSuchAlgorithmException)
        {
            localNoSuchAlgorithmException.printStackTrace();
        }
        catch (KeyManagementException localKeyManagementException)
        {
            localKeyManagementException.printStackTrace();
        }
        catch (Throwable localThrowable)
        {
        }
        return sslContext;
    }

    protected final InputStream getStreamFromNetwork(String paramString, Object paramObject)
            throws IOException
    {
        URL localURL = null;
        try
        {
            localURL = new URL(paramString);
        }
        catch (MalformedURLException localMalformedURLException)
        {
        }
        HttpURLConnection localHttpURLConnection = (HttpURLConnection)localURL.openConnection();
        // connectTimeout and readTimeout are inherited from BaseImageDownloader.
        localHttpURLConnection.setConnectTimeout(connectTimeout);
        localHttpURLConnection.setReadTimeout(readTimeout);
        if ((localHttpURLConnection instanceof HttpsURLConnection))
        {
            HttpsURLConnection localHttpsURLConnection = (HttpsURLConnection)localHttpURLConnection;
            localHttpsURLConnection.setSSLSocketFactory(sslSocketFactory);
            localHttpsURLConnection.setHostnameVerifier(new PlatformHostnameVerifier());
        }
        // The caller owns the returned stream and must close it; 32768 is the buffer size for
        // reads from the connection.
        BufferedInputStream localBufferedInputStream = new BufferedInputStream(localHttpURLConnection.getInputStream(), 32768);
        return localBufferedInputStream;
    }
}

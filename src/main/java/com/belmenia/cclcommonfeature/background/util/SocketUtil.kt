package com.belmenia.cclcommonfeature.background.util

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.inject.Inject
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * This class will build the SSLSocketFactory required for the MQTT file.
 */
class SocketUtil @Inject constructor() {

    fun getSocketFactorySSL(): SSLSocketFactory {
        // build a TrustManagerFactory with the default X509 algorithm for PKIX
        val tmf: TrustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())

        // pass null as the keystore to load built-in CAs, then extract the default X509TrustManager
        tmf.init(null as KeyStore?)
        var x509Tm: X509TrustManager? = null
        // Only the first X509 trust manager is kept; if there is none, every check throws.
        for (tm: TrustManager in tmf.trustManagers) {
            if (tm is X509TrustManager) {
                x509Tm = tm
                break
            }
        }

        // wrap the default trust manager so every chain is verified against the built-in CAs
        val wrappedTm = object : X509TrustManager {
            override fun checkClientTrusted(
                certs: Array<X509Certificate?>?, authType: String?,
            ) {
                val trustManager = x509Tm ?: throw CertificateException("No default X509TrustManager")
                trustManager.checkClientTrusted(certs, authType)
            }

            override fun checkServerTrusted(
                certs: Array<X509Certificate?>?, authType: String?,
            ) {
                val trustManager = x509Tm ?: throw CertificateException("No default X509TrustManager")
                trustManager.checkServerTrusted(certs, authType)
            }

            override fun getAcceptedIssuers(): Array<X509Certificate?>? {
                // May return null when no default X509 trust manager was found.
                return x509Tm?.getAcceptedIssuers()
            }
        }

        // create an SSLSocketFactory that uses our wrapped TrustManager
        val sslContext: SSLContext = SSLContext.getInstance("TLSv1.2")
        sslContext.init(null, arrayOf<TrustManager>(wrappedTm), null)
        return sslContext.socketFactory
    }
}

/*
 * Connects to an HTTPS host, reads the certificate chain the server presents and logs each X.509
 * certificate's subject, issuer, validity and a Base64 SHA-256 public-key pin, along with a pin
 * element ready to paste into the network security config. The pin comes from sha256Pin.
 * verifyHostnames has an empty body, and logPinWarning only logs a fixed warning.
 */
package unnamed

import android.util.Base64

import com.blankj.utilcode.util.LogUtils

import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.cert.X509Certificate

import javax.net.ssl.HttpsURLConnection

object CertificatePinPrinter {

    private const val TAG = "CertificatePin"

    /**
     * Does nothing: certificate pin printing is only available in DEBUG mode.
     */
    fun verifyHostnames(hostnames: List<String>) {
    }

    private fun printCertificatePins(hostname: String) {
        try {
            val url = URL("https://$hostname")
            // The URL always has the https scheme, so the cast to HttpsURLConnection holds.
            // connect() runs the TLS handshake, which must finish before serverCertificates can be
            // read.
            val connection = url.openConnection() as HttpsURLConnection
            connection.connect()

            val serverCerts = connection.serverCertificates
            LogUtils.i(TAG, "========================================")
            LogUtils.i(TAG, "Certificate Pins for: $hostname")
            LogUtils.i(TAG, "========================================")

            // The index grows for every entry, including entries that are not X.509, so each
            // logged number matches the certificate's position in the chain the server sent.
            var certIndex = 0
            for (cert in serverCerts) {
                if (cert is X509Certificate) {
                    val pin = sha256Pin(cert.publicKey)
                    LogUtils.i(TAG, "Certificate #$certIndex:")
                    LogUtils.i(TAG, "  Subject: ${cert.subjectDN}")
                    LogUtils.i(TAG, "  Issuer: ${cert.issuerDN}")
                    LogUtils.i(TAG, "  Valid from: ${cert.notBefore}")
                    LogUtils.i(TAG, "  Valid until: ${cert.notAfter}")
                    LogUtils.i(TAG, "  SHA-256 Pin: $pin")
                    LogUtils.i(TAG, "")
                    LogUtils.i(TAG, "Add to network_security_config.xml:")
                    LogUtils.i(TAG, "<pin digest=\"SHA-256\">$pin</pin>")
                    LogUtils.i(TAG, "----------------------------------------")
                }
                certIndex++
            }

            connection.disconnect()
        } catch (e: Exception) {
            // Any failure here is logged and never reaches the caller, whether from a bad
            // hostname, the network, the handshake or the digest.
            LogUtils.e(TAG, "Failed to get certificate for $hostname", e)
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun sha256Pin(publicKey: PublicKey): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // For an X.509 key, encoded is the DER SubjectPublicKeyInfo, and the Base64 SHA-256 of it
        // is the form a pin element expects. NO_WRAP keeps the result on one line with no trailing
        // newline.
        val hash = digest.digest(publicKey.encoded)
        return Base64.encodeToString(hash, Base64.NO_WRAP)
    }

    /**
     * Log a warning that certificate pin printing is only available in DEBUG mode
     */
    fun logPinWarning(hostname: String) {
        // The message is the same whatever hostname is passed.
        LogUtils.w(TAG, "Certificate pin printing is only available in DEBUG mode")
    }
}

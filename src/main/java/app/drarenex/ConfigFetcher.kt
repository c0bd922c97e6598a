/*
 * Turns PEM-style key text into a public key, checks Base64 signatures over UTF-8 messages, and
 * fetches one string field from a JSON document served over HTTP. The host comes from
 * AppHolder.hostSuffix. The fetch runs on the shared executor while the caller blocks on a lock
 * condition. The two threads share only the result variable and that condition. Key parsing and
 * signature checks do not depend on the fetch.
 */
package app.drarenex

import android.util.Base64
import android.util.Log
import app.error.ErrorReporter
import app.session.AppHolder
import app.strings.Strings
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/** Reads a value from a remote JSON document and verifies signed messages against a public key. */
object ConfigFetcher {

    val SIGNATURE_ALGORITHM = Strings["", ""]

    val CONFIG_PATH = Strings["", ""]

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun parsePublicKey(pem: String): PublicKey {
        val cleaned = pem
            .replace("\n", "")
            .replace(Strings["", ""], "")
            .replace(Strings["", ""], "")
        val keyBytes = Base64.decode(cleaned, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(keyBytes)
        val keyFactory = KeyFactory.getInstance(Strings["", ""])
        return keyFactory.generatePublic(keySpec)
    }

    fun verifySignature(publicKey: PublicKey, message: String, signatureBase64: String): Boolean {
        // Every failure, such as an unknown algorithm, a mismatched key or a malformed signature,
        // becomes false, so callers cannot tell a bad signature from a setup error; the signature
        // uses the URL-safe alphabet, unlike the key.
        return try {
            val signature = Signature.getInstance(SIGNATURE_ALGORITHM)
            signature.initVerify(publicKey)
            signature.update(message.toByteArray(Charsets.UTF_8))
            signature.verify(Base64.decode(signatureBase64, Base64.URL_SAFE))
        } catch (e: Exception) {
            false
        }
    }

    /** Requests the document on the executor and waits at most 5 seconds; returns null if no value arrived. */
    @Throws(InterruptedException::class, MalformedURLException::class)
    fun fetchValue(key: String): String? {
        val ip = Strings["", ""] + AppHolder.hostSuffix
        // The three-argument constructor takes protocol, host and file with no port, so the
        // protocol's default port applies.
        val url = URL(Strings["", ""], ip, CONFIG_PATH)
        val lock = ReentrantLock()
        val condition = lock.newCondition()
        var result: String? = null
        AppHolder.executor().execute(object : Runnable {
            override fun run() {
                // Returning here signals nothing, so the caller waits the full five seconds and
                // gets null.
                if (ErrorReporter.shouldSkip(this)) return
                try {
                    val connection = url.openConnection() as HttpURLConnection
                    try {
                        val text = connection.inputStream
                            .bufferedReader(Charsets.UTF_8)
                            .readText()
                        connection.inputStream.close()
                        // A missing key makes optString yield an empty string rather than null;
                        // null reaches the caller only on timeout or failure.
                        result = JSONObject(text).optString(key)
                    } catch (e: Exception) {
                        Log.d(
                            ConfigFetcher::class.java.name,
                            e.message ?: Strings["", ""]
                        )
                    } finally {
                        connection.disconnect()
                        // Signalling in finally wakes the caller on success and failure alike; the
                        // lock must be held to signal the condition.
                        lock.withLock { condition.signal() }
                    }
                } catch (t: Throwable) {
                    ErrorReporter.report(t, this)
                }
            }
        })
        lock.withLock {
            // Returns on the signal or after 5000 ms, whichever comes first; a timeout does not
            // stop the worker, which may still set result later.
            condition.await(5000L, TimeUnit.MILLISECONDS)
        }
        return result
    }
}

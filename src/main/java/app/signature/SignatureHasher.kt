/*
 * Computes hex fingerprints, one from a file's contents and one reported by a package-manager
 * callback after it is given the bundled certificates. hashFile streams the file through a
 * MessageDigest in 1024-byte chunks. fetchCertificateHash parses the Base64 certificates, builds a
 * dynamic proxy for a callback interface found by reflection, and calls a PackageManager method
 * found by reflection. It then blocks on a lock condition until the proxy records a result or ten
 * seconds pass. The proxy and the waiting caller share only the captured result variable and the
 * lock.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import app.strings.Strings
import app.util.ListUtils
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object SignatureHasher {
    @JvmField
    val digestAlgorithm: String = Strings.decode("", "")

    @JvmField
    val logTag: String = SignatureHasher::class.java.getSimpleName()

    /**
     * Base64 text of each certificate, decoded and parsed in this order by fetchCertificateHash.
     */
    @JvmField
    val encodedCertificates: Array<String> = arrayOf(
        Strings.decode("", ""),
        Strings.decode("", "")
    )

    /** Digests the file at [path] with [digestAlgorithm] and returns the digest as hex. */
    @JvmStatic
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun hashFile(path: String): String =
        BufferedInputStream(FileInputStream(File(path)), 1024).use {
            val digest = MessageDigest.getInstance(digestAlgorithm)
            val buffer = ByteArray(1024)
            do {
                val bytesRead = it.read(buffer)
                // A read may return 0 without ending the stream, so only positive counts feed the
                // digest; the loop stops only at -1.
                if (bytesRead > 0) digest.update(buffer, 0, bytesRead)
            } while (-1 != bytesRead)
            // Signum 1 reads the digest as an unsigned magnitude, so no minus sign appears;
            // leading zero bytes are not kept, e.g. bytes 00 0F become "f".
            BigInteger(1, digest.digest()).toString(16)
        }

    /**
     * Hands the bundled certificates to a PackageManager method looked up by reflection,
     * then waits up to ten seconds for its callback to report a matching entry whose bytes are returned as hex.
     * Returns null if any step fails or no entry matches in time.
     */
    @JvmStatic
    @Throws(CertificateException::class)
    fun fetchCertificateHash(context: Context, value: Long?): String? {
        val factory = CertificateFactory.getInstance(Strings.decode("", ""))
        val certificates = ListUtils.copyOf(encodedCertificates.map {
            factory.generateCertificate(ByteArrayInputStream(Base64.decode(it, 0)))
        })
        var result: String? = null
        val lock = ReentrantLock()
        val condition = lock.newCondition()
        // The lock is taken before the call, so a callback running on another thread blocks in
        // withLock until await releases the lock, and cannot signal before the caller waits.
        lock.lock()
        val hash: String? = try {
            val flagHolder = Class.forName(Strings.decode("", ""))
            // Static field, so no receiver is passed; its value is both the int argument of the
            // call and the value each entry's second getter is compared with.
            val flag = flagHolder.getField(Strings.decode("", "")).get(null)
            val callbackClass = Class.forName(Strings.decode("", ""))
            val callback = Proxy.newProxyInstance(
                SignatureHasher::class.java.classLoader, arrayOf(callbackClass),
                object : InvocationHandler {
                    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>): Any? {
                        try {
                            if (method.name == Strings.decode("", "") &&
                                args.size == 1 &&
                                args[0] is List<*>
                            ) {
                                for (entry in args[0] as List<*>) {
                                    if (entry != null) {
                                        val firstGetter = entry.javaClass.getMethod(Strings.decode("", ""))
                                        val secondGetter = entry.javaClass.getMethod(Strings.decode("", ""))
                                        // Take the first entry with no value from the first getter and the flag from the second
                                        if (firstGetter.invoke(entry) == null && secondGetter.invoke(entry) == flag) {
                                            val bytesGetter = entry.javaClass.getMethod(Strings.decode("", ""))
                                            val bytes = bytesGetter.invoke(entry) as ByteArray
                                            result = BigInteger(1, bytes).toString(16)
                                            lock.withLock { condition.signalAll() }
                                            // This is the proxy method's own return value; null is
                                            // returned for every method the proxy receives.
                                            return null
                                        }
                                    }
                                }
                                // Reached when the list holds no match, waking the caller early
                                // while result stays null.
                                lock.withLock { condition.signalAll() }
                            }
                        } catch (e: Throwable) {
                            // Failures inside the callback are only logged and nothing is
                            // signalled, so the caller waits out the full timeout.
                            Log.d(logTag, Strings.decode("", ""), e)
                        }
                        return null
                    }
                })
            val method = PackageManager::class.java.getMethod(
                Strings.decode("", ""),
                String::class.java, Boolean::class.java, Int::class.java, List::class.java, callbackClass
            )
            method.invoke(
                context.packageManager, context.packageName, false, flag,
                ListUtils.copyOf(certificates), callback
            )
            // The timeout flag is ignored; result is read after await reacquires the lock, which
            // orders the read after the callback's write.
            condition.await(10, TimeUnit.SECONDS)
            result
        } catch (e: Throwable) {
            // The lock was acquired before try, so each exit path releases it once; await
            // reacquires it before throwing on interrupt.
            lock.unlock()
            return null
        }
        lock.unlock()
        return hash
    }
}

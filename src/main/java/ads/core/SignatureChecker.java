/*
 * Obtains a signature for the app's package and writes it, with its time, checksum, certificate
 * and token, into the shared LoadState builder. run() first consults a static cache keyed by
 * package name and recomputes only when the cached signature is missing, blank or one of two
 * rejected values. Recomputing invokes the loader's reflective method with the context, a flag and
 * a payload. That payload comes from an installer-certificate checksum or from the loader's
 * verified state. The cache lock is released before the builder lock is taken, so the two are
 * never held together.
 */
package ads.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import strings.StringUtils;

import java.lang.reflect.InvocationTargetException;

public final class SignatureChecker extends BaseLoader {

    /**
     * Static, so every instance shares it; a result cached by one run is reused by later runs for
     * the same package until its signature becomes blank or rejected.
     */
    public static final ReferenceCache<RetryTask> CACHE = new ReferenceCache<>();

    public final Context context;

    public SignatureChecker(DexCacheLoader attachTo, RequestBuilder10 childBuilderClass, int editorId, Context context) {
        super(attachTo, StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), childBuilderClass, editorId,
                27);
        this.context = context;
    }

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        String cacheKey = context.getPackageName();
        java.util.concurrent.atomic.AtomicReference<RetryTask> cached = CACHE.getOrCreateRef(cacheKey);
        RetryTask cachedTask;
        // Threads that get the same reference recompute one at a time; a thread that waited then
        // finds the stored task and skips the work.
        synchronized (cached) {
            cachedTask = (RetryTask) cached.get();
            if (cachedTask == null ||
                StringUtils.isBlank(cachedTask.signature) ||
                cachedTask.signature.equals(StringTable.StringDecoder.decode("", "")) ||
                cachedTask.signature.equals(StringTable.StringDecoder.decode("", ""))) {
                int field;
                if (!StringUtils.isBlank(null)) {
                    field = 5;
                } else if ((!StringUtils.isBlank(null) ? Boolean.FALSE : Boolean.FALSE) && loader.checkSignature) {
                    field = 4;
                } else {
                    field = 3;
                }
                // The reflective call receives true only when field is 3; field is decremented
                // again below to pick the handling of a blank result.
                Boolean signatureChecker = field == 3;
                Boolean fallbackEnabled = FlagProvider.INSTANCE.get(ConfigFlags.USE_SIGNATURE_FALLBACK);
                String checksum;
                if (FlagProvider.INSTANCE.get(ConfigFlags.COLLECT_CHECKSUM).booleanValue()) {
                    checksum = getCertificateChecksum();
                } else {
                    checksum = null;
                }
                // Without a checksum, pass the stored signature instead when the fallback is enabled.
                String payload = fallbackEnabled.booleanValue() && loader.checkSignature && StringUtils.isBlank(checksum)
                        ? requestSignature() : checksum;
                // Static call with a null receiver; a non-String result throws ClassCastException,
                // and invoke's exceptions leave run() without touching the cache.
                String result = (String) method.invoke(null, context, signatureChecker, payload);
                RetryTask newTask = new RetryTask(result);
                if (StringUtils.isBlank(newTask.signature) || newTask.signature.equals(StringTable.StringDecoder.decode("", ""))) {
                    // Trace: field 3 becomes 2 and matches no case, so a blank result is cached
                    // unchanged; 4 becomes 3 and tries the loader's signature; 5 becomes 4 and
                    // throws.
                    switch (--field) {
                        case 3:
                            String sig = requestSignature();
                            if (!StringUtils.isBlank(sig)) {
                                newTask.signature = sig;
                            }
                            break;
                        case 4:
                            throw new NullPointerException();
                    }
                }
                // Stored even when the signature stays blank, so the next run finds a blank cached
                // value and recomputes.
                cached.set(newTask);
                cachedTask = newTask;
            }
        }

        // Holding the builder lock makes the five field writes one update for any thread that also
        // synchronizes on the builder.
        synchronized (builder) {
            if (cachedTask != null) {
                // The built message is copied before it is changed again.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                LoadState.setSignature((LoadState) builder.instance, cachedTask.signature);
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                LoadState.setSignatureTime((LoadState) builder.instance, cachedTask.timestamp);
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                LoadState.setChecksum((LoadState) builder.instance, cachedTask.checksum);
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                LoadState.setCertificate((LoadState) builder.instance, cachedTask.certificate);
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                LoadState.setToken((LoadState) builder.instance, cachedTask.token);
            }
        }
    }

    /**
     * Returns null unless the platform is above Android R or its codename matches, and also on any
     * caught exception; otherwise it blocks without timeout until the callback completes the
     * future.
     */
    public final String getCertificateChecksum() {
        String assetName = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance(StringTable.StringDecoder.decode("", ""));
            byte[] primaryBytes = StringUtils.decodeBytes(FlagProvider.INSTANCE.get(ConfigFlags.INSTALLER_CERTIFICATE));
            ArrayList<Certificate> certs = new ArrayList<Certificate>();
            certs.add(cf.generateCertificate(new ByteArrayInputStream(primaryBytes)));
            // A second installer certificate is passed only when the build type differs from the
            // decoded value.
            if (!Build.TYPE.equals(StringTable.StringDecoder.decode("", ""))) {
                byte[] secondaryBytes = StringUtils.decodeBytes(
                        FlagProvider.INSTANCE.get(ConfigFlags.ADDITIONAL_INSTALLER_CERTIFICATE));
                certs.add(cf.generateCertificate(new ByteArrayInputStream(secondaryBytes)));
            }
            Context capturedContext = context;
            String packageName = capturedContext.getPackageName();
            // A null loader throws NullPointerException here, which the catch below does not
            // cover, before any checksum is requested.
            Objects.requireNonNull(loader);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R || Build.VERSION.CODENAME.equals(StringTable.StringDecoder.decode("", ""))) {
                com.google.android.gms.internal.ads.O800u30070Oo_2<String> future = new com.google.android.gms.internal.ads.O800u30070Oo_2<String>();
                // 8: whole-file SHA-256 checksum
                capturedContext.getPackageManager().requestChecksums(
                    packageName,
                    false,
                    8,
                    certs,
                    new ChecksumCallbackAdapter(future)
                );
                assetName = (String) future.get();
            }
        } catch (PackageManager.NameNotFoundException | ExecutionException | InterruptedException | CertificateException | NoClassDefFoundError e) {
        }
        return assetName;
    }

    /**
     * Waits for the loader's verify task to finish and ignores its result, then returns the
     * state's value only if the state exists and is valid; interruption or a failed task yields
     * null.
     */
    public final String requestSignature() {
        try {
            java.util.concurrent.Future<?> identTask = loader.verifyTask;
            if (identTask != null) identTask.get();
            LoadState identValue = loader.state;
            if (identValue == null || !identValue.isValid()) return null;
            return identValue.getValue();
        } catch (InterruptedException | ExecutionException e) {
            return null;
        }
    }

}

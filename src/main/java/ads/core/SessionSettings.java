/*
 * Holds eighteen session settings, each a final field copied from a builder in the constructor,
 * plus a shared DEFAULT. equals and hashCode cover the same eighteen fields. The salt bytes are
 * compared and hashed by content in both, so the two methods agree on it.
 */
package ads.core;

import java.util.Arrays;

public final class SessionSettings {
    public final CharSequence label;
    public final CharSequence host;
    public final CharSequence domain;
    public final CharSequence password;
    public final CharSequence region;
    public final CharSequence locale;

    public final CharSequence path;
    public final CharSequence scheme;

    public final byte[] salt;
    public final Integer version;
    public final Integer threadCount;
    public final Integer retryCount;
    public final Integer port;
    public final Integer priority;

    public final Integer maxSize;
    public final Integer flags;
    public final Integer timeoutMillis;

    public final Integer bufferSize;

    /**
     * DEFAULT takes whatever values a new builder starts with.
     */
    public static final SessionSettings DEFAULT =
            new SessionSettings(new com.google.android.gms.internal.ads.Ou3007_2());

    /**
     * Builder values are read once, but salt keeps the builder's array object itself. Its contents
     * can still change afterwards, and equals and hashCode read them on each call.
     */
    public SessionSettings(com.google.android.gms.internal.ads.Ou3007_2 builder) {
        this.label = builder.O8〇oO8〇88;
        this.host = builder.〇Ooo;
        this.domain = builder.〇O8;
        this.password = builder.〇o0〇o0;
        this.path = builder.〇oO;
        this.salt = builder.Oo0;
        this.timeoutMillis = builder.〇O;
        this.retryCount = builder.〇o〇0O〇0O;
        this.maxSize = builder.〇〇;
        this.flags = builder.〇00oOOo;
        this.port = builder.OO〇8;
        this.bufferSize = builder.oo0〇OO〇O8;
        this.threadCount = builder.O〇80Oo0O;
        this.priority = builder.Oo;
        this.version = builder.o0o8〇;
        this.region = builder.O〇o8ooOo〇;
        this.locale = builder.O〇〇〇o;
        this.scheme = builder.〇8〇0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check makes null or an object of any other class compare false.
        if (obj == null || SessionSettings.class != obj.getClass()) {
            return false;
        }
        SessionSettings other = (SessionSettings) obj;
        // Arrays.equals compares salt bytes, so distinct arrays with the same content count as
        // equal, and two null salts are equal too.
        return Equality.equal(label, other.label)
                && Equality.equal(host, other.host)
                && Equality.equal(domain, other.domain)
                && Equality.equal(password, other.password)
                && Equality.equal(region, other.region)
                && Equality.equal(locale, other.locale)
                && Equality.equal(path, other.path)
                && Equality.equal(scheme, other.scheme)
                && Arrays.equals(salt, other.salt)
                && Equality.equal(version, other.version)
                && Equality.equal(threadCount, other.threadCount)
                && Equality.equal(retryCount, other.retryCount)
                && Equality.equal(port, other.port)
                && Equality.equal(priority, other.priority)
                && Equality.equal(maxSize, other.maxSize)
                && Equality.equal(timeoutMillis, other.timeoutMillis)
                && Equality.equal(flags, other.flags)
                && Equality.equal(bufferSize, other.bufferSize);
    }

    @Override
    public final int hashCode() {
        // The 30-element array holds the eighteen fields plus twelve null slots. Nulls hash as 0
        // but still shift later positions, so reordering or removing an entry changes every hash.
        // The salt enters as Arrays.hashCode of its bytes to match equals, and a null salt gives
        // 0.
        return Arrays.hashCode(
                new Object[] {
                    label,
                    host,
                    domain,
                    password,
                    null,
                    null,
                    path,
                    null,
                    null,
                    null,
                    Arrays.hashCode(salt),
                    timeoutMillis,
                    null,
                    retryCount,
                    maxSize,
                    null,
                    null,
                    flags,
                    port,
                    bufferSize,
                    threadCount,
                    priority,
                    version,
                    region,
                    locale,
                    scheme,
                    null,
                    null,
                    null,
                    null
                });
    }

}

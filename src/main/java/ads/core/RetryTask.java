/*
 * A mutable record: the constructor sets only signature, timestamp starts at -1, and checksum,
 * certificate and token stay null until assigned.
 */
package ads.core;

/**
 * The app signature that the signature check got for a package, kept so that later requests reuse it.
 * The check hands back the signature text only; the other parts stay unset until a caller fills them.
 */
public final class RetryTask {
    public String signature;
    public long timestamp = -1L;
    public String checksum;
    public String certificate;
    public String token;

    public RetryTask(String signature) {
        this.signature = signature;
    }
}

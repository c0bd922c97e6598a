package ads.core;

import java.security.GeneralSecurityException;

public interface TokenSource {
    AdToken getToken();

    boolean isValid();

    /** The cipher of the key this source holds, as {@link ProviderRegistry} hands it out to key managers. */
    CipherOperation create() throws GeneralSecurityException;
}

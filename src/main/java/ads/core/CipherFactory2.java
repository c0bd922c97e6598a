/*
 * Factory that creates an object from an algorithm name and a security provider, passing lookup
 * failures on to the caller.
 */
package ads.core;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory2<T> {
    T create(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}

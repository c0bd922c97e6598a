/*
 * Gives each thread its own SecureRandom, drawing one long at creation so it is seeded before
 * first use.
 */
package ads.core;

import java.security.SecureRandom;

public final class ThreadLocalSecureRandom extends ThreadLocal {
    @Override
    public final Object initialValue() {
        SecureRandom secureRandom = new SecureRandom();
        secureRandom.nextLong();
        return secureRandom;
    }
}

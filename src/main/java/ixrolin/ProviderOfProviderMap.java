/*
 * A static entry point only: builder(size) passes the expected entry count on to a new
 * ProviderOfProviderMapBuilder.
 */
package ixrolin;

// Entry point for building a provider of a map of providers.
public final class ProviderOfProviderMap {
    private ProviderOfProviderMap() {
    }

    public static <V> ProviderOfProviderMapBuilder<V> builder(int size) {
        return new ProviderOfProviderMapBuilder<>(size);
    }
}

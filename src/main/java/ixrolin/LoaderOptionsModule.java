/*
 * A holder that cannot be instantiated, exposing one LoaderOptions object that every reader
 * shares.
 */
package ixrolin;

import ads.core.LoaderOptions;

// The request component's loader module: the options its web-view loaders start from.
public final class LoaderOptionsModule {
    public static final LoaderOptions INSTANCE = new LoaderOptions();

    private LoaderOptionsModule() {
    }
}

/*
 * A holder that cannot be instantiated, keeping the one shared ServiceModuleFactory instance.
 */
package ixrolin;

// The request component's service module: its default service settings.
public final class ServiceModule {
    public static final ServiceModuleFactory INSTANCE = new ServiceModuleFactory();

    private ServiceModule() {
    }
}

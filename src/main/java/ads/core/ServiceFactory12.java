/*
 * Finds an implementation of a service type. It first loads a factory class whose name is built
 * from the type's package and simple name, or a fixed name for the base type, creates it
 * reflectively and returns its newService result. If that class is missing, it falls back to
 * ServiceLoader and gathers a service from every registered factory. One result is returned as is,
 * none gives null, and several are passed to a static method on the type that takes a Collection.
 */
package ads.core;

import OOOu30078Ou300780.o0u30070ooou30078;
import app.strings.Strings;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ServiceFactory12<T extends o0u30070ooou30078> {

    public static final Logger logger = Logger.getLogger(ProtoWriter2.class.getName());
    public static final String defaultImplName = Strings.XorCodec.decode("", "");

    public abstract T newService();

    public static <T extends o0u30070ooou30078> T create(Class<T> serviceType) {
        ClassLoader classLoader = ServiceFactory12.class.getClassLoader();
        String implName;
        if (serviceType.equals(o0u30070ooou30078.class)) {
            implName = defaultImplName;
        } else {
            // The factory name is built from the type's package, so types from other packages are
            // rejected.
            if (!serviceType.getPackage().equals(ServiceFactory12.class.getPackage())) {
                throw new IllegalArgumentException(serviceType.getName());
            }
            Object[] objArr = new Object[]{serviceType.getPackage().getName(), serviceType.getSimpleName()};
            implName = String.format(Strings.XorCodec.decode("", ""), objArr);
        }
        try {
            // Passing true runs the factory class's static initializers when it loads.
            Class<?> generatedServiceFactory = Class.forName(implName, true, classLoader);
            try {
                // Reflection failures become IllegalStateException; only ClassNotFoundException
                // leads to the ServiceLoader path.
                return serviceType.cast(((ServiceFactory12<?>) generatedServiceFactory.getConstructor(new Class[0]).newInstance(new Object[0])).newService());
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            } catch (InstantiationException e2) {
                throw new IllegalStateException(e2);
            } catch (IllegalAccessException e3) {
                throw new IllegalStateException(e3);
            } catch (InvocationTargetException e4) {
                throw new IllegalStateException(e4);
            }
        } catch (ClassNotFoundException e5) {
            List<T> instances = new ArrayList<>();
            Iterator<ServiceFactory12> iterator = ServiceLoader.load(ServiceFactory12.class, classLoader).iterator();
            while (iterator.hasNext()) {
                try {
                    // Only ServiceConfigurationError is caught here; a ClassCastException from
                    // cast propagates.
                    instances.add(serviceType.cast(iterator.next().newService()));
                } catch (ServiceConfigurationError t) {
                    // A provider that fails to load is logged at SEVERE and skipped, so the
                    // remaining providers are still tried.
                    logger.logp(Level.SEVERE, Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""), String.valueOf(serviceType.getSimpleName()).length() != 0 ? Strings.XorCodec.decode("", "").concat(String.valueOf(serviceType.getSimpleName()))
                            : new String(Strings.XorCodec.decode("", "")), t);
                }
            }
            if (instances.size() == 1) {
                return instances.get(0);
            } else if (instances.size() == 0) {
                return null;
            } else {
                try {
                    // The receiver is null, so the named method must be static on serviceType.
                    return (T) serviceType.getMethod(Strings.XorCodec.decode("", ""), new Class[]{Collection.class}).invoke(null, new Object[]{instances});
                } catch (NoSuchMethodException e6) {
                    throw new IllegalStateException(e6);
                } catch (IllegalAccessException e7) {
                    throw new IllegalStateException(e7);
                } catch (InvocationTargetException e8) {
                    throw new IllegalStateException(e8);
                }
            }
        }
    }
}

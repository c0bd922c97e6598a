/*
 * Locates an ExtensionRegistry implementation through class loading. find first tries a factory
 * class resolved by name and calls its create method. If that class is absent, it collects create
 * results from every ServiceFactory found by ServiceLoader. One result is returned directly and
 * none gives null. Several are passed together to a static method on the service class, found by
 * reflection.
 */
package app.flags;

import app.strings.XorCodec;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ServiceFactory {
  public static final String DEFAULT_NAME = XorCodec.decode("", "");
  /**
   * The logger is named after CodedOutput's class, not this one.
   */
  public static final Logger LOGGER = Logger.getLogger(CodedOutput.class.getName());

  public static ExtensionRegistry find(Class serviceClass) {
    ClassLoader classLoader = ServiceFactory.class.getClassLoader();
    String className;
    // The registry class itself maps to DEFAULT_NAME. Any other service class gets a name
    // formatted from its package name and simple name.
    if (serviceClass.equals(ExtensionRegistry.class)) {
      className = DEFAULT_NAME;
    } else {
      // Rejects classes outside this package before any reflection is attempted.
      if (!serviceClass.getPackage().equals(ServiceFactory.class.getPackage())) {
        throw new IllegalArgumentException(serviceClass.getName());
      }
      Object[] args = {serviceClass.getPackage().getName(), serviceClass.getSimpleName()};
      className = String.format(XorCodec.decode("", ""), args);
    }
    try {
      // The second argument true initializes the class, so its static initializers run here, using
      // this class's own loader.
      Class<?> factoryClass = Class.forName(className, true, classLoader);
      ServiceFactory factory;
      try {
        // Each of the four reflective failures is wrapped in an IllegalStateException that keeps
        // the original as its cause.
        factory = (ServiceFactory) factoryClass.getConstructor().newInstance();
      } catch (NoSuchMethodException e) {
        throw new IllegalStateException(e);
      } catch (InstantiationException e) {
        throw new IllegalStateException(e);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      } catch (InvocationTargetException e) {
        throw new IllegalStateException(e);
      }
      // Class.cast throws ClassCastException if create returns an object that is not an instance
      // of the requested class.
      return (ExtensionRegistry) serviceClass.cast(factory.create());
    } catch (ClassNotFoundException e) {
      // Fall back to factories registered through ServiceLoader
      Iterator iterator = ServiceLoader.load(ServiceFactory.class, classLoader).iterator();
      ArrayList list = new ArrayList<>();
      while (iterator.hasNext()) {
        try {
          // A provider that fails to load is logged at SEVERE and skipped, so the remaining
          // providers are still collected.
          list.add(serviceClass.cast(((ServiceFactory) iterator.next()).create()));
        } catch (ServiceConfigurationError error) {
          LOGGER.logp(Level.SEVERE,
                  XorCodec.decode("", ""), XorCodec.decode("", ""),
                  XorCodec.decode("", "").concat(serviceClass.getSimpleName()), error);
        }
      }
      // For example, one loaded provider returns its result directly, while three go to the
      // combining method below.
      if (list.size() == 1) {
        return (ExtensionRegistry) list.get(0);
      }
      if (list.size() == 0) {
        return null;
      }
      try {
        // The combining method must be public and take a Collection. It is invoked with a null
        // receiver, so it has to be static.
        Class[] parameterTypes = {Collection.class};
        return (ExtensionRegistry) serviceClass.getMethod(XorCodec.decode("", ""),
                parameterTypes).invoke(null, list);
      } catch (NoSuchMethodException e1) {
        throw new IllegalStateException(e1);
      } catch (IllegalAccessException e1) {
        throw new IllegalStateException(e1);
      } catch (InvocationTargetException e1) {
        throw new IllegalStateException(e1);
      }
    }
  }

  /**
   * find calls this on each factory it obtains. The result must be an instance of the requested
   * service class.
   */
  public abstract ExtensionRegistry create();
}

/*
 * RemoteInvoker subclass whose constructor passes null to the superclass constructor.
 */
package ads.core;

import app.ipc2.RemoteInvoker;

public final class ProxyBase extends RemoteInvoker {

   protected ProxyBase() {
      super(null);
   }
}

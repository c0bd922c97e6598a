/*
 * Holds the state a socket factory needs for one HTTP source: the receive buffer size to apply and
 * the set of sockets still open.
 */
package ads.core;

import java.net.Socket;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** An HTTP data source whose sockets {@link TrackingSocketFactory} makes: its receive buffer size and its open sockets. */
public class SocketOwner {
  /** The receive buffer size for new sockets; 0 keeps the system's. */
  public int receiveBufferSize;
  /**
   * A copy-on-write set lets sockets be added or removed while another thread iterates it, with no
   * lock; iterators see a snapshot.
   */
  public final Set<Socket> openSockets = new CopyOnWriteArraySet<>();
}

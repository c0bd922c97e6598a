/*
 * SSLSocketFactory that creates every socket through the platform default factory, then registers
 * it with an owner object. The constructor used fixes mode: 0 for a SocketOwner and 1 for a
 * SocketOwner2. Both mode branches make the same delegate call, so mode matters only inside
 * trackSocket. There, the owner's receive buffer size is applied when positive, and the socket is
 * added to the owner's openSockets.
 */
package ads.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class TrackingSocketFactory extends SSLSocketFactory {
  /**
   * Captured once per instance when it is constructed.
   */
  public final SSLSocketFactory delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();
  public final int mode;
  /**
   * Stored as Object and cast back in trackSocket according to mode, so mode and owner type must
   * stay paired as the constructors set them.
   */
  public final Object owner;

  public TrackingSocketFactory(SocketOwner owner) {
    this.mode = 0;
    this.owner = owner;
  }

  public TrackingSocketFactory(SocketOwner2 owner) {
    this.mode = 1;
    this.owner = owner;
  }

  @Override
  public String[] getDefaultCipherSuites() {
    if (mode == 0) {
      return delegate.getDefaultCipherSuites();
    }
    return this.delegate.getDefaultCipherSuites();
  }

  @Override
  public String[] getSupportedCipherSuites() {
    if (mode == 0) {
      return delegate.getSupportedCipherSuites();
    }
    return this.delegate.getSupportedCipherSuites();
  }

  @Override
  public Socket createSocket(Socket s, String host, int port, boolean autoClose)
      throws IOException {
    // The layered socket returned by the delegate is tracked, not the wrapped socket s.
    if (mode == 0) {
      Socket socket = delegate.createSocket(s, host, port, autoClose);
      return trackSocket(socket);
    }
    Socket socket2 = this.delegate.createSocket(s, host, port, autoClose);
    return trackSocket(socket2);
  }

  @Override
  public Socket createSocket(String host, int port) throws IOException {
    if (mode == 0) {
      Socket socket = delegate.createSocket(host, port);
      return trackSocket(socket);
    }
    Socket socket2 = this.delegate.createSocket(host, port);
    return trackSocket(socket2);
  }

  @Override
  public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
      throws IOException {
    if (mode == 0) {
      Socket socket = delegate.createSocket(host, port, localHost, localPort);
      return trackSocket(socket);
    }
    Socket socket2 = this.delegate.createSocket(host, port, localHost, localPort);
    return trackSocket(socket2);
  }

  @Override
  public Socket createSocket(InetAddress host, int port) throws IOException {
    if (mode == 0) {
      Socket socket = delegate.createSocket(host, port);
      return trackSocket(socket);
    }
    Socket socket2 = this.delegate.createSocket(host, port);
    return trackSocket(socket2);
  }

  @Override
  public Socket createSocket(
      InetAddress host, int port, InetAddress localAddress, int localPort) throws IOException {
    if (mode == 0) {
      Socket socket = delegate.createSocket(host, port, localAddress, localPort);
      return trackSocket(socket);
    }
    Socket socket2 = this.delegate.createSocket(host, port, localAddress, localPort);
    return trackSocket(socket2);
  }

  /**
   * A receiveBufferSize of 0 or less leaves the socket's default; a SocketException from setting
   * it propagates before the socket is added to openSockets.
   */
  public final Socket trackSocket(Socket socket) throws SocketException {
    if (mode == 0) {
      SocketOwner owner = (SocketOwner) this.owner;
      if (owner.receiveBufferSize > 0) {
        socket.setReceiveBufferSize(owner.receiveBufferSize);
      }
      // Adds to the owner's shared openSockets, so every socket this factory creates is visible to
      // its owner.
      owner.openSockets.add(socket);
    } else {
      SocketOwner2 owner2 = (SocketOwner2) this.owner;
      if (owner2.receiveBufferSize > 0) {
        socket.setReceiveBufferSize(owner2.receiveBufferSize);
      }
      owner2.openSockets.add(socket);
    }
    return socket;
  }
}

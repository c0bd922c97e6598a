/*
 * Stand-in for the host side of the VPN that can't be had here: the native proxy process (the local
 * proxy and tun2socks executables that the VPN service starts) and the tunnel device that
 * VpnService.Builder.establish() opens. The stand-in connects to the profile's remote end, takes the
 * tunnel's file descriptor where the service sends it, relays what enters the tunnel to the remote end
 * and counts the bytes both ways.
 */
package nativeproxy;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.OsConstants;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicLong;

public final class ProxyHost {
    private static final int CONNECT_TIMEOUT_MS = 5000;
    private static final long IDLE_WAIT_MS = 20;

    // The device's other end: what apps send into the tunnel is written here.
    private static ParcelFileDescriptor deviceInput;

    private final String remoteHost;
    private final int remotePort;
    private final AtomicLong tx = new AtomicLong();
    private final AtomicLong rx = new AtomicLong();
    private volatile Socket socket;
    private volatile boolean running;

    public ProxyHost(String remoteHost, int remotePort) {
        this.remoteHost = remoteHost;
        this.remotePort = remotePort;
    }

    /** Opens the tunnel device: the returned descriptor reads what apps send into the tunnel. */
    public static synchronized ParcelFileDescriptor establish() throws IOException {
        // Unlike a real tunnel device, whose one descriptor both reads outgoing packets and takes
        // incoming ones, this pipe carries only what apps send into the tunnel.
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        deviceInput = pipe[1];
        return pipe[0];
    }

    /** Puts a packet into the tunnel, as an app sending through the VPN does. */
    public static synchronized void send(byte[] packet) throws IOException {
        if (deviceInput == null) {
            throw new IOException("no tunnel");
        }
        FileOutputStream out = new FileOutputStream(deviceInput.getFileDescriptor());
        out.write(packet);
        out.flush();
    }

    /** Starts the proxy: connects to the remote end. */
    public synchronized void start() throws IOException {
        Socket s = new Socket();
        s.connect(new InetSocketAddress(remoteHost, remotePort), CONNECT_TIMEOUT_MS);
        socket = s;
        running = true;
    }

    /** Takes the tunnel's descriptor from the service and starts relaying. */
    public synchronized void takeTunnel(FileDescriptor fd) throws ErrnoException {
        Socket s = socket;
        if (!running || s == null || s.isClosed()) {
            throw new ErrnoException("sendmsg", OsConstants.ECONNREFUSED);
        }
        if (fd == null || !fd.valid()) {
            throw new ErrnoException("sendmsg", OsConstants.EBADF);
        }
        try {
            relay(new FileInputStream(fd), s.getOutputStream(), tx, true);
            // Replies from the remote end are only counted and then dropped, where tun2socks
            // writes them back into the tunnel device.
            relay(s.getInputStream(), OutputStream.nullOutputStream(), rx, false);
        } catch (IOException e) {
            throw new ErrnoException("sendmsg", OsConstants.EPIPE);
        }
    }

    private void relay(InputStream in, OutputStream out, AtomicLong counter, boolean waitOnEnd) {
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[4096];
            try {
                while (running) {
                    int n = in.read(buffer);
                    if (n < 0) {
                        if (!waitOnEnd) {
                            break;
                        }
                        // a tunnel device never ends: wait for the next packet
                        Thread.sleep(IDLE_WAIT_MS);
                        continue;
                    }
                    out.write(buffer, 0, n);
                    out.flush();
                    counter.addAndGet(n);
                }
            } catch (IOException | InterruptedException ignored) {
                // the proxy was stopped or the remote end went away
            }
        }, "proxy-relay");
        thread.setDaemon(true);
        thread.start();
    }

    public long txTotal() {
        return tx.get();
    }

    public long rxTotal() {
        return rx.get();
    }

    public synchronized void stop() {
        running = false;
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}

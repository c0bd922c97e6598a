/*
 * A ServiceStub2 whose player-style calls all fail: each of its eleven query and control methods
 * throws RemoteException. Only the listener slot works, and it is stored and read under one lock.
 */
package ads.core;

import android.os.RemoteException;

public final class StubCallbackImpl extends ServiceStub2 {
    public final Object lock = new Object();
    /**
     * Volatile as well as lock-guarded, and both reads and writes of it go through lock.
     */
    public volatile ActionListener value;

    @Override
    public final void pause() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void stop() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int getState() {
        // Written as throw sneakyThrow(...) so the compiler sees no normal return and needs no int
        // value; the same holds for the other non-void methods.
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setMuted(boolean muted) {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isMuted() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isPlaying() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setListener(ActionListener listener) {
        // Guarded by the same lock as getListener, so a read never interleaves with a write.
        synchronized (this.lock) {
            this.value = listener;
        }
    }

    @Override
    public final void release() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isReady() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final float getVolume() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final float getDuration() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final float getPosition() {
        try {
            throw new RemoteException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ActionListener getListener() {
        synchronized (this.lock) {
            return this.value;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked at run time, and T is inferred as RuntimeException
        // at each call site, so the original exception is thrown unchanged.
        throw (T) thrown;
    }
}

package ads.core;

/** A {@link Runnable} which does nothing. */
public final class NoOpRunnable implements Runnable {

    @Override
    public void run() {}
}

package app.util;

public final class EmptyRunnable implements Runnable {

    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
        // Reading the field makes sure StaticHolder is initialized.
        StaticHolder holder = StaticHolder.instance;
    }
}

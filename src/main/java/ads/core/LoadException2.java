/*
 * Checked exception for load problems, with or without a message.
 */
package ads.core;

public final class LoadException2 extends Exception {
    public LoadException2() {
    }

    public LoadException2(String str) {
        super(str);
    }
}

/*
 * Checked exception thrown when UpdateTracker cannot save its timestamp.
 */
package app.service;

public final class ClientException extends Exception {
    public ClientException(String str) {
        super(str);
    }
}

/*
 * IllegalArgumentException whose message is built from the bad index and the size.
 */
package app.flags;

import app.parcel3.ParcelMessages;

public final class InvalidIndexException extends IllegalArgumentException {
    public InvalidIndexException(int index, int size) {
        super(ParcelMessages.buildMessage("", "", new StringBuilder(), index, "", "", size));
    }
}

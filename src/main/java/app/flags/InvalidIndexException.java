package app.flags;

import app.parcel3.ParcelUtils;

public final class InvalidIndexException extends IllegalArgumentException {
    public InvalidIndexException(int index, int size) {
        super(ParcelUtils.formatMessage("", "", new StringBuilder(), index, "", "", size));
    }
}

/*
 * Only QR Code can be requested.
 */
package barcode;

/** Symbologies a {@link Writer} may be asked for. */
public enum Format {
    QR_CODE
}

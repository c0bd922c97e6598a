/*
 * Marker interface adding nothing to IInterface; sendRequest takes callbacks of this type.
 */
package app.parcel;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}

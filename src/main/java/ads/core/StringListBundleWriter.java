/*
 * Holds a list of strings and a type code; write puts the list into the given Android Bundle with
 * putStringArrayList under a decoded key.
 */
package ads.core;

import android.os.Bundle;

import app.strings.XorCodec;

import java.util.ArrayList;

public final class StringListBundleWriter implements Writable {
    /**
     * The caller's list reference is kept as is, so changes made to the list after construction
     * show up in what write stores.
     */
    public final ArrayList values;
    public final int type;

    public StringListBundleWriter(ArrayList list, int type) {
        this.type = type;
        switch (type) {
            case 1:
                values = list;
                break;
            default:
                values = list;
                break;
        }
    }

    /**
     * The target must be a Bundle, or the cast throws ClassCastException; the elements of the raw
     * list are not checked to be Strings here.
     */
    @Override
    public final void write(Object target) {
        switch (type) {
            case 0: {
                Bundle bundle = (Bundle)target;
                String x = XorCodec.decode("", "");
                ArrayList list = values;
                bundle.putStringArrayList(x, list);
                break;
            }
            default : {
                Bundle bundle = (Bundle)target;
                String x = XorCodec.decode("", "");
                ArrayList list = values;
                bundle.putStringArrayList(x, list);
                break;
            }
        }
    }
}

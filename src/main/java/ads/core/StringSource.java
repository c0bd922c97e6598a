package ads.core;

import android.os.IInterface;

import java.util.List;

/** The binder interface of a remote name/description source with its list of message entries. */
public interface StringSource extends IInterface {
    String getName();

    String getDescription();

    List<MessageParcel> getItems();
}

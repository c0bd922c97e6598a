package app.upload;

import android.content.ContentValues;
import android.content.Context;
import app.strings.Strings;
import app.util5.AppClock;
import com.google.android.gms.common.internal.Preconditions;

public final class EventStore2 extends GuardedTask {
    public final UpdateTracker remoteClient;
    public final DatabaseHelper dbHelper;

    public EventStore2(AppEventStore appEventStore) {
        super(appEventStore);
        AppClock clock = appStore.clock;
        this.remoteClient = new UpdateTracker(clock);
        Context context = appStore.context;
        Strings.XorCodec.decode("", "");
        this.dbHelper = new DatabaseHelper(this, context);
    }

    public static final void putValue(ContentValues contentValues2, String key, Object obj) {
        String keyRet = Strings.XorCodec.decode("", "");
        Preconditions.checkNotEmpty(keyRet);
        Preconditions.checkNotNull(obj);
        if (obj instanceof String) {
            contentValues2.put(keyRet, (String)obj);
            return;
        }
        if (obj instanceof Long) {
            contentValues2.put(keyRet, (Long)obj);
            return;
        }
        if (obj instanceof Double) {
            contentValues2.put(keyRet, (Double)obj);
            return;
        }
        throw new IllegalArgumentException(Strings.XorCodec.decode("", ""));
    }

    public static final String[] createStatements;
    public static final String[] dropStatements;
    public static final String[] columnNames;
    public static final String[] upgradeStatements;
    public static final String[] triggerStatements;
    public static final String[] viewStatements;
    public static final String[] projectionKeys;
    public static final String[] uriPaths;

    static {
        createStatements = new String[]{
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", "")
        };
        dropStatements = new String[]{
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", "")
        };
        columnNames = new String[]{
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""), Strings.XorCodec.decode("", "")
        };
        upgradeStatements = new String[]{
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", "")
        };
        triggerStatements = new String[]{
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", "")
        };
        viewStatements = new String[]{
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", "")
        };
        projectionKeys = new String[]{
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", "")
        };
        uriPaths = new String[]{
                Strings.XorCodec.decode("", ""),
                Strings.XorCodec.decode("", "")
        };
    }
}

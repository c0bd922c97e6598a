/*
 * Bundles the context, configuration, database, transactor, name and callback that storage work
 * needs, and fetches an AdSettings logger once at construction. Its static helper scans a list of
 * entries and writes the largest type-2 timestamp to the database through one update.
 */
package ads.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.util3.AdSettings;
import ads.webview.SignalServices;
import sqlhelper.UpdateHelper;
import stringtable.StringDecoder;

import java.util.ArrayList;

public final class AdStorageContext {
    public final Context context;
    public final AdConfigParcel config;
    public final com.google.android.gms.internal.ads.u3007o08o_2 database;
    public final DatabaseTransactor listener;
    public final String name;
    public final StatusCallback options;
    public final AdSettings logger;

    public AdStorageContext(Context context, AdConfigParcel config, com.google.android.gms.internal.ads.u3007o08o_2 database, DatabaseTransactor listener, String name, StatusCallback options) {
        this.context = context;
        this.config = config;
        this.database = database;
        this.listener = listener;
        this.name = name;
        this.options = options;
        // The logger comes from the shared SignalServices instance at construction, so each
        // AdStorageContext keeps whichever AdSettings was current then.
        this.logger = SignalServices.instance.cacheProvider.getAdSettings();
    }

    /**
     * Only entries of type 2 count. For example, entries (type 2, 100), (type 1, 500) and (type 2,
     * 300) give 300. The 500 is skipped because its type is 1.
     */
    public static final void updateMaxTimestamp(SQLiteDatabase db, ArrayList<EntryBuilder> storage) {
        int count = storage.size();
        long maxTimestamp = 0L;

        for(int i = 0; i < count; ++i) {
            EntryBuilder entry = storage.get(i);
            if (entry.getType() == 2 && entry.getTimestamp() > maxTimestamp) {
                maxTimestamp = entry.getTimestamp();
            }
        }

        // Starting from 0 means that with no type-2 entry, or only timestamps at or below 0,
        // nothing is updated. The table name comes from UpdateHelper.prepareUpdate, which also
        // takes the values to fill.
        if (maxTimestamp != 0L) {
            ContentValues values = new ContentValues();
            String table = UpdateHelper.prepareUpdate(maxTimestamp, values, StringDecoder.decode("", ""), "", "");
            String whereClause = StringDecoder.decode("", "");
            db.update(table, values, whereClause, null);
        }

    }
}

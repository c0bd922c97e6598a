/*
 * Wraps a SQLite database whose name and schema statements come from decoded strings and whose
 * version comes from a flag. Work is scheduled through the dispatcher: runInTransaction submits a
 * TaskCallable for this helper, and when that future completes it runs the given action on the
 * same dispatcher. The static helpers take the database directly: one deletes a single payload's
 * rows, and the other reads and deletes every pending row inside a transaction before passing the
 * payloads to a callback.
 */
package ads.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.strings.XorCodec;
import app.util3.DispatchRunnable;
import app.util3.TaskCallable;

public class TaskDatabaseHelper extends SQLiteOpenHelper {
    public final Context context;
    public final TrackingExecutor dispatcher;

    public static final int VERSION = 0;

    public TaskDatabaseHelper(Context context, TrackingExecutor dispatcher) {
        // SQLiteOpenHelper rejects a version below 1, and a value that differs from the stored one
        // makes the next open call onUpgrade or onDowngrade.
        super(context, XorCodec.decode("", ""), null,
                FlagStore.instance.values.get(ConfigFlags.databaseVersion));
        this.context = context;
        this.dispatcher = dispatcher;
    }

    public final void runInTransaction(Converter<SQLiteDatabase, Void> action) {
        ExecutableFuture databaseFuture = dispatcher.submit(
                new TaskCallable(this));
        ConverterCallback dispatchCallback = new ConverterCallback(action, 1);
        // The listener runs on the dispatcher itself, so the action never runs on the calling
        // thread.
        databaseFuture.addListener(
                new DispatchRunnable(databaseFuture, dispatchCallback),
                dispatcher);
    }

    public final void post(String payload) {
        runInTransaction(new TaskRunnable2(this, payload));
    }

    /**
     * Rows are matched on the payload together with the fixed value "0" as the second argument.
     */
    public static final void deleteEntry(SQLiteDatabase database, String payload) {
        database
                .delete(XorCodec.decode("", ""),
                        XorCodec.decode("", ""),
                        new String[]{payload, Integer.toString(0)});
    }

    /**
     * Reads and removes all pending payloads in one transaction, then hands each one to the
     * callback.
     */
    public static void flushPending(SQLiteDatabase database, SyncCallback callback) {
        String[] payloads;
        database.beginTransaction();
        try {
            String query = XorCodec.decode("", "");
            Cursor cursor = database
                    .query(XorCodec.decode("", ""),
                            new String[]{
                                    XorCodec.decode("", "")
                            },
                            new StringBuilder(25)
                                    .append(query)
                                    .append(Integer.toString(1))
                                    .toString(),
                            null, null, null,
                            XorCodec.decode("", ""),
                            null);
            // The array is sized from the count before iterating; if the column is absent an entry
            // stays null, but index still advances, so entries stay in row order.
            payloads = new String[cursor.getCount()];
            int index = 0;
            while (cursor.moveToNext()) {
                int column = cursor.getColumnIndex(XorCodec.decode("", ""));
                if (column != -1) {
                    payloads[index] = cursor.getString(column);
                }
                index++;
            }
            cursor.close();
            // The delete shares the read's transaction, so the rows returned and the rows removed
            // come from the same snapshot.
            database
                    .delete(XorCodec.decode("", ""),
                            XorCodec.decode("", ""),
                            new String[]{Integer.toString(1)});
            database.setTransactionSuccessful();
        } finally {
            // If anything throws before setTransactionSuccessful, ending the transaction rolls
            // back the delete and no callback is called.
            database.endTransaction();
        }

        // Callbacks run after the transaction has ended and may receive null entries.
        for (String payload : payloads) {
            callback.onPayload(payload);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db
                .execSQL(XorCodec.decode("", ""));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The old and new versions are ignored; one decoded statement runs whatever the change.
        db
                .execSQL(XorCodec.decode("",
                        ""));
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Overriding keeps a lower flag version from raising the exception SQLiteOpenHelper throws
        // on downgrade by default.
        db
                .execSQL(XorCodec.decode("", ""));
    }
}

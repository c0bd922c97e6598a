/*
 * Stores Profile rows in one SQLite table and maps them to and from Profile objects. Every query
 * goes through the db getter, which opens the database lazily and reopens it when the application
 * object seen through CKOJ changes. Inserted rows take their id from the table's autoincrement
 * key.
 */
package db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.github.shadowsocks.database.Profile
import sdfhl.CKOJ

/** The profile database, in device-protected storage. Values always go in as parameters. */
object DatabaseHelper {
    private const val TABLE = "Profile"
    /**
     * This order must match the indices that read uses, with id at column 0 and rx at column 8.
     */
    private val columns = arrayOf("id", "name", "host", "remotePort", "password", "method", "providerSpec", "tx", "rx")

    private class Opener(context: Context) : SQLiteOpenHelper(context, "profile.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE $TABLE (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, host TEXT NOT NULL, " +
                    "remotePort INTEGER NOT NULL, password TEXT NOT NULL, method TEXT NOT NULL, providerSpec TEXT, " +
                    "tx INTEGER NOT NULL, rx INTEGER NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }

    private var opener: Opener? = null
    private var owner: Context? = null

    /** The database of the app that the core runs in. */
    private val db: SQLiteDatabase
        @Synchronized get() {
            // An application object other than the last one seen closes the old helper and opens a
            // new one on the device context; the synchronized getter keeps two threads from doing
            // this at once.
            if (owner !== CKOJ.app) {
                opener?.close()
                opener = Opener(CKOJ.deviceContext)
                owner = CKOJ.app
            }
            return opener!!.writableDatabase
        }

    fun find(id: Long): Profile? =
        db.query(TABLE, columns, "id = ?", arrayOf(id.toString()), null, null, null).use { cursor ->
            if (cursor.moveToFirst()) read(cursor) else null
        }

    /** Stores a new profile and gives it its id. */
    fun insert(profile: Profile): Profile {
        // insertOrThrow raises SQLException on failure rather than returning -1, so the id written
        // back is a real row id.
        profile.id = db.insertOrThrow(TABLE, null, values(profile))
        return profile
    }

    /**
     * Returns the number of rows changed, which is 0 when no row has this id.
     */
    fun update(profile: Profile): Int = db.update(TABLE, values(profile), "id = ?", arrayOf(profile.id.toString()))

    /**
     * id is left out, so an insert gets a generated key and an update never rewrites the key.
     */
    private fun values(profile: Profile) = ContentValues().apply {
        put("name", profile.name)
        put("host", profile.host)
        put("remotePort", profile.remotePort)
        put("password", profile.password)
        put("method", profile.method)
        put("providerSpec", profile.providerSpec)
        put("tx", profile.tx)
        put("rx", profile.rx)
    }

    private fun read(cursor: Cursor) = Profile(
        cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getString(4),
        cursor.getString(5), cursor.getString(6), cursor.getLong(7), cursor.getLong(8)
    )
}

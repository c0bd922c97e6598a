/*
 * Reads the saved default account from a private SharedPreferences file through one lazily created
 * instance. forContext creates that instance on its first call, and getSignInAccount parses the
 * stored JSON on every call. The instance is cached, so the parsed account isn't.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONException;

/** The signed-in accounts saved on this device. */
public final class SignInAccounts {
    private static final String PREFS = "app.storage.SignInAccounts";
    private static final String DEFAULT_ACCOUNT = "defaultGoogleSignInAccount";
    private static SignInAccounts instance;

    private final SharedPreferences prefs;

    private SignInAccounts(Context context) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * synchronized ensures that concurrent first calls still create only one instance.
     */
    public static synchronized SignInAccounts forContext(Context context) {
        if (instance == null) {
            // The instance holds the application context rather than the caller's, so a static
            // field never keeps an activity alive; later calls ignore the context they pass.
            instance = new SignInAccounts(context.getApplicationContext());
        }
        return instance;
    }

    /** The saved default account, or null where none is saved or it can't be read. */
    public GoogleSignInAccount getSignInAccount() {
        String json = prefs.getString(DEFAULT_ACCOUNT, null);
        if (json == null) {
            return null;
        }
        try {
            // GoogleSignInAccount.zab parses the stored JSON; a JSONException is turned into null,
            // the same result as a missing entry.
            return GoogleSignInAccount.zab(json);
        } catch (JSONException e) {
            return null;
        }
    }
}

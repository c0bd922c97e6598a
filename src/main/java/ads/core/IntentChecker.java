/*
 * Answers device capability questions for a Context: whether any activity resolves a given intent,
 * whether a Logger2 check passes together with a permission grant, and whether one fixed typed
 * intent resolves.
 */
package ads.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import app.instant.ClientHolder;
import app.instant.PackageQuery;
import com.google.android.gms.common.internal.Preconditions;
import stringtable.StringDecoder;

public final class IntentChecker {
    public final Context context;

    public IntentChecker(Context context) {
        Preconditions.checkNotNull(context, StringDecoder.decode("", ""));
        this.context = context;
    }

    public final boolean canResolveIntent(Intent intent) {
        Preconditions.checkNotNull(intent, StringDecoder.decode("", ""));
        // Flags 0 applies no extra match filtering; the result is true when at least one activity
        // matches.
        return !this.context.getPackageManager().queryIntentActivities(
            intent,
            0
        ).isEmpty();
    }

    public final boolean hasPermission() {
        // The permission is checked only after this check returns true; otherwise the result is
        // false.
        if (Logger2.checker.check(
            this.context,
            new ProbeCallback()
        ).booleanValue()) {
            PackageQuery packageQuery = ClientHolder.getClient(this.context);
            String permission = StringDecoder.decode("", "");
            // 0 is PackageManager.PERMISSION_GRANTED.
            boolean hasPermission = packageQuery.context.checkCallingOrSelfPermission(permission) == 0;
            if (hasPermission) {
                return true;
            }
        }
        return false;
    }

    @TargetApi(14)
    public final boolean canHandleTypedIntent() {
        // Builds the intent from a fixed action and MIME type and defers to canResolveIntent.
        return canResolveIntent(new Intent(
            StringDecoder.decode("", "")
        ).setType(StringDecoder.decode("", ""))) ? true : false;
    }
}

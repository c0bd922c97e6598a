// Stand-in for an obfuscated Firebase Analytics name (keys.Key): the key under which the analytics
// facade is looked up, standing for the application it logs for.
package keys;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class Key {
    public static final Key INSTANCE = new Key();

    private Key() {
    }

    public Context context() {
        return Utils.getApp();
    }
}

/*
 * Fills a Bundle in one of two ways, chosen by which constructor made the object. Each constructor
 * sets kind and stores three Objects, which write later casts back to the types that constructor
 * took.
 */
package ads.core;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.util.u3007O_2;

import java.util.List;

public final class TopActivityBundler implements Writable {
    public final int kind;
    public final Object context;
    public final Object source;
    public final Object payload;

    @Override // ads.core.Writable
    public final void write(Object target) {
        // Kind 0 writes nothing unless the collectTopActivity flag is on. When it is, everything
        // goes into one nested bundle added under a single key of the target. Kind 1, and any
        // other value, writes two strings and a bundle straight into the target.
        switch (this.kind) {
            case 0:
                Bundle bundle = (Bundle) target;
                if ((Boolean) FlagProvider.instance.flags.get(AdFlags.collectTopActivity)) {
                    Bundle bundle2 = new Bundle();
                    u3007O_2 utils = ads.webview.SignalServices.instance.viewReporter;
                    Context context = (Context) this.context;
                    String className = null;
                    // Any exception, or a missing service, task list, task or top activity, leaves
                    // className null. That null is still stored in the next step.
                    try {
                        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringTable.StringDecoder.decode("", ""));
                        if (activityManager != null) {
                            // Only the first running task is requested, and the class name of its
                            // top activity is used.
                            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                            if (runningTasks != null && !runningTasks.isEmpty()) {
                                ActivityManager.RunningTaskInfo runningTaskInfo = runningTasks.get(0);
                                ComponentName componentName;
                                if (!(runningTaskInfo == null || (componentName = runningTaskInfo.topActivity) == null)) {
                                    className = componentName.getClassName();
                                }
                            }
                        }
                    } catch (Exception unused) {
                    }
                    bundle2.putString(StringTable.StringDecoder.decode("", ""), className);
                    Bundle bundle3 = new Bundle();
                    // The width and height from the AdSizeParcel go into their own sub-bundle
                    // inside the nested one.
                    bundle3.putInt(StringTable.StringDecoder.decode("", ""), ((AdSizeParcel) this.source).width);
                    bundle3.putInt(StringTable.StringDecoder.decode("", ""), ((AdSizeParcel) this.source).height);
                    bundle2.putBundle(StringTable.StringDecoder.decode("", ""), bundle3);
                    // An empty list adds no array at all, so readers must allow this key to be
                    // absent. Otherwise the list is copied into a Parcelable array. Every element
                    // must therefore be a Parcelable, or toArray throws ArrayStoreException.
                    if (((List) this.payload).size() > 0) {
                        List list = (List) this.payload;
                        bundle2.putParcelableArray(StringTable.StringDecoder.decode("", ""), (Parcelable[]) list.toArray(new Parcelable[list.size()]));
                    }
                    bundle.putBundle(StringTable.StringDecoder.decode("", ""), bundle2);
                    return;
                }
                return;
            case 1:
            default:
                Bundle bundle4 = (Bundle) target;
                bundle4.putString(StringTable.StringDecoder.decode("", ""), (String) this.context);
                bundle4.putString(StringTable.StringDecoder.decode("", ""), (String) this.source);
                bundle4.putBundle(StringTable.StringDecoder.decode("", ""), (Bundle) this.payload);
                return;
        }
    }

    /**
     * Kind 0 constructor: takes the context, ad size and parcelable list used to build the
     * top-activity bundle.
     */
    public TopActivityBundler(Context context, AdSizeParcel adSizeParcel, List list) {
        this.kind = 0;
        this.context = context;
        this.source = adSizeParcel;
        this.payload = list;
    }

    /**
     * Kind 1 constructor: takes two strings and a bundle, which write puts into the target as they
     * are.
     */
    public TopActivityBundler(String str, String str2, Bundle bundle) {
        this.kind = 1;
        this.context = str;
        this.source = str2;
        this.payload = bundle;
    }
}

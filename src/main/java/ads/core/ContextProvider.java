/*
 * Returns the Context held as the source of a ModuleState after passing it to
 * O8oOou3007u3007O_2.〇oO. get and getContext do the same work; get returns it as an Object to
 * satisfy TypedCallback.
 */
package ads.core;

import android.content.Context;
import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;

public final class ContextProvider implements TypedCallback {
  public final ModuleState holder;

  @Override
  public final Object get() {
    Context context = (Context)holder.source;
    O8oOou3007u3007O_2.〇oO(context);
    return context;
  }

  public final Context getContext() {
    Context context = (Context)holder.source;
    O8oOou3007u3007O_2.〇oO(context);
    return context;
  }

  public ContextProvider(ModuleState holder) {
    this.holder = holder;
  }
}

/*
 * Builds a Set each time get is called. It pulls data from dataProvider, pairs it with the shared
 * SetContexts.DEFAULT context, and returns what JsonConverter.wrapIfEnabled makes of them. The
 * type chosen at construction picks a switch branch, and all branches share one sequence of steps.
 */
package ads.core;

import app.json.JsonConverter;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetFactory implements TypedCallback {
    /**
     * Set once in the constructor and used only to pick a switch branch in get.
     */
    public final int type;
    public final Provider3<com.google.android.gms.internal.ads.u300788O_2> dataProvider;
    public final Provider3<Executor> executorProvider;

    /**
     * The raw Provider3 arguments go into typed fields without checks, so a provider that yields
     * another type throws ClassCastException only later, inside get.
     */
    public SetFactory(JsonConverter converter, Provider3 dataProvider, Provider3 executorProvider, int type) {
        this.type = type;
        this.dataProvider = dataProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public Object get() {
        // Every branch runs identical code, so type never changes the result; editing one branch
        // alone would make the types start to differ.
        switch (type) {
            case 0 -> {
                // Called anew on every get, so each returned Set reflects whatever the provider
                // yields at that moment.
                com.google.android.gms.internal.ads.u300788O_2 data = dataProvider.get();
                // The same shared context object is used for every call and every type.
                SetContext context = SetContexts.DEFAULT;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(context);
                // The result is held as a raw Set, so its element type is not checked here.
                Set set = JsonConverter.wrapIfEnabled(data, context);
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
                // Callers receive the set as Object and must cast it to Set themselves.
                return set;
            }
            case 1 -> {
                com.google.android.gms.internal.ads.u300788O_2 data = dataProvider.get();
                SetContext context = SetContexts.DEFAULT;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(context);
                Set set = JsonConverter.wrapIfEnabled(data, context);
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
                return set;
            }
            case 2 -> {
                com.google.android.gms.internal.ads.u300788O_2 data = dataProvider.get();
                SetContext context = SetContexts.DEFAULT;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(context);
                Set set = JsonConverter.wrapIfEnabled(data, context);
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
                return set;
            }
            case 3 -> {
                com.google.android.gms.internal.ads.u300788O_2 data = dataProvider.get();
                SetContext context = SetContexts.DEFAULT;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(context);
                Set set = JsonConverter.wrapIfEnabled(data, context);
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
                return set;
            }
            case 4 -> {
                com.google.android.gms.internal.ads.u300788O_2 data = dataProvider.get();
                SetContext context = SetContexts.DEFAULT;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(context);
                Set set = JsonConverter.wrapIfEnabled(data, context);
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
                return set;
            }
            case 5 -> {
                com.google.android.gms.internal.ads.u300788O_2 data = dataProvider.get();
                SetContext context = SetContexts.DEFAULT;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(context);
                Set set = JsonConverter.wrapIfEnabled(data, context);
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
                return set;
            }
            case 6 -> {
                com.google.android.gms.internal.ads.u300788O_2 data = dataProvider.get();
                SetContext context = SetContexts.DEFAULT;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(context);
                Set set = JsonConverter.wrapIfEnabled(data, context);
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
                return set;
            }
            case 7 -> {
                com.google.android.gms.internal.ads.u300788O_2 data = dataProvider.get();
                SetContext context = SetContexts.DEFAULT;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(context);
                Set set = JsonConverter.wrapIfEnabled(data, context);
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
                return set;
            }
            // Catches every other type value, negatives included, with the same steps as cases 0
            // to 7.
            default -> {
                com.google.android.gms.internal.ads.u300788O_2 data = dataProvider.get();
                SetContext context = SetContexts.DEFAULT;
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(context);
                Set set = JsonConverter.wrapIfEnabled(data, context);
                com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(set);
                return set;
            }
        }
    }
}

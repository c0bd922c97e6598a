/*
 * Keeps one LoaderResult per O8O_2 ad type, so repeated create calls for the same type get back
 * the same loader pair. On a cache miss, it chooses flag group A, B or C by ad type. It then
 * builds an o008O8u30070_2 adapter from that group's three int flags and three string flags, read
 * through ConfigFlags_f2. The adapter is wrapped first in a u30070u3007_2 loader and then in an
 * Ou300700_2 queued loader, and the pair is cached under the type.
 */
package ads.core;

import android.content.Context;

import com.google.android.gms.internal.ads.O8O_2;
import com.google.android.gms.internal.ads.Ou300700_2;
import com.google.android.gms.internal.ads.o008O8u30070_2;
import com.google.android.gms.internal.ads.u30070u3007_2;

import java.util.HashMap;

public final class AdLoaderRegistry {
    /**
     * Keyed by ad type. Entries are added here and never removed, so each created loader lives as
     * long as this registry.
     */
    public final HashMap<O8O_2, LoaderResult> loaders = new HashMap<>();

    public final LoaderResult
    create(O8O_2 adType, Context context, SchedulerConfig schedulerConfig, TaskWrapper taskWrapper) {
        // 尝试从缓存获取加载器
        LoaderResult loader = loaders.get(adType);
        // Only a miss builds anything. A later call with the same type returns the cached pair,
        // even if its context, schedulerConfig or taskWrapper differ from the first call.
        if (loader == null) {
            // 如果加载器不存在，创建新的加载器
            o008O8u30070_2 adapter = null;
            // The three branches differ only in which flag trio they pass to the adapter
            // constructor.
            if (adType == O8O_2.〇8〇0) {
                Object creator = o008O8u30070_2.CREATOR;
                // 创建适配器
                adapter = new o008O8u30070_2(
                        context, adType,
                        ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.intFlagA1).intValue(),
                        ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.intFlagA2).intValue(),
                        ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.intFlagA3).intValue(),
                        ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.stringFlagA1),
                        ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.stringFlagA2),
                        ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.stringFlagA3)
                );
            } else if (adType == O8O_2.〇O8O00oo〇) {
                Object creator = o008O8u30070_2.CREATOR;
                // 创建适配器
                adapter = new o008O8u30070_2(
                        context, adType,
                        ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.intFlagB1).intValue(),
                        ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.intFlagB2).intValue(),
                        ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.intFlagB3).intValue(),
                        ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.stringFlagB1),
                        ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.stringFlagB2),
                        ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.stringFlagB3)
                );
            } else if (adType == O8O_2.〇oO00O) {
                Object creator = o008O8u30070_2.CREATOR;
                // 创建适配器
                adapter = new o008O8u30070_2(
                        context, adType,
                        ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.intFlagC1).intValue(),
                        ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.intFlagC2).intValue(),
                        ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.intFlagC3).intValue(),
                        ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.stringFlagC1),
                        ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.stringFlagC2),
                        ConfigFlags_f2.INSTANCE.reader.get(ConfigFlags.stringFlagC3)
                );
            }

            // 创建加载器
            u30070u3007_2 adLoader = new u30070u3007_2(adapter);
            // If adType matches none of the three branches, adapter is still null when it reaches
            // this point, and the resulting pair is cached like any other.
            Ou300700_2 queuedLoader = new Ou300700_2<>(
                    adLoader, schedulerConfig, taskWrapper
            );
            // The result holds both the plain loader and the queued wrapper that was built around
            // it.
            loader = new LoaderResult(adLoader, queuedLoader);

            // 缓存新创建的加载器
            loaders.put(adType, loader);
        }

        return loader;
    }
}

/*
 * Builds a map of processors under keys 0 to 4 from one Context. Keys 0 to 2 are loaded by class
 * name through a RecordProvider constructor, key 3 through a no-argument constructor, and key 4 is
 * always a BuiltInProcessor. The keys that end up present are copied into processorKeys in the
 * SparseArray's ascending key order.
 */
package ads.core;

import android.content.Context;
import android.util.SparseArray;

import strings.ECDecoder;

public final class ProcessorRegistry implements Processor {

    public final SparseArray<Processor> processors;
    public final int[] processorKeys;

    public ProcessorRegistry(Context applicationContext, final UriResolver captchaPromptManager) {
        // One dependencies object is shared by processors 0 to 2 and 4; it is passed where
        // getConstructor(RecordProvider.class) expects a RecordProvider.
        androidx.appcompat.widget.o0o8u3007_2 dependencies =
                new androidx.appcompat.widget.o0o8u3007_2(applicationContext);
        SparseArray<Processor> processors = new SparseArray<>();
        // Optional processors are loaded by name and skipped when unavailable.
        try {
            processors.put(
                    0,
                    Class.forName(ECDecoder.getString("", ""))
                            .asSubclass(Processor.class)
                            .getConstructor(RecordProvider.class)
                            .newInstance(dependencies));
        } catch (Exception e) {
        }

        try {
            processors.put(
                    1,
                    Class.forName(ECDecoder.getString("", ""))
                            .asSubclass(Processor.class)
                            .getConstructor(RecordProvider.class)
                            .newInstance(dependencies));
        } catch (Exception e) {
        }

        try {
            processors.put(
                    2,
                    Class.forName(ECDecoder.getString("", ""))
                            .asSubclass(Processor.class)
                            .getConstructor(RecordProvider.class)
                            .newInstance(dependencies));
        } catch (Exception e) {
        }

        // Key 3 is built with no arguments and gets no dependencies.
        try {
            processors.put(
                    3,
                    Class.forName(ECDecoder.getString("", ""))
                            .asSubclass(Processor.class)
                            .getConstructor()
                            .newInstance());
        } catch (Exception e) {
        }

        // Added outside any try, so the map always holds key 4 and processorKeys has between one
        // and five entries.
        processors.put(
                4, new BuiltInProcessor(dependencies, captchaPromptManager));

        this.processors = processors;
        // If only keys 1 and 4 loaded, size is 2 and processorKeys becomes {1, 4}, because keyAt
        // walks the keys in ascending order.
        this.processorKeys = new int[this.processors.size()];
        for (int t = 0; t < this.processors.size(); t++) {
            processorKeys[t] = this.processors.keyAt(t);
        }
    }

}

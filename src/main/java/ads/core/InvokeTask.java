/*
 * Writes into the builder's LoadState twice: first a fixed decoded string, then a string got by
 * reflectively invoking a static method, cached in a static field for every later run.
 */
package ads.core;

import java.lang.reflect.InvocationTargetException;

public final class InvokeTask extends BaseLoader {
	public static volatile String cachedValue;
	public static final Object lock;

	static {
		lock = new Object();
	}

	public InvokeTask(DexCacheLoader dexCacheLoader, RequestBuilder10 requestBuilder10, int vararg) {
		super(dexCacheLoader, StringTable.StringDecoder.decode("", ""), 
				StringTable.StringDecoder.decode("", ""), requestBuilder10, vararg, 1);
	}

	@Override
	public final void run() throws IllegalAccessException, InvocationTargetException {
		MessageBuilderBase current = builder;
		String value = StringTable.StringDecoder.decode("", "");
		// copyOnWrite runs before editing a builder already marked built, so the message it built
		// earlier is not changed.
		if(current.isBuilt) {
			current.copyOnWrite();
			current.isBuilt = false;
		}

		LoadState.setValue(((LoadState)current.instance), value);
		// Double-checked locking on a volatile field means the reflective call runs at most once,
		// even when several tasks run at the same time.
		if(cachedValue == null) {
			synchronized(InvokeTask.lock) {
				if(cachedValue == null) {
					cachedValue = (String)method.invoke(null);
				}
			}
		}

		synchronized(builder) {
			MessageBuilderBase locked = builder;
			if(locked.isBuilt) {
				locked.copyOnWrite();
				locked.isBuilt = false;
			}

			LoadState.setValue(((LoadState)locked.instance), InvokeTask.cachedValue);
		}
	}
}

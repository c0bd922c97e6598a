/*
 * Looks up mediation adapter classes by name through this class's loader and builds them with
 * their no-argument constructors. isFlagSet tells adapter classes apart, and isFlagEnabled picks
 * out the other classes that are present. The two getters wrap a new instance for bidding or for
 * regular mediation. Each getter call makes a new adapter, so nothing is cached between calls.
 */
package ads.core;

import ads.mediation.FullAdapter;
import ads.mediation.LifecycleAdapter;
import app.strings.XorCodec;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

/**
 * The adapter creator a loader gives the ad service it creates (TaskCallable4): mediation adapters are
 * classes of the app, named by the ad response, made here with their no-argument constructor.
 */
public final class MediationAdapterCreator extends RemoteInterfaceStub implements FlagService {
    /** The request agent of the load the adapters are made for. */
    public int tag;

    public MediationAdapterCreator() {
        super(XorCodec.decode("", ""));
    }

    @Override
    public final boolean handleTransaction(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        // No transaction codes are handled, so every incoming call reports false to the binder
        // layer.
        return false;
    }

    /** The bidding adapter of class {@code className}. */
    @Override
    public final AdService2 getFlagHandle(String className) {
        // The cast throws ClassCastException when the named class is not an RtbAdapter; a missing
        // or unconstructible class fails earlier, inside newAdapter.
        return new RtbBridgeAdapter((RtbAdapter) newAdapter(className));
    }

    /** Whether {@code className} names a mediation adapter class of the app. */
    @Override
    public final boolean isFlagSet(String className) {
        Class<?> type = findClass(className);
        // Absent classes answer false; otherwise true for subtypes of either adapter type.
        return type != null && (FullAdapter.class.isAssignableFrom(type) || LifecycleAdapter.class.isAssignableFrom(type));
    }

    /** The mediation adapter of class {@code className}, wrapped for the ad service. */
    @Override
    public final AdServiceInterface getFlagConfig(String className) {
        Object adapter = newAdapter(className);
        // Any instance that is not a FullAdapter is cast to LifecycleAdapter, so a class that
        // isFlagSet would reject throws ClassCastException here.
        if (adapter instanceof FullAdapter) {
            return new MediationAdapterWrapper((FullAdapter) adapter);
        }
        return new MediationAdapterWrapper((LifecycleAdapter) adapter);
    }

    /** Whether {@code className} names a class of the app that is no adapter itself (a custom event). */
    @Override
    public final boolean isFlagEnabled(String className) {
        // Resolves the class twice, once here and once inside isFlagSet; true only for present
        // classes outside both adapter types.
        return findClass(className) != null && !isFlagSet(className);
    }

    private static Class<?> findClass(String className) {
        try {
            // Passing false for initialize leaves static initializers unrun, so looking up a class
            // runs none of its code.
            return Class.forName(className, false, MediationAdapterCreator.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static Object newAdapter(String className) {
        try {
            // Needs a no-argument constructor; any reflective failure, such as a missing class, no
            // such constructor, or a constructor that throws, becomes IllegalStateException.
            return Class.forName(className, false, MediationAdapterCreator.class.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

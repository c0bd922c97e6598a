/*
 * Groups static helpers that share no state: Set removal and hashing that follow the java.util.Set
 * contract, packing key/value pairs into a Bundle by runtime type, trace markers gated on SDK
 * level, Material shape factories, scale and ancestor-elevation updates for a background wrapper,
 * and a guarded callback on an atomic reference. The only call order needed is that each
 * beginTraceSection is matched by endTraceSection.
 */
package app.support.util;

import ads.core.BuildInfo2;
import ads.core.ResultCallback7;
import ads.core.SetCollection;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import kotlin.Pair;
import app.strings.Strings;
import app.util3.AppLog;
import androidx.core.view.ViewCompat;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.Trace;
import android.util.Size;
import android.util.SizeF;
import android.view.View;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class AndroidCompat {

    /**
     * Using |= rather than || keeps calling remove after the first success, so no element is
     * skipped; an empty iterator returns false.
     */
    public static boolean removeAllFrom(Set<?> $this$removeAllFrom, Iterator<?> iterator) {
        var changed = false;
        while (iterator.hasNext()) {
            changed |= $this$removeAllFrom.remove(iterator.next());
        }
        return changed;
    }

    /**
     * Sums element hashes with null counted as 0, as the Set.hashCode contract requires; the int
     * sum wraps on overflow. Example: Integer set {1, 2} gives 3.
     */
    public static int setHashCode(Set<?> set) {
        int h = 0;
        for (Object o : set) {
            h += (o != null ? o.hashCode() : 0);
        }
        return h;
    }

    public static boolean removeAllElements(Set<?> $this$removeAllElements, Collection<?> elements) {
        Objects.requireNonNull(elements);
        // A SetCollection is swapped for its set view so the branch below can use its contains.
        Collection<?> collection = elements instanceof SetCollection ? ((SetCollection) elements).asSet() : elements;

        // When the argument is a larger Set, walking this smaller set and probing the argument
        // costs fewer steps. Example: 3 items here against a 1000-item set means 3 probes.
        // Otherwise each argument element is removed in turn.
        if ((collection instanceof Set) && collection.size() > $this$removeAllElements.size()) {
            var i = $this$removeAllElements.iterator();
            boolean changed = false;

            while (i.hasNext()) {
                if (collection.contains(i.next())) {
                    i.remove();
                    changed = true;
                }
            }

            return changed;
        } else {
            return removeAllFrom($this$removeAllElements, collection.iterator());
        }
    }

    /**
     * Sizes the Bundle to the pair count and stores each value with the put method for its runtime
     * type; each first component must be a String or the cast fails, and a repeated key overwrites
     * the earlier value.
     */
    public static final Bundle toBundle(Pair... input) {
        var bundle = new Bundle(input.length);

        for (var pair : input) {
            var name = (String) pair.getFirst();
            var value = pair.getSecond();

            // A null value becomes a null String entry, so the key is still present.
            if (value == null) {
                bundle.putString(name, null);
                continue;
            }

            if (value instanceof Boolean) {
                bundle.putBoolean(name, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(name, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(name, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(name, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(name, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(name, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(name, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(name, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(name, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(name, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(name, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(name, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(name, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(name, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(name, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(name, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(name, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(name, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(name, (short[]) value);
            } else if (value instanceof Object[]) {
                var componentType = value.getClass().getComponentType();
                // The element type comes from the component class, not the contents; String
                // precedes CharSequence so String[] uses putStringArray.
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(name, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(name, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(name, (CharSequence[]) value);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(name, (Serializable) value);
                } else {
                    // Unsupported element types raise IllegalArgumentException naming the type and
                    // the key.
                    var valueType = componentType.getCanonicalName();
                    throw new IllegalArgumentException(Strings.decode("", "") + valueType + Strings.decode("", "") + name + "\"");
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(name, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(name, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(name, (Size) value);
            } else if (value instanceof SizeF) {
                bundle.putSizeF(name, (SizeF) value);
            } else {
                var valueType = value.getClass().getCanonicalName();
                throw new IllegalArgumentException(Strings.decode("", "") + valueType + Strings.decode("", "") + name + "\"");
            }
        }

        return bundle;
    }


    /**
     * Trace.beginSection exists only from API 18, so older devices skip it; each call must be
     * paired with endTraceSection on the same thread.
     */
    public static void beginTraceSection(String name) {
        if (BuildInfo2.SDK_INT >= 18) {
            Trace.beginSection(name);
        }
    }

    public static EdgeTreatment createEmptyState() {
        return new EdgeTreatment();
    }

    /**
     * 0 gives a rounded corner, 1 a cut corner, and any other value falls back to rounded.
     */
    public static CornerTreatment createStrategy(int i) {
        return switch (i) {
            case 0 -> new RoundedCornerTreatment();
            case 1 -> new CutCornerTreatment();
            default -> new RoundedCornerTreatment();
        };
    }

    /**
     * Only a Preconditions.SlideOffsetCallback background is touched; other or null backgrounds
     * are ignored, and a redraw is requested only when the scale changes.
     */
    public static void setDrawableScale(View view, float scale) {
        Drawable background = view.getBackground();
        if (background instanceof Preconditions.SlideOffsetCallback) {
            var wrapper = (Preconditions.SlideOffsetCallback) background;

            if (wrapper.state.scale != scale) {
                wrapper.state.scale = scale;
                wrapper.invalidate();
            }
        }
    }

    /**
     * Runs only when parentLink exists and is enabled. Adds the elevation of each View ancestor,
     * stopping at the first parent that is not a View and leaving out the view itself. Example:
     * ancestors at 2 and 4 give 6, and invalidate runs only if 6 differs from the stored offset.
     */
    public static void updateParentOffset(View view, Preconditions.SlideOffsetCallback wrapper) {
        var link = wrapper.state.parentLink;
        if (link != null && link.enabled) {
            var parent = view.getParent();
            float offset = 0.0f;
            while (parent instanceof View) {
                offset += ViewCompat.getElevation((View) parent);
                parent = parent.getParent();
            }

            if (wrapper.state.offset != offset) {
                wrapper.state.offset = offset;
                wrapper.invalidate();
            }
        }
    }

    /**
     * Reads the reference once and calls back only with a non-null value; RemoteException and
     * NullPointerException are logged as warnings, while any other exception reaches the caller.
     */
    public static <T> void callIfPresent(AtomicReference<T> ref, ResultCallback7<T> callback) {
        var v = ref.get();
        if (v == null) return;

        try {
            callback.onEvent(v);
        } catch (RemoteException ex) {
            AppLog.warnWithCaller(Strings.decode("", ""), ex);
        } catch (NullPointerException ex) {
            AppLog.warnThrowable(Strings.decode("", ""), ex);
        }
    }

    /**
     * Uses the same API 18 check as beginTraceSection so begin and end stay paired.
     */
    public static void endTraceSection() {
        if (BuildInfo2.SDK_INT >= 18) {
            Trace.endSection();
        }
    }
}

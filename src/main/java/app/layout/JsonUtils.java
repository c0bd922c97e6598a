/*
 * Static helpers for several callers: awaiting coroutine results, matching strings against JSON
 * arrays of regular expressions, reading a resource string, parsing a length-prefixed table of
 * long pairs, level-gated logging, parsing ID3 tags, retrying a call under the app's own Binder
 * identity, and lookups in parallel key/value arrays. The methods share no state.
 * findMatchingEntry is the only one that builds on another, calling matchesAnyPattern twice for
 * each candidate object; the rest are independent.
 */
package app.layout;

import app.flags.Supplier;

import ads.webview.SignalServices;

import ads.core.ByteReader;
import ads.core.ConfigFlags;
import ads.core.DefaultInstanceProvider;
import ads.core.FlagProvider;
import ads.core.FrameUtil;
import ads.core.Id3Frames;
import ads.core.Id3TagParser;
import ads.core.StreamReader2;
import ads.core.TaskRunnable2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Binder;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.Ou3007u3007u3007o_2;

import app.strings.Strings;

import app.upload.ResourceNames;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.Deferred;

import com.google.android.gms.internal.ads.OO0O_2;
import com.google.android.gms.internal.ads.u300708O_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;


public class JsonUtils {
    // Waits for all of the deferred values (kotlinx-coroutines' awaitAll does the work).
    public static final <T> Object firstCompleted(Collection<? extends Deferred<? extends T>> collection, Continuation<? super List<? extends T>> callback) {
        return AwaitKt.awaitAll(collection, callback);
    }

    /**
     * Returns false when either argument is null or no entry matches. lookingAt anchors only at
     * the start of the string, so the pattern "ab" matches "abc" but not "cab".
     */
    public static boolean matchesAnyPattern(JSONArray jSONArray, String str) {
        if (!(jSONArray == null || str == null)) {
            for (int i = 0; i < jSONArray.length(); i++) {
                String optString = jSONArray.optString(i);
                try {
                    Pattern pattern;
                    if (FlagProvider.provider.flags.get(ConfigFlags.caseInsensitive).booleanValue()) {
                        // Flag value 2 is Pattern.CASE_INSENSITIVE, used when the config flag is
                        // on.
                        pattern = Pattern.compile(optString, 2);
                    } else {
                        pattern = Pattern.compile(optString);
                    }
                    if (pattern.matcher(str).lookingAt()) {
                        return true;
                    }
                } catch (PatternSyntaxException e) {
                    OO0O_2 reporter = SignalServices.instance.cacheProvider;
                    String message = Strings.decode("", "");
                    u300708O_2.〇o0〇o0(reporter.〇oO, reporter.Oo0).O8〇oO8〇88(e, message);
                }
            }
        }
        return false;
    }

    /**
     * Returns the string field of the first object in the str2 array whose first pattern list
     * matches str and whose second does not. Elements that are not objects are skipped, and ""
     * comes back when the object is null, the array is missing or nothing qualifies.
     */
    public static String findMatchingEntry(JSONObject jSONObject, String str, String str2) {
        if (jSONObject == null) {
            return "";
        }
        JSONArray optJSONArray = jSONObject.optJSONArray(str2);
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    if (matchesAnyPattern(optJSONObject.optJSONArray(Strings.decode("", "")), str) && !matchesAnyPattern(optJSONObject.optJSONArray(Strings.decode("", "")), str)) {
                        return optJSONObject.optString(Strings.decode("", ""), "");
                    }
                }
            }
        }
        return "";
    }

    /**
     * Requires a non-null context. An empty or null package name falls back to the one
     * ResourceNames derives from the context.
     */
    public static String getLocalizedString(Context context, String str, String str2) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        if (TextUtils.isEmpty(str2)) {
            str2 = ResourceNames.getResourcePackageName2(context);
        }
        return ResourceNames.getResourceString(Strings.decode("", ""), resources, str2);
    }

    public static boolean isTestMode() {
        // True only when the system property equals the decoded value; a missing property gives
        // false, because it is the argument to equals.
        return Strings.decode("", "").equals(System.getProperty(Strings.decode("", "")));
    }

    /**
     * Skips one byte, reads an int byte length, then reads 18-byte records of two longs plus 2
     * skipped bytes. A length of 40 gives 2 records (36 bytes), and the final skip consumes the 4
     * bytes left over.
     */
    public static TaskRunnable2 readLongPairs(ByteReader byteReader) {
        byteReader.skip(1);
        int readInt = byteReader.readInt();
        // The end offset is computed in long so that position plus length cannot overflow int.
        long position = ((long) byteReader.getPosition()) + ((long) readInt);
        readInt /= 18;
        long[] jArr = new long[readInt];
        long[] jArr2 = new long[readInt];
        for (int i = 0; i < readInt; i++) {
            long v = byteReader.readLong();
            // A first long of -1 ends the table early, and both arrays are trimmed to the i
            // records already read.
            if (v == -1) {
                jArr = Arrays.copyOf(jArr, i);
                jArr2 = Arrays.copyOf(jArr2, i);
                break;
            }
            jArr[i] = v;
            jArr2[i] = byteReader.readLong();
            byteReader.skip(2);
        }
        // Moves the reader to the computed end whether the loop filled every slot or stopped at
        // -1.
        byteReader.skip((int) (position - byteReader.getPosition()));
        return new TaskRunnable2(jArr, jArr2);
    }

    public static void logWarning(String str, String str2) {
        // Level 5 is Log.WARN; the tag's configured level decides whether anything is written.
        if (Log.isLoggable(str, 5)) {
            Log.w(str, str2);
        }
    }

    public static void logVerbose(String str, String str2) {
        // Level 2 is Log.VERBOSE.
        if (Log.isLoggable(str, 2)) {
            Log.v(str, str2);
        }
    }

    public static Id3Frames fetchAttributes(StreamReader2 streamReader2, boolean parseAll) {
        DefaultInstanceProvider provider;
        // parseAll passes a null provider to the parser; otherwise the shared
        // DefaultInstanceProvider is passed.
        if (parseAll) {
            provider = null;
        } else {
            provider = DefaultInstanceProvider.INSTANCE;
        }
        Id3Frames frames = new Id3TagParser().parseTag(streamReader2, provider);
        // Callers get null instead of an empty result, so a non-null return always has at least
        // one entry.
        return (frames == null || frames.entries.isEmpty()) ? null : frames;
    }

    /**
     * Calls the supplier under the caller's identity first, and only on SecurityException retries
     * it under this process's identity. The finally block restores the caller identity even if the
     * retry throws, and a second SecurityException propagates.
     */
    public static Object runAsSelf(Supplier supplier) {
        try {
            return supplier.get();
        } catch (SecurityException e) {
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return supplier.get();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }

    /**
     * Walks the two arrays in parallel up to the shorter length and returns the value at the first
     * matching key; a null key matches a null entry. For keys {"a","b","b"}, values {"1","2","3"}
     * and key "b", the result is "2". Returns null when nothing matches.
     */
    public static String lookupByKey(String str, String[] strArr, String[] strArr2) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(strArr);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(strArr2);
        int min = Math.min(strArr.length, strArr2.length);
        for (int i = 0; i < min; i++) {
            String str2 = strArr[i];
            if (str == null && str2 == null) {
                str2 = strArr2[i];
                return str2;
            } else if (str != null && str.equals(str2)) {
                str2 = strArr2[i];
                return str2;
            }
        }
        return null;
    }

    /**
     * Throws IllegalArgumentException carrying the given message, not NullPointerException.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new IllegalArgumentException(str);
        }
    }
}

/*
 * Static helpers with no shared state of their own. They cover Android log calls under a tag
 * derived from the caller's string, Base64 encoding and decoding with a choice of flags,
 * MediaFormat setters, turning an ad request into a mediation config, and mapping a log level to
 * an int code. Two logging methods also reach app-wide singletons: one reports exceptions and one
 * reads a hashed device id.
 */
package app.parcel2;

import ads.core.AdDeviceUtils;
import ads.core.AdRequest;
import ads.core.SessionIds;
import ads.mediation.adapter.AdRequestConfig;


import encoding.LocaleEncoder;

import app.support.util.LogStringUtils;

import app.util3.AppLog;

import app.strings.Strings;

import ads.request.Gender;
import app.level.LogLevel;

import android.content.Context;
import android.media.MediaFormat;
import android.util.Base64;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import ads.webview.SignalServices;

public final class LogUtils {
    public static void logDebug(String str, String str2, Object obj) {
        // Formats with a single argument, so a pattern that needs more arguments throws before
        // anything is logged.
        Log.d(buildTag(str), String.format(str2, obj));
    }

    /**
     * Keywords go into a new HashSet, so duplicates collapse and a null list stays null; gender 1
     * becomes PRIMARY, 2 becomes ALTERNATE, and any other value, such as 0, becomes DEFAULT.
     */
    public static AdRequestConfig convertRecord(AdRequest adRequest, boolean z) {
        Gender kind;
        List<String> list = adRequest.keywords;
        HashSet hashSet = null;
        if (list != null) {
            hashSet = new HashSet(list);
        }
        int i = adRequest.gender;
        if (i == 1) {
            kind = Gender.PRIMARY;
        } else if (i != 2) {
            kind = Gender.DEFAULT;
        } else {
            kind = Gender.ALTERNATE;
        }
        return new AdRequestConfig(new Date(adRequest.timestamp), kind, hashSet, z, adRequest.location);
    }

    public static byte[] decodeBase64(String str, boolean z) {
        // Flag 11 is URL_SAFE, NO_WRAP and NO_PADDING together; 2 is NO_WRAP alone.
        byte[] decode = Base64.decode(str, z ? 11 : 2);
        // An empty result from non-empty input is treated as failure, while empty input simply
        // returns an empty array.
        if (decode.length == 0 && str.length() > 0) {
            String str2 = Strings.decode("", "");
            String message = str.length() != 0 ? str2.concat(str) : new String(str2);
            throw new IllegalArgumentException(message);
        }
        return decode;
    }

    public static final int floorMod(int i, int i2) {
        int i3 = i % i2;
        // Shifts a negative remainder into range: floorMod(-7, 3) gets -1 from %, then returns 2;
        // a zero divisor throws ArithmeticException.
        return i3 < 0 ? i3 + i2 : i3;
    }

    public static void putByteBuffers(MediaFormat mediaFormat, List<byte[]> list) {
        // Each array is wrapped without copying and stored under a key built from its list index.
        for (int i = 0; i < list.size(); i++) {
            String sb2 = LogStringUtils.appendLabeledInt("", "", new StringBuilder(15), i);
            ByteBuffer wrap = ByteBuffer.wrap(list.get(i));
            mediaFormat.setByteBuffer(sb2, wrap);
        }
    }

    public static void logWithLevel(int level, Throwable th, String string) {
        StringBuilder append = new StringBuilder(31).append(Strings.decode("", ""));
        append.append(level);
        AppLog.info(append.toString());
        AppLog.verboseThrowable(string, th);
        // Level 3 stops after local logging; every other level also reports the throwable.
        if (level == 3) {
            return;
        }
        SignalServices.instance.cacheProvider.reportException(th, string);
    }

    public static void putIntIfSet(MediaFormat mediaFormat, String str, int value) {
        // -1 marks an unset value, so the key stays absent from the format.
        if (value != -1) {
            mediaFormat.setInteger(str, value);
        }
    }

    public static int toLevelCode(LogLevel level) {
        LogLevel root = LogLevel.INVALID_REQUEST;
        Gender defaultKind = Gender.DEFAULT;
        // Maps by declaration order: ordinal 0 gives 1, 1 gives 3, 2 gives 2, and any later
        // constant gives 0.
        int ordinal = level.ordinal();
        if (ordinal == 0) {
            return 1;
        }
        if (ordinal == 1) {
            return 3;
        }
        if (ordinal == 2) {
            return 2;
        }
        return 0;
    }

    public static void logError(String str, String str2, Throwable th) {
        Log.e(buildTag(str), str2, th);
    }

    public static void logFormatted(String str, String str2, Object... args) {
        Log.d(buildTag(str), String.format(str2, args));
    }

    public static String buildTag(String str) {
        return LocaleEncoder.encode("", "", new StringBuilder(), str);
    }

    public static void logInfo(String str, String str2) {
        Log.i(buildTag(str), str2);
    }

    public static String encodeBase64(byte[] bArr, boolean z) {
        String encodeToString = Base64.encodeToString(bArr, z ? 11 : 2);
        return encodeToString;
    }

    public static void logDeviceInfo(Context context, boolean z) {
        // When z is true only a fixed message is logged and no device id is read.
        if (z) {
            AppLog.info(Strings.decode("", ""));
            return;
        }
        AdDeviceUtils adDeviceUtils = SessionIds.INSTANCE.idGenerator;
        String hashedDeviceId = AdDeviceUtils.getHashedSecureSetting(context);
        int length = String.valueOf(hashedDeviceId).length();
        // The capacity is only a size hint, and String.valueOf turns a null id into "null", length
        // 4.
        AppLog.info(new StringBuilder(length + 102)
                .append(Strings.decode("", "")).append(hashedDeviceId)
                .append(Strings.decode("", "")).toString());
    }
}

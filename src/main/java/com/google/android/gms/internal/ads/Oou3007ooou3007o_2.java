/*
 * Holds static helpers for checking key-set messages and for turning failures into ParcelableInfo
 * results. Three integer mappers turn enum numbers into small indices or algorithm names, and
 * throw a checked exception for anything outside their range. 〇o0〇o0 chains these checks over a
 * SessionMessage before asking a registry manager for a new key. 〇Ooo picks a path by exception
 * type, 〇〇 and OO〇8 map an integer code to a status code and default message, and Oo0 then drops
 * the parent and attaches exception details when a flag allows. The last three methods convert a
 * timestamp and mix hash codes.
 */
package com.google.android.gms.internal.ads;

import ads.core.AlgorithmCodec;
import ads.core.ConfigFlags;
import ads.core.SessionMessage;
import ads.core.CryptoUtils;
import ads.core.EnumStringMessage;
import ads.core.ErrorCodeException;
import ads.core.ExceptionInfo;
import ads.core.FlagProvider;
import ads.core.IndexUtils;
import ads.core.KeyRegistry;
import ads.core.Offsets;
import ads.core.ParcelableInfo;
import ads.core.RequestWrapper;
import ads.core.TaskRegistry;
import ads.core.TaskRunnable2;
import app.strings.XorCodec;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class Oou3007ooou3007o_2 {
    /**
     * Accepts only inputs 3, 4 and 5, returning 1, 2 and 3; for example i = 4 gives i2 = 2 and
     * returns 2. Any other value throws, with IndexUtils.adjustIndex(i) appended to the message.
     */
    public static int 〇00oOOo(int i) throws GeneralSecurityException {
        int i2 = i - 2;
        if (i2 == 1) {
            return 1;
        }
        if (i2 == 2) {
            return 2;
        }
        if (i2 != 3) {
            throw new GeneralSecurityException(XorCodec.decode("", "").concat(Integer.toString(IndexUtils.adjustIndex(i))));
        }
        return 3;
    }

    /**
     * Same shape as 〇00oOOo but shifted by one: inputs 4, 5 and 6 map to 1, 2 and 3. Anything else
     * throws, with Offsets.checkedOffset(i) in the message.
     */
    public static int 〇o〇0O〇0O(int i) throws GeneralSecurityException {
        int i2 = i - 2;
        if (i2 == 2) {
            return 1;
        }
        if (i2 == 3) {
            return 2;
        }
        if (i2 == 4) {
            return 3;
        }
        throw new GeneralSecurityException(XorCodec.decode("", "").concat(Integer.toString(Offsets.checkedOffset(i))));
    }

    /**
     * Inputs 3 through 7 each return their own decoded name. Any other value throws
     * NoSuchAlgorithmException, whose message carries AlgorithmCodec.forNumber(i).
     */
    public static String 〇O(int i) throws NoSuchAlgorithmException {
        int i2 = i - 2;
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 == 5) {
                            return XorCodec.decode("", "");
                        }
                        throw new NoSuchAlgorithmException(XorCodec.decode("", "").concat(Integer.toString(AlgorithmCodec.forNumber(i))));
                    }
                    return XorCodec.decode("", "");
                }
                return XorCodec.decode("", "");
            }
            return XorCodec.decode("", "");
        }
        return XorCodec.decode("", "");
    }

    public static void 〇o0〇o0(SessionMessage keysetInfo) throws GeneralSecurityException {
        // Throws unless the value type is 4, 5 or 6; the mapped index is then passed to
        // CryptoUtils.getCurveSpec, whose return value is not kept.
        int mapOutputPrefix = 〇o〇0O〇0O(keysetInfo.getConfig().getValueType());
        CryptoUtils.getCurveSpec(mapOutputPrefix);
        // Only the exception matters here: a source type outside 3..7 aborts before the mode and
        // registry checks.
        〇O(keysetInfo.getConfig().getSourceType());
        if (keysetInfo.getModeCase() == 2) {
            throw new GeneralSecurityException(XorCodec.decode("", ""));
        }
        EnumStringMessage payload = keysetInfo.getTiming().getTemplate();
        Logger logger = KeyRegistry.logger;
        // Looking up the manager, checking the allow map and creating the key all happen under the
        // KeyRegistry class lock, so they run as one step against other code that locks that
        // class.
        synchronized (KeyRegistry.class) {
            TaskRunnable2 keyManager = KeyRegistry.findEntry(payload.getName()).getManager();
            ConcurrentMap<String, Boolean> allowedTypes = KeyRegistry.allowedTypes;
            String typeUrl = payload.getName();
            // The manager has already been fetched above, but newKey runs only once the allow map
            // holds true for this name.
            if (!allowedTypes.get(typeUrl)) {
                String name = String.valueOf(payload.getName());
                String prefix = XorCodec.decode("", "");
                // Either branch yields the decoded prefix followed by the name.
                String message = name.length() != 0 ? prefix.concat(name) : new String(prefix);
                throw new GeneralSecurityException(message);
            }
            keyManager.newKey(payload.getPayload());
        }
    }

    /**
     * Picks a path by exception type. RequestWrapper goes through 〇〇, which keeps its request as
     * the parent. ErrorCodeException goes through OO〇8, so its code is mapped to a status. Any
     * other type not covered gets code 1 with its default message.
     */
    public static ParcelableInfo 〇Ooo(Throwable th) {
        if (th instanceof RequestWrapper) {
            RequestWrapper requestWrapper = (RequestWrapper) th;
            return 〇〇(requestWrapper.errorCode, requestWrapper.request);
        } else if (th instanceof ErrorCodeException) {
            ErrorCodeException errorCodeException = (ErrorCodeException) th;
            // A null message is passed as null so that OO〇8 supplies the default text for the
            // code.
            if (errorCodeException.getMessage() == null) {
                return OO〇8(errorCodeException.errorCode, null, null);
            }
            return OO〇8(errorCodeException.errorCode, th.getMessage(), null);
        } else if (!(th instanceof app.util3.ErrorCodeException)) {
            return OO〇8(1, null, null);
        } else {
            app.util3.ErrorCodeException errorCodeException2 = (app.util3.ErrorCodeException) th;
            // Unlike the other branches, this one uses the error code directly as the status,
            // without the OO〇8 table, and passes the message through oo0u3007OOu3007O8_2.〇O.
            return new ParcelableInfo(errorCodeException2.errorCode, oo0u3007OOu3007O8_2.〇O(errorCodeException2.getMessage()), XorCodec.decode("", ""), null, null);
        }
    }

    public static ParcelableInfo 〇〇(int i, ParcelableInfo parcelableInfo) {
        // Code 0 is rejected: throw null raises a NullPointerException.
        if (i == 0) {
            throw null;
        }
        if (i == 8) {
            // With the pass-through flag above zero, code 8 returns the wrapped info itself and no
            // new object is built.
            if (FlagProvider.instance.flags.get(ConfigFlags.passThroughWrappedError).intValue() > 0) {
                return parcelableInfo;
            }
            i = 8;
        }
        return OO〇8(i, null, parcelableInfo);
    }

    /**
     * Code 0 always ends in a NullPointerException, at the first check if str is null and
     * otherwise at the second. When str is null, the first switch chooses a default message from i
     * - 1. The second switch maps i to the status code stored in the result.
     */
    public static ParcelableInfo OO〇8(int i, String str, ParcelableInfo parcelableInfo) {
        if (str == null) {
            if (i == 0) {
                throw null;
            }
            switch (i - 1) {
                case 1:
                    str = XorCodec.decode("", "");
                    break;
                case 2:
                    str = XorCodec.decode("", "");
                    break;
                case 3:
                    str = XorCodec.decode("", "");
                    break;
                case 4:
                    str = XorCodec.decode("", "");
                    break;
                case 5:
                    str = XorCodec.decode("", "");
                    break;
                case 6:
                    str = XorCodec.decode("", "");
                    break;
                case 7:
                    str = XorCodec.decode("", "");
                    break;
                case 8:
                    str = XorCodec.decode("", "");
                    break;
                case 9:
                    str = XorCodec.decode("", "");
                    break;
                case 10:
                    str = XorCodec.decode("", "");
                    break;
                // No case 11 exists here, so i = 12 falls to the default message, while i = 13
                // picks between two messages by the errorCodeVersion flag.
                case 12:
                    if (FlagProvider.instance.flags.get(ConfigFlags.errorCodeVersion).intValue() > 0) {
                        str = XorCodec.decode("", "");
                        break;
                    } else {
                        str = XorCodec.decode("", "");
                        break;
                    }
                case 13:
                    str = XorCodec.decode("", "");
                    break;
                case 14:
                    str = XorCodec.decode("", "");
                    break;
                case 15:
                    str = XorCodec.decode("", "");
                    break;
                case 16:
                    str = XorCodec.decode("", "");
                    break;
                case 17:
                    str = XorCodec.decode("", "");
                    break;
                case 18:
                    str = XorCodec.decode("", "");
                    break;
                default:
                    str = XorCodec.decode("", "");
                    break;
            }
        }
        int i2 = i - 1;
        Object creator = ParcelableInfo.CREATOR;
        if (i == 0) {
            throw null;
        }
        int code = 0;
        // Every i - 1 from 0 through 18 has a case. So codes 1 to 19 always produce a status, and
        // codes outside that range reach the AssertionError below. Example: i = 4 gives i2 = 3 and
        // status 8.
        switch (i2) {
            case 0:
            case 11:
            case 15:
                break;
            case 1:
            case 5:
            case 6:
            case 9:
            case 16:
                code = 1;
                break;
            // i = 13 gives status 9 when errorCodeVersion is at most zero. Otherwise it falls
            // through and gives status 3.
            case 12:
                if (FlagProvider.instance.flags.get(ConfigFlags.errorCodeVersion).intValue() <= 0) {
                    code = 9;
                    break;
                }
                // falls through to code 3 when the flag is set
            case 2:
            case 10:
            case 18:
                code = 3;
                break;
            case 3:
                code = 8;
                break;
            case 4:
            case 8:
            case 17:
                code = 2;
                break;
            case 7:
                code = 4;
                break;
            case 13:
                code = 10;
                break;
            case 14:
                code = 11;
                break;
            default:
                String label;
                switch (i) {
                    case 1:
                        label = XorCodec.decode("", "");
                        break;
                    case 2:
                        label = XorCodec.decode("", "");
                        break;
                    case 3:
                        label = XorCodec.decode("", "");
                        break;
                    case 4:
                        label = XorCodec.decode("", "");
                        break;
                    case 5:
                        label = XorCodec.decode("", "");
                        break;
                    case 6:
                        label = XorCodec.decode("", "");
                        break;
                    case 7:
                        label = XorCodec.decode("", "");
                        break;
                    case 8:
                        label = XorCodec.decode("", "");
                        break;
                    case 9:
                        label = XorCodec.decode("", "");
                        break;
                    case 10:
                        label = XorCodec.decode("", "");
                        break;
                    case 11:
                        label = XorCodec.decode("", "");
                        break;
                    case 12:
                        label = XorCodec.decode("", "");
                        break;
                    case 13:
                        label = XorCodec.decode("", "");
                        break;
                    case 14:
                        label = XorCodec.decode("", "");
                        break;
                    case 15:
                        label = XorCodec.decode("", "");
                        break;
                    case 16:
                        label = XorCodec.decode("", "");
                        break;
                    case 17:
                        label = XorCodec.decode("", "");
                        break;
                    case 18:
                        label = XorCodec.decode("", "");
                        break;
                    default:
                        label = XorCodec.decode("", "");
                        break;
                }
                String concat = XorCodec.decode("", "").concat(label);
                throw new AssertionError(concat);
        }
        // The supplied parent is kept as given. The last argument, the binder, starts as null and
        // is set only by Oo0.
        return new ParcelableInfo(code, str, XorCodec.decode("", ""), parcelableInfo, null);
    }

    public static ParcelableInfo Oo0(Throwable th, TaskRegistry taskRegistry) {
        ParcelableInfo result = 〇Ooo(th);
        int i = result.statusCode;
        // For status 3 or 0, the parent is dropped unless its text equals the decoded string.
        // Parents of other statuses are always kept.
        if ((i == 3 || i == 0) && (result.parent) != null && !result.parent.text.equals(XorCodec.decode("", ""))) {
            result.parent = null;
        }
        // Exception details are attached only when the flag is true and a registry is present.
        // Otherwise the result goes back as built.
        if (!FlagProvider.instance.flags.get(ConfigFlags.attachExceptionInfo).booleanValue() || taskRegistry == null) {
            return result;
        }
        result.binder = new ads.core.ResponseInfoSource(new ExceptionInfo(taskRegistry.firstTask, "", taskRegistry, taskRegistry.listener));
        return result;
    }

    // Converts seconds counted from 1904-01-01 into a Date.
    public static Date 〇O8(long timestampSeconds) {
        // The offset is the number of seconds between the two epochs, so an input of 2082844800
        // yields Date(0). Each further second adds 1000 ms, and very large inputs overflow the
        // long product without an error.
        return new Date((timestampSeconds - 2082844800L) * 1000);
    }

    public static int 〇oO(@CheckForNull Object obj) {
        // A null object hashes as 0, and mixing 0 still gives 0, since both multiplications and
        // the rotation keep zero at zero.
        return O8〇oO8〇88(obj == null ? 0 : obj.hashCode());
    }

    // Spreads the bits of a hash code.
    public static int O8〇oO8〇88(int i) {
        // Multiplies, rotates left by 15 bits and multiplies again, so low and high input bits
        // both affect the result. Overflow wraps silently, as int arithmetic does in Java.
        return Integer.rotateLeft(i * -862048943, 15) * 461845907;
    }
}

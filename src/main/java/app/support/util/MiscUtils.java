package app.support.util;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.text.StringBuilders;

import app.collections.ArrayUtils;
import app.collections.EmptySetHolder;
import app.strings.Strings;

public class MiscUtils {

    /**
     * Maps family code 1 (IPv4) to 4 bytes and 2 (IPv6) to 16 bytes.
     */
    public static int addressLengthBytes(int family) {
        return switch (family) {
            case 1 -> 4;
            case 2 -> 16;
            default -> throw new IllegalArgumentException(Strings.decode("",
                    ""));
        };
    }

    /**
     * Formats the first four bytes of an IPv4 address as unsigned numbers.
     */
    public static String formatIpv4Bytes(byte[] addr) {
        StringBuilder builder = new StringBuilder();
        StringBuilders.appendNumber(builder, addr[0] & 0xff, "", "");
        StringBuilders.appendNumber(builder, addr[1] & 0xff, "", "");
        StringBuilders.appendNumber(builder, addr[2] & 0xff, "", "");
        return builder.append(addr[3] & 0xff).toString();
    }

    /**
     * @return 1 for an IPv4 address, 2 for an IPv6 address
     * @throws IllegalArgumentException if the address family is not recognized
     */
    public static int addressFamilyCode(InetAddress addr) {
        if (addr instanceof Inet4Address) {
            return 1;
        } else if (addr instanceof Inet6Address) {
            return 2;
        } else {
            throw new IllegalArgumentException(Strings.decode("",
                    ""));
        }
    }

    public static boolean isAsciiByte(byte b) {
        return b >= 0;
    }

    public static boolean isUtf8StartByte(byte b) {
        return b > (byte) 0xBF;
    }

    public static void appendIdentity(Object obj, StringBuilder builder) {
        if (obj == null) {
            builder.append(Strings.decode("", ""));
        } else {
            // Anonymous classes have no simple name, so fall back to the last part of the full name.
            var className = obj.getClass().getSimpleName();
            if (className.length() <= 0) {
                className = obj.getClass().getName();
                var end = className.lastIndexOf('.');
                if (end > 0) {
                    className = className.substring(end + 1);
                }
            }
            builder.append(className);
            builder.append('{');
            builder.append(Integer.toHexString(System.identityHashCode(obj)));
        }
    }

    public static final <T> Set<T> singletonSet(T element) {
        return Collections.singleton(element);
    }

    @SafeVarargs
    public static final <T> Set<T> asSetOf(T... elements) {
        return elements.length > 0 ? ArrayUtils.toSet(elements) : EmptySetHolder.EMPTY;
    }

    @SafeVarargs
    public static final <T> HashSet<T> newHashSetOf(T... elements) {
        var destination = new HashSet<T>(CollectionUtils.growCapacity(elements.length));
        ArrayUtils.addAllTo(elements, destination);
        return destination;
    }
}

/*
 * Computes a value from a ClickModule's string according to kind. Kind 1 returns the string
 * lower-cased, and kind 0 maps it by exact match to one of four u3007o8OOoO0_2 constants, with a
 * fallback. Any other kind returns a one-element set holding the lower-cased string. Results of
 * kinds 0 and 1 also pass through O8oOou3007u3007O_2.〇oO before being returned.
 */
package ads.clicks;


import ads.core.TypedCallback;
import app.strings.XorCodec;

import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.u3007o8OOoO0_2;

import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

public final class ValueTransformer implements TypedCallback
{
    public final int kind;
    public final ClickModule source;

    public ValueTransformer(final ClickModule source, final int kind) {
        this.kind = kind;
        // Every branch stores the same source, so kind only changes what get returns.
        switch(kind) {
            case 1: {
                this.source = source;
                break;
            }
            case 2: {
                this.source = source;
                break;
            }
            default: {
                this.source = source;
                break;
            }
        }
    }

    @Override
    public final Object get() {
        switch(kind) {
            case 1: {
                final String lower = this.source.value.toLowerCase(Locale.ROOT);
                O8oOou3007u3007O_2.〇oO(lower);
                return lower;
            }
            // Though written before case 0, default only runs for kinds other than 0 and 1, since
            // Java matches case labels regardless of order; each call builds a new HashSet.
            default: {
                final ClickModule source = this.source;
                Objects.requireNonNull(source);
                final HashSet<String> set = new HashSet<>();
                set.add(source.value.toLowerCase(Locale.ROOT));
                return set;
            }
            case 0: {
                // Matching here is on the raw value and is case-sensitive, unlike the other kinds;
                // a value differing only in case falls to the fallback constant.
                final String value = this.source.value;
                int index;
                // The hash narrows to one candidate and equals confirms it, so index stays -1 for
                // a colliding but different string.
                switch (value.hashCode()) {
                    case -1999289321:
                        index = value.equals(XorCodec.decode("", "")) ? 2 : -1;
                        break;
                    case -1372958932:
                        index = value.equals(XorCodec.decode("", "")) ? 1 : -1;
                        break;
                    case 543046670:
                        index = value.equals(XorCodec.decode("", "")) ? 3 : -1;
                        break;
                    case 1951953708:
                        index = value.equals(XorCodec.decode("", "")) ? 0 : -1;
                        break;
                    default:
                        index = -1;
                        break;
                }
                final u3007o8OOoO0_2 result;
                switch (index) {
                    case 0:
                        result = u3007o8OOoO0_2.〇oO00O;
                        break;
                    case 1:
                        result = u3007o8OOoO0_2.o〇0〇8o〇;
                        break;
                    case 2:
                        result = u3007o8OOoO0_2.O〇8O08OOo;
                        break;
                    case 3:
                        result = u3007o8OOoO0_2.〇O〇;
                        break;
                    default:
                        // Any unmatched value, including one that shares a known hash, maps to
                        // this fallback constant.
                        result = u3007o8OOoO0_2.〇O8O00oo〇;
                        break;
                }
                O8oOou3007u3007O_2.〇oO(result);
                return result;
            }
        }
    }
}

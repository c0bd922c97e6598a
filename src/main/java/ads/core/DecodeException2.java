/*
 * Checked IOException subtype with no fields or added behavior; callers tell it apart only by
 * type.
 */
package ads.core;

import java.io.IOException;

public final class DecodeException2 extends IOException {
}

/*
 * Checks a result according to kind and, if the check passes, returns the stored source future.
 * Kinds 1 and 2 throw ValidationException when the check fails. Kind 0 instead returns a failed
 * oo0u3007_2 future. Any other kind returns source without checking.
 */
package ads.core;

import com.google.android.gms.internal.ads.Oo8Ou3007u3007_2;
import com.google.android.gms.internal.ads.oo0u3007_2;

public final class ResultValidator implements AsyncFunction {
    public final int kind;
    public final ExecutableFuture source;

    public ResultValidator(ExecutableFuture source, int kind) {
        this.kind = kind;
        // Every branch stores the same source, so kind only matters later, in apply.
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    this.source = source;
                    return;
                }
                this.source = source;
                return;
            }
            this.source = source;
            return;
        }
        this.source = source;
    }

    @Override
    public final ExecutableFuture apply(Object obj) throws ValidationException {
        int kind = this.kind;
        if (kind != 0) {
            // Kind 1 rejects only a null result.
            if (kind == 1) {
                if (((Oo8Ou3007u3007_2) obj) == null) {
                    throw new ValidationException(1, StringTable.StringDecoder.decode("", ""));
                }
                return this.source;
            } else if (kind == 2) {
                Oo8Ou3007u3007_2 result = (Oo8Ou3007u3007_2) obj;
                // Kind 2 also requires the result's O〇o8ooOo〇() to be non-null.
                if (result != null && result.O〇o8ooOo〇() != null) {
                    return this.source;
                }
                throw new ValidationException(1, StringTable.StringDecoder.decode("", ""));
            } else {
                return this.source;
            }
        }
        ExecutableFuture execFuture = this.source;
        // Kind 0 reports a null result as a failed future instead of throwing, so the error
        // surfaces when the caller reads that future.
        if (obj == null) {
            ValidationException exception = new ValidationException(1, StringTable.StringDecoder.decode("", ""));
            execFuture = new oo0u3007_2<>(exception);
        }
        return execFuture;
    }
}

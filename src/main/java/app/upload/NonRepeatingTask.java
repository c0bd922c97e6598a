/*
 * A SingleUseTask whose performExecute does nothing and always returns false.
 */
package app.upload;

import com.google.android.gms.measurement.internal.u3007oO_2;

public final class NonRepeatingTask extends SingleUseTask {
    public NonRepeatingTask(u3007oO_2 measurement) {
        super(measurement);
    }

    @Override
    public final boolean performExecute() {
        return false;
    }
}

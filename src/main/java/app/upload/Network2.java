/*
 * Lets subclasses be built from the measurement service alone by passing 0 as the base class's
 * second constructor argument.
 */
package app.upload;

import com.google.android.gms.measurement.internal.Oo0_2;
import com.google.android.gms.measurement.internal.u3007oO_2;

/** Base of the measurement components that run once (see SingleUseCheckedTask). */
public abstract class Network2 extends Oo0_2 {
    public Network2(u3007oO_2 measurementService) {
        super(measurementService, 0);
    }
}

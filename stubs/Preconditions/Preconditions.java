// Stand-in for the material library's edge treatment under the obfuscated name Preconditions.Preconditions
// (what a new shape gets for its edges); the served com.google.android.material.shape.EdgeTreatment does the work.
package Preconditions;

import com.google.android.material.shape.EdgeTreatment;

public class Preconditions extends EdgeTreatment {
    public final int kind;

    public Preconditions(int kind) {
        this.kind = kind;
    }
}

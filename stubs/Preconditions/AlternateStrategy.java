// Stand-in for the material library's cut corner treatment under the obfuscated name
// Preconditions.AlternateStrategy; the served CutCornerTreatment draws the corner.
package Preconditions;

import com.google.android.material.shape.CutCornerTreatment;

public class AlternateStrategy extends CutCornerTreatment {
}

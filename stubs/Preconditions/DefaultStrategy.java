// Stand-in for the material library's rounded corner treatment under the obfuscated name
// Preconditions.DefaultStrategy; the served RoundedCornerTreatment draws the corner.
package Preconditions;

import com.google.android.material.shape.RoundedCornerTreatment;

public class DefaultStrategy extends RoundedCornerTreatment {
}

/*
 * A configuration type whose constructor takes kinds, groups, flags, levels and an extra group.
 */
package ads.core;

public final class ModelConfig {
    public ModelConfig(int[] kinds, EntryGroup[] groups, int[] flags, int[][][] levels, EntryGroup extraGroup) {
    }
}

/*
 * Immutable playback settings that, as a result callback, copy themselves into a supplied Bundle.
 * Each of the eight fields goes under its own key from the string table.
 */
package ads.core;

import android.os.Bundle;

public final class PlaybackState implements ValueCallback2 {
    public final int type;
    public final boolean enabled;
    public final int endIndex;
    public final boolean looping;
    public final boolean muted;
    public final int repeatCount;
    public final int startIndex;
    public final float volume;

    @Override
    public final void onResult(Object obj) {
        // Fills the caller's bundle in place; an existing value under the same key is replaced.
        Bundle bundle = (Bundle) obj;
        bundle.putInt(StringTable.StringDecoder.decode("", ""), this.type);
        bundle.putBoolean(StringTable.StringDecoder.decode("", ""), this.enabled);
        bundle.putBoolean(StringTable.StringDecoder.decode("", ""), this.looping);
        bundle.putInt(StringTable.StringDecoder.decode("", ""), this.repeatCount);
        bundle.putInt(StringTable.StringDecoder.decode("", ""), this.startIndex);
        bundle.putInt(StringTable.StringDecoder.decode("", ""), this.endIndex);
        bundle.putFloat(StringTable.StringDecoder.decode("", ""), this.volume);
        bundle.putBoolean(StringTable.StringDecoder.decode("", ""), this.muted);
    }

    /**
     * Arguments follow the bundle order, not the field order: type, enabled, looping, repeatCount,
     * startIndex, endIndex, volume, muted.
     */
    public PlaybackState(int i, boolean z, boolean z2, int i2, int i3, int i4, float f, boolean z3) {
        this.type = i;
        this.enabled = z;
        this.looping = z2;
        this.repeatCount = i2;
        this.startIndex = i3;
        this.endIndex = i4;
        this.muted = z3;
        this.volume = f;
    }

}

/*
 * Immutable speed and pitch pair, checked positive on construction, with a precomputed integer
 * speed factor; equality and hashing look at speed and pitch only.
 */
package ads.core;

/** The speed and pitch that media plays at; 1 is normal. */
public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);

    public final float speed;
    public final float pitch;
    /** Microseconds of media played per millisecond of real time. */
    public final int speedFactor;

    public PlaybackParameters(float speed, float pitch) {
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(speed > 0.0f);
        com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // Rounded to the nearest integer: speed 1.5 gives 1500, and speed 1.0004 gives 1000.
        this.speedFactor = Math.round(speed * 1000.0f);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PlaybackParameters other = (PlaybackParameters) obj;
        return speed == other.speed && pitch == other.pitch;
    }

    @Override
    public int hashCode() {
        // Seeds with 527 (17 times 31) and mixes the raw float bits, so equal speed and pitch
        // values always hash alike.
        return (Float.floatToRawIntBits(speed) + 527) * 31 + Float.floatToRawIntBits(pitch);
    }
}

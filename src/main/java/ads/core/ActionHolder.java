/*
 * Mutable record of a player's state, with public fields and no logic; readers such as
 * ActionUtils.isEnabled combine several fields, so changing one field can change what listeners
 * are told.
 */
package ads.core;

/**
 * Snapshot of a player's state that the lifecycle callbacks read when they tell listeners
 * what changed.
 */
public final class ActionHolder {
    /** Source the state belongs to (handed to onAdFailed). */
    public LooperProvider error;
    /** Track groups of the current source. */
    public ItemArray action;
    /** Whether playback should go on once ready. */
    public boolean visible;
    /** Playback state. */
    public int state;
    /** State flag passed to onAdStateChanged. */
    public boolean active;
    /** Error that stopped playback, or null. */
    public RetryException request;
    /** Why playback is held back although it should go on. */
    public int progress;
    /** Speed settings in use. */
    public ImpressionInfo impression;
    /** Whether a source is loading. */
    public boolean muted;
    /** Playback state as reported to onErrorCode. */
    public int errorCode;
    /**
     * Extra data kept with the state; its type declares no members.
     */
    public ActionPayload payload;
    /** Timeline that the state is in (an ads.core.Timeline). */
    public LooperProvider parity;
    /** Period that is playing. */
    public MediaPeriodId owner;
    /** Playing position in that period, in microseconds. */
    public long position;
    /** Position in the period that playback was asked to start at, in microseconds. */
    public long startPosition;
}

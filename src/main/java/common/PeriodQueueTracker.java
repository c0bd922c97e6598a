/*
 * Keeps the analytics' picture of the player's period queue. The queue and the playing, reading
 * and current periods are set from outside. updateTimelines is then called with each new timeline
 * so that every tracked period keeps one. findCurrentPeriod matches the player's position against
 * a queue by period uid and by whether an ad is playing.
 */
package common;

import ads.core.MediaPeriodId;
import ads.core.PeriodHolder;
import ads.core.Timeline;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Follows the queue of media periods of the player for the playback analytics: the period that
 * plays, the one being read, the one the player reports as current, and the timeline of each.
 */
public final class PeriodQueueTracker {
    public List<MediaPeriodId> periodQueue = Collections.emptyList();
    /**
     * These three are typed Object but are cast to MediaPeriodId in updateTimelines, so each must
     * hold one or null.
     */
    public Object playingPeriod;
    public Object readingPeriod;
    public Object currentPeriod;
    public final Object period = new PeriodHolder();
    public Map<MediaPeriodId, Timeline> timelines = new HashMap<>();

    /** The period of {@code queue} (or the playing one when the queue is empty) the player is in now. */
    public static MediaPeriodId findCurrentPeriod(PlayerState player, List<MediaPeriodId> queue,
            MediaPeriodId playingPeriod, PeriodHolder period) {
        Timeline timeline = player.getTimeline();
        // An empty timeline yields no uid; then nothing matches and the result is null.
        Object periodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(player.getCurrentPeriodIndex());
        boolean playingAd = player.isPlayingAd();
        // Queue order decides: the first period with the same uid and the same ad or content kind
        // wins.
        for (MediaPeriodId id : queue) {
            if (matches(id, periodUid, playingAd)) {
                return id;
            }
        }
        // The playing period is tried only when the queue is empty.
        if (queue.isEmpty() && playingPeriod != null && matches(playingPeriod, periodUid, playingAd)) {
            return playingPeriod;
        }
        return null;
    }

    private static boolean matches(MediaPeriodId id, Object periodUid, boolean playingAd) {
        // An id with adGroupIndex -1 is content and matches only while no ad plays; any other
        // index matches only while an ad plays.
        return id.value.equals(periodUid) && (id.adGroupIndex != -1) == playingAd;
    }

    /** Keeps the timeline of every tracked period: the given one where it holds the period, else the last known. */
    public void updateTimelines(Timeline timeline) {
        // A fresh map is swapped in only at the end, so addTimeline can still look up the old
        // timelines while it fills this one. Periods that no timeline holds are dropped.
        Map<MediaPeriodId, Timeline> updated = new HashMap<>();
        if (periodQueue.isEmpty()) {
            addTimeline(updated, (MediaPeriodId) playingPeriod, timeline);
            addTimeline(updated, (MediaPeriodId) readingPeriod, timeline);
            addTimeline(updated, (MediaPeriodId) currentPeriod, timeline);
        } else {
            for (MediaPeriodId id : periodQueue) {
                addTimeline(updated, id, timeline);
            }
            addTimeline(updated, (MediaPeriodId) currentPeriod, timeline);
        }
        timelines = updated;
    }

    private void addTimeline(Map<MediaPeriodId, Timeline> into, MediaPeriodId id, Timeline timeline) {
        if (id == null || into.containsKey(id)) {
            return;
        }
        // A period missing from the new timeline keeps its last known one; with none known, it is
        // left out.
        if (timeline.getIndexOfPeriod(id.value) != -1) {
            into.put(id, timeline);
        } else {
            Timeline known = timelines.get(id);
            if (known != null) {
                into.put(id, known);
            }
        }
    }
}

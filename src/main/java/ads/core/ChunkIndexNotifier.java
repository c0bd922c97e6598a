/*
 * A track group selection with a static helper that adds up an array of durations and gives each
 * non-null builder in a list a ChunkTimeInfo holding that total and its own duration.
 */
package ads.core;

import app.util5.Clock;

import java.util.List;

public final class ChunkIndexNotifier extends TrackGroupSelection {
   public ChunkIndexNotifier(TrackGroup group, int[] tracks, EmptyMarker2 marker, List entries, Clock clock) {
      super(group, tracks, 0);

      com.google.android.gms.internal.ads.oou3007O_2.O〇〇〇o(entries);
   }

   public static void notifyChunks(List<ImmutableSetBuilder<ChunkTimeInfo>> list, long[] timeArray) {
      long total = 0L;

      int index;
      for(index = 0; index < timeArray.length; ++index) {
         total += timeArray[index];
      }

      // timeArray is read at every list index, so it must be at least as long as the list; for
      // example, times {2, 3} give a total of 5 and the infos (5, 2) and (5, 3).
      for(index = 0; index < list.size(); ++index) {
         ImmutableSetBuilder<ChunkTimeInfo> builder = list.get(index);
         if (builder != null) {
            builder.Oo0(new ChunkTimeInfo(total, timeArray[index]));
         }
      }
   }
}

/*
 * Declares abstract getters only. The nesting groups the types as frame, counter and leaf, and
 * each builder class is empty, so its setters live in the implementations.
 */
package app.data;

/**
 * The abstract value types of a report envelope (AutoValue style); the final classes of this package
 * ({@link CountersValue}, {@link StatsRecord}, {@link StatsValue}) are their written-out implementations.
 */
public abstract class Envelope {

  /** A cache frame: its level, name, size and capacity, hit/miss/eviction counts and region. */
  public abstract static class Frame {
    /**
     * Size and capacity are ints, while hits, misses and evictions are longs because those counts
     * can pass the int range.
     */
    public abstract int getLevel();

    public abstract String getName();

    public abstract int getSize();

    public abstract int getCapacity();

    public abstract long getHits();

    public abstract long getMisses();

    public abstract long getEvictions();

    public abstract String getRegion();

    public abstract static class FrameBuilder {
    }
  }

  /**
   * Section, Entry, Record, Group and Node only give a namespace to the types inside them; they
   * declare no members.
   */
  public abstract static class Section {
    public abstract static class Entry {

      /** A counter: an optional ratio, the count, whether enabled, depth and first/last seen times. */
      public abstract static class Counter {
        /**
         * The boxed Double lets an absent ratio be null, unlike the primitive getters next to it.
         */
        public abstract Double getRatio();

        public abstract int getCount();

        public abstract boolean isEnabled();

        public abstract int getDepth();

        public abstract long getFirstSeen();

        public abstract long getLastSeen();

        public abstract static class CounterBuilder {
        }
      }

      public abstract static class Record {
        public abstract static class Group {
          public abstract static class Node {

            /** A leaf of a record: its timestamp, label, optional host, start time and priority. */
            public abstract static class Leaf {
              public abstract long getTimestamp();

              public abstract String getLabel();

              /**
               * The return type is a plain String, so a leaf without a host hands back null.
               */
              public abstract String getHost();

              public abstract long getStartTime();

              public abstract int getPriority();

              public abstract static class LeafBuilder {
              }
            }
          }
        }
      }
    }
  }
}

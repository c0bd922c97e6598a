/*
 * Declares abstract getters for the model's value types, nested as label, entry, setting and
 * group. Entries and settings are made through Draft classes, and groups through an Editor that
 * toBuilder hands out.
 */
package app.data;

/**
 * The abstract value types of the model (AutoValue style); {@link TextLabel}, {@link Snapshot},
 * {@link SettingValue} and {@link ItemGroup} are their written-out implementations.
 */
public abstract class Model {

  /** An element of an item group's lists. */
  public abstract static class Item {
  }

  /**
   * Details and Group only give a namespace to the types inside them.
   */
  public abstract static class Details {

    public abstract static class Label {
      public abstract String getText();
    }

    public abstract static class Entry {
      public abstract int getMajor();

      public abstract String getName();

      public abstract int getMinor();

      public abstract long getTimestampMillis();

      public abstract long getDurationMillis();

      public abstract boolean isActive();

      public abstract int getPriority();

      public abstract String getPath();

      public abstract String getSummary();

      /**
       * build on a Draft is the only way shown to get an Entry; the setters belong to the
       * implementation.
       */
      public abstract static class Draft {
        public abstract Entry build();
      }
    }

    public abstract static class Setting {
      public abstract String getTitle();

      public abstract String getSubtitle();

      public abstract int getIndex();

      public abstract boolean isSelected();

      public abstract static class Draft {
        public abstract Setting build();
      }
    }

    public abstract static class Group {
      public abstract static class Base {
        public abstract Ordering getOrdering();

        public abstract OptionalValue<Item> getPrimaryItems();

        public abstract OptionalValue<Item> getSecondaryItems();

        /**
         * The boxed Boolean lets enabled be null, unlike limit, which is a primitive int.
         */
        public abstract Boolean getEnabled();

        public abstract int getLimit();

        /**
         * setOrdering hands back the Editor, so calls can chain into build.
         */
        public abstract Editor toBuilder();

        /** The ordering of a group's items. */
        public abstract static class Ordering {
        }

        /** An optional list of values. */
        public abstract static class OptionalValue<T> {
        }

        public abstract static class Editor {
          public abstract Editor setOrdering(Ordering ordering);

          public abstract Base build();
        }
      }
    }
  }
}

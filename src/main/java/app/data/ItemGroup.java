/*
 * Immutable group holding an ordering, two optional item sets, a nullable enabled flag and an int
 * limit, read through the Group.Base getters. New groups come only from the nested Builder, whose
 * build requires ordering and limit. toBuilder goes the other way by copying every field into a
 * fresh Builder, so a changed copy can be built. equals and hashCode cover the same five fields in
 * the same order.
 */
package app.data;

import app.data.Model.Details.Group;
import app.data.Model.Item;
import app.strings.XorCodec;
import app.text.StringBuilders;
import encoding.LocaleEncoder;
import text.Messages;
import builders.Appender;

public final class ItemGroup extends Group.Base {

  public final Ordering ordering;
  /**
   * May be null, like secondaryItems and enabled: equals treats two nulls as equal and hashCode
   * mixes in 0 for null.
   */
  public final OptionalValue<Item> primaryItems;
  public final OptionalValue<Item> secondaryItems;
  public final Boolean enabled;
  public final int limit;

  private ItemGroup(Ordering ordering, OptionalValue<Item> primaryItems, OptionalValue<Item> secondaryItems, Boolean enabled, int limit) {
    this.ordering = ordering;
    this.primaryItems = primaryItems;
    this.secondaryItems = secondaryItems;
    this.enabled = enabled;
    this.limit = limit;
  }

  @Override
  public Ordering getOrdering() {
    return ordering;
  }

  @Override
  public OptionalValue<Item> getPrimaryItems() {
    return primaryItems;
  }

  @Override
  public OptionalValue<Item> getSecondaryItems() {
    return secondaryItems;
  }

  @Override
  public Boolean getEnabled() {
    return enabled;
  }

  @Override
  public int getLimit() {
    return limit;
  }

  /**
   * Passes this to the private Builder constructor, whose cast to ItemGroup holds because this is
   * its only caller.
   */
  @Override
  public Group.Base.Editor toBuilder() {
    return new Builder(this);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Group.Base) {
      Group.Base that = (Group.Base) obj;
      // ordering is dereferenced without a null check because build refuses a null ordering; any
      // Group.Base with matching getter values counts as equal, not only an ItemGroup.
      return this.ordering.equals(that.getOrdering()) && (this.primaryItems == null ? that.getPrimaryItems() == null : this.primaryItems.equals(that.getPrimaryItems())) && (this.secondaryItems == null ? that.getSecondaryItems() == null : this.secondaryItems.equals(that.getSecondaryItems())) && (this.enabled == null ? that.getEnabled() == null : this.enabled.equals(that.getEnabled())) && this.limit == that.getLimit();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003, then XORs in one field's hash; the first
    // step turns 1 into 1000003 before ordering is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= ordering.hashCode();
    h$ *= 1000003;
    h$ ^= (primaryItems == null) ? 0 : primaryItems.hashCode();
    h$ *= 1000003;
    h$ ^= (secondaryItems == null) ? 0 : secondaryItems.hashCode();
    h$ *= 1000003;
    h$ ^= (enabled == null) ? 0 : enabled.hashCode();
    h$ *= 1000003;
    h$ ^= limit;
    return h$;
  }

  @Override
  public String toString() {
    return Appender.finish(new StringBuilder()
        .append(XorCodec.decode("", ""))
        .append(ordering)
        .append(XorCodec.decode("", ""))
        .append(primaryItems)
        .append(XorCodec.decode("", ""))
        .append(secondaryItems)
        .append(XorCodec.decode("", ""))
        .append(enabled)
        .append(XorCodec.decode("", "")), limit,
        "", "");
  }

  public static final class Builder extends Editor {
    public Ordering ordering;
    public OptionalValue<Item> primaryItems;
    public OptionalValue<Item> secondaryItems;
    public Boolean enabled;
    public Integer limit;

    public Builder() {
    }

    private Builder(Group.Base source) {
      ItemGroup instance = (ItemGroup) source;
      this.ordering = instance.ordering;
      this.primaryItems = instance.primaryItems;
      this.secondaryItems = instance.secondaryItems;
      this.enabled = instance.enabled;
      this.limit = instance.limit;
    }

    @Override
    public Editor setOrdering(Ordering ordering) {
      this.ordering = ordering;
      return this;
    }

    @Override
    public Group.Base build() {
      // Only the ordering and the limit are required.
      String missing = "";
      if (ordering == null) {
        // The first check starts from a fresh empty builder and the second extends the text
        // gathered so far, so the message grows in field order.
        missing = Messages.append("", "", StringBuilders.of(""));
      }
      if (limit == null) {
        missing = Messages.append("", "", StringBuilders.of(missing));
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException(LocaleEncoder.encode("", "", new StringBuilder(), missing));
      }
      // Reached only with ordering and limit set, so unboxing the Integer limit into the int field
      // cannot throw.
      return new ItemGroup(
          ordering,
          primaryItems,
          secondaryItems,
          enabled,
          limit);
    }
  }

}

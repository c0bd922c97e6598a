/*
 * Mutable builder for a SessionConfig message: it starts from SessionConfig's default instance and
 * changes the inherited instance field only through static SessionConfig helpers, one per field.
 * The mutators share one shape: when isBuilt is set they call copyOnWrite and clear the flag, then
 * hand instance and the argument to SessionConfig and return this so calls chain. Accessors read
 * instance directly and skip that guard, and the list accessors return unmodifiable views. Several
 * method names differ from the SessionConfig member they reach, so follow the delegated call, not
 * the name, when tracing which field changes.
 */
package app.flags;

import java.util.Collections;
import java.util.List;

import app.strings.Strings;

public  final class ProtoBuilder extends
    AbstractMessageBuilder<
        SessionConfig, ProtoBuilder>
    implements  ConfigProvider {
  /**
   * Passes SessionConfig.getDefaultInstance() to AbstractMessageBuilder as the starting message;
   * instance and isBuilt, used throughout, are inherited from there and not declared in this
   * class.
   */
  public  ProtoBuilder() {
    super(SessionConfig.getDefaultInstance());
  }

  public final ProtoBuilder clearLabel() {
    // copyOnWrite runs only while isBuilt is set, and the flag is cleared right after, so in a
    // chain such as clearLabel().setName(n).setKind(1) at most the first call runs copyOnWrite and
    // the other two go straight to SessionConfig, until something sets isBuilt again.
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearLabel(instance);
    return this;
  }

  /**
   * Reads SessionConfig's entries list: getFlags, getFlagsList, getFlagsCount, addFlags, setFlags
   * and removeFlags all reach entry methods, while clearFlags and addAllFlags call SessionConfig
   * methods named for flags. No guard here because reading leaves instance unchanged.
   */
  public final RecordMessage getFlags(int index) {
    return instance.getEntry(index);
  }

  /**
   * String setters pass value through with no null or format check in this class; whatever
   * SessionConfig.setName does with null is what the caller gets.
   */
  public final ProtoBuilder setName(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    // The builder never writes fields itself; each change is a static SessionConfig call with
    // instance as its target.
    SessionConfig.setName(instance, value);
    return this;
  }

  public final ProtoBuilder clearText() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearText(instance);
    return this;
  }

  /**
   * Collections.unmodifiableList makes add, remove or set on the returned list throw
   * UnsupportedOperationException, so page edits must go through addPages, setPages, removePages,
   * addAllPages or clearPages; the raw List type leaves element types unchecked at compile time.
   */
  public final List getPagesList() {
    return Collections.unmodifiableList(instance.getPages());
  }

  public final ProtoBuilder addItem(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.addItem(instance, value);
    return this;
  }

  /**
   * Primitive parameters cannot be null; any range rule for the int is left to
   * SessionConfig.setKind.
   */
  public final ProtoBuilder setKind(int value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setKind(instance, value);
    return this;
  }

  public final ProtoBuilder clearFlags() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearFlags(instance);
    return this;
  }

  /**
   * The raw Iterable parameter means the compiler checks nothing about the elements; they reach
   * SessionConfig.addAllItems as given. addAllTags, addAllPages, addAllFlags and addAllExtras take
   * the same raw type.
   */
  public final ProtoBuilder addAllItems(Iterable values) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.addAllItems(instance, values);
    return this;
  }

  /**
   * build() runs on the given ListBuilder and its result is cast to PageInfo before
   * SessionConfig.addPage sees it; if build() yields another type the cast throws
   * ClassCastException, after the copy-on-write guard has already run.
   */
  public final ProtoBuilder addPages(ListBuilder builderForValue) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.addPage(instance, (PageInfo) builderForValue.build());
    return this;
  }

  /**
   * Overloaded by setVersion(long) further down, which writes through SessionConfig.setVersionCode
   * instead; a String argument lands here, while an int or long argument widens to the long
   * overload.
   */
  public final ProtoBuilder setVersion(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setVersion(instance, value);
    return this;
  }

  public final ProtoBuilder setNamespace(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setNamespace(instance, value);
    return this;
  }

  public final ProtoBuilder setEnabled(boolean value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setEnabled(instance, value);
    return this;
  }

  /**
   * Index lookup with no bounds check in this class; together with getPagesCount it lets a caller
   * walk pages from 0 up to the count minus one.
   */
  public final PageInfo getPages(int index) {
    return instance.getPage(index);
  }

  public final ProtoBuilder setTimestamp(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setTimestamp(instance, value);
    return this;
  }

  public final ProtoBuilder setDeadline(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setDeadline(instance, value);
    return this;
  }

  public final ProtoBuilder addAllTags(Iterable values) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.addAllTags(instance, values);
    return this;
  }

  public final ProtoBuilder setSize(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setSize(instance, value);
    return this;
  }

  /**
   * Accessors such as this one skip the isBuilt guard because they only read, so calling them
   * never triggers copyOnWrite or clears the flag.
   */
  public final String getLabel() {
    return instance.getLabel();
  }

  public final ProtoBuilder setAgent(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setAgent(instance, value);
    return this;
  }

  public final ProtoBuilder setUpdatedAt(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setUpdatedAt(instance, value);
    return this;
  }

  public final ProtoBuilder clearTags() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearTags(instance);
    return this;
  }

  public final ProtoBuilder setPriority(int value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setPriority(instance, value);
    return this;
  }

  public final ProtoBuilder setType(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setType(instance, value);
    return this;
  }

  public final ProtoBuilder clearVersion() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearVersion(instance);
    return this;
  }

  public final ProtoBuilder setExpiry(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setExpiry(instance, value);
    return this;
  }

  public final long getOffset() {
    return instance.getOffset();
  }

  public final ProtoBuilder setMode(int value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setMode(instance, value);
    return this;
  }

  public final ProtoBuilder setLevel(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setLevel(instance, value);
    return this;
  }

  public final ProtoBuilder clearKind() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearKind(instance);
    return this;
  }

  public final ProtoBuilder setLabel(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setLabel(instance, value);
    return this;
  }

  public final ProtoBuilder setTotal(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setTotal(instance, value);
    return this;
  }

  public final ProtoBuilder setText(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setText(instance, value);
    return this;
  }

  public final long getTotal() {
    return instance.getTotal();
  }

  public final ProtoBuilder clearTitle() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig message = instance;
    int code = SessionConfig.version;
    // Always fails with a NullPointerException.
    throw null;
  }

  public final ProtoBuilder clearItems() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearItems(instance);
    return this;
  }

  public final ProtoBuilder addAllPages(Iterable values) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.addAllPages(instance, values);
    return this;
  }

  /**
   * Unmodifiable view over instance.getEntries(), the same list getFlags(int) indexes and
   * getFlagsCount measures.
   */
  public final List getFlagsList() {
    return Collections.unmodifiableList(instance.getEntries());
  }

  public final ProtoBuilder setRetryAfter(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setRetryAfter(instance, value);
    return this;
  }

  /**
   * This overload builds the FlagsBuilder and casts its result to RecordMessage, then appends
   * through the same SessionConfig.addEntry call as addFlags(RecordMessage); a build() result of
   * another type throws ClassCastException at the cast.
   */
  public final ProtoBuilder addFlags(FlagsBuilder builderForValue) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.addEntry(instance,
        (RecordMessage) builderForValue.build());
    return this;
  }

  public final ProtoBuilder setCreateTimeMillis(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setCreateTimeMillis(instance, value);
    return this;
  }

  /**
   * Takes an already built RecordMessage, so no build() or cast happens; the value goes to
   * addEntry as passed.
   */
  public final ProtoBuilder addFlags(RecordMessage value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.addEntry(instance, value);
    return this;
  }

  public final ProtoBuilder clearRetryDurationMillis() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearRetryDurationMillis(instance);
    return this;
  }

  public final ProtoBuilder clearPriority() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearPriority(instance);
    return this;
  }

  public final ProtoBuilder clearDetails() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig message = instance;
    Strings.decode("", "");
    SessionConfig.clearDetails(message);
    return this;
  }

  public final ProtoBuilder setLocale(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setLocale(instance, value);
    return this;
  }

  public final ProtoBuilder setAuthority(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setAuthority(instance, value);
    return this;
  }

  public final ProtoBuilder clearPages() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearPages(instance);
    return this;
  }

  public final ProtoBuilder setPath(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setPath(instance, value);
    return this;
  }

  public final ProtoBuilder clearBytes() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearBytes(instance);
    return this;
  }

  public final ProtoBuilder setCode(int value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setCode(instance, value);
    return this;
  }

  public final ProtoBuilder setRetryDelay(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setRetryDelay(instance, value);
    return this;
  }

  public final ProtoBuilder setCached(boolean value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setCached(instance, value);
    return this;
  }

  public final ProtoBuilder setCategory(int value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setCategory(instance, value);
    return this;
  }

  public final ProtoBuilder setScheme(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setScheme(instance, value);
    return this;
  }

  public final int getPagesCount() {
    return instance.getPagesCount();
  }

  public final ProtoBuilder setQuery(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setQuery(instance, value);
    return this;
  }

  /**
   * Unlike the single-item addFlags overloads, which call addEntry, the bulk form goes through
   * SessionConfig.addAllFlags.
   */
  public final ProtoBuilder addAllFlags(Iterable values) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.addAllFlags(instance, values);
    return this;
  }

  /**
   * Counts instance.getEntriesCount(), so it tracks the entries that addFlags, setFlags and
   * removeFlags change.
   */
  public final int getFlagsCount() {
    return instance.getEntriesCount();
  }

  public final ProtoBuilder clearSize() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearSize(instance);
    return this;
  }

  /**
   * The ListBuilder is built and cast to PageInfo before SessionConfig.setPageAt sees the index,
   * so build() runs even if setPageAt then rejects the index; no index check happens here.
   */
  public final ProtoBuilder setPages(int index, ListBuilder builderForValue) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setPageAt(instance, index, (PageInfo) builderForValue.build());
    return this;
  }

  public final ProtoBuilder setTitle(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setTitle(instance, value);
    return this;
  }

  public final ProtoBuilder clearExtras() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearExtras(instance);
    return this;
  }

  public final ProtoBuilder addAllExtras(Iterable values) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.addAllExtras(instance, values);
    return this;
  }

  public final ProtoBuilder setEndTime(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setEndTime(instance, value);
    return this;
  }

  /**
   * Removes by position, not by value, through SessionConfig.removePage; the index is passed on
   * unchecked.
   */
  public final ProtoBuilder removePages(int index) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.removePage(instance, index);
    return this;
  }

  /**
   * Entry counterpart of removePages: removes by position through removeEntryAt with the index
   * passed on unchecked.
   */
  public final ProtoBuilder removeFlags(int index) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.removeEntryAt(instance, index);
    return this;
  }

  public final ProtoBuilder setStartTime(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setStartTime(instance, value);
    return this;
  }

  public final String getQuery() {
    return instance.getQuery();
  }

  public final ProtoBuilder setStatus(int value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setStatus(instance, value);
    return this;
  }

  public final ProtoBuilder setPrefix(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setPrefix(instance, value);
    return this;
  }

  public final ProtoBuilder clearPayload() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearPayload(instance);
    return this;
  }

  public final ProtoBuilder clearAgent() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearAgent(instance);
    return this;
  }

  public final ProtoBuilder clearQuery() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearQuery(instance);
    return this;
  }

  /**
   * Replaces the entry at index through setEntryAt; unlike addFlags there is only a RecordMessage
   * form, so a FlagsBuilder must be built by the caller first.
   */
  public final ProtoBuilder setFlags(int index, RecordMessage value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setEntryAt(instance, index, value);
    return this;
  }

  // Setters the measurement store uses on a bundle.
  public final ProtoBuilder clearAudienceState() {
    // Reaches SessionConfig.clearCodes, not a field named after audience state; search for
    // clearCodes when tracing what this resets, and keep it apart from clearCount, which calls
    // clearCode.
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearCodes(instance);
    return this;
  }

  /**
   * The previous bundle start and end, the instance token and the seed each pair a setter with its
   * own clear call, so clearing goes through SessionConfig rather than setting zero or an empty
   * string.
   */
  public final ProtoBuilder setPreviousBundleStart(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setPreviousBundleStart(instance, value);
    return this;
  }

  public final ProtoBuilder clearPreviousBundleStart() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearPreviousBundleStart(instance);
    return this;
  }

  public final ProtoBuilder setPreviousBundleEnd(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setPreviousBundleEnd(instance, value);
    return this;
  }

  public final ProtoBuilder clearPreviousBundleEnd() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearPreviousBundleEnd(instance);
    return this;
  }

  /**
   * setBundleIndex and setConfigVersion have no clear counterpart in this builder, so their values
   * can only be overwritten from here.
   */
  public final ProtoBuilder setBundleIndex(int value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setBundleIndex(instance, value);
    return this;
  }

  public final ProtoBuilder setInstanceToken(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setInstanceToken(instance, value);
    return this;
  }

  public final ProtoBuilder clearInstanceToken() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearInstanceToken(instance);
    return this;
  }

  public final ProtoBuilder setConfigVersion(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setConfigVersion(instance, value);
    return this;
  }

  /**
   * Delegates to SessionConfig.clearUploadState; the reset is whatever that call clears, with
   * nothing extra done here.
   */
  public final ProtoBuilder resetUploadState() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearUploadState(instance);
    return this;
  }

  public final ProtoBuilder setSeed(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setSeed(instance, value);
    return this;
  }

  public final ProtoBuilder clearSeed() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearSeed(instance);
    return this;
  }

  public final ProtoBuilder clearExpiry() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearExpiry(instance);
    return this;
  }

  public final ProtoBuilder clearTotal() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearTotal(instance);
    return this;
  }

  public final ProtoBuilder clearLevel() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearLevel(instance);
    return this;
  }

  /**
   * Calls SessionConfig.clearCode, the reset matching the SessionConfig.setCode call that setCode
   * makes.
   */
  public final ProtoBuilder clearCount() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearCode(instance);
    return this;
  }

  public final ProtoBuilder setExpiringValue(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setExpiringValue(instance, value);
    return this;
  }

  /**
   * Makes the same SessionConfig.clearPayload call as clearPayload, so the two are
   * interchangeable; setPayload is the matching setter.
   */
  public final ProtoBuilder clearPayloadValue() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.clearPayload(instance);
    return this;
  }

  public final ProtoBuilder setDigest(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setDigest(instance, value);
    return this;
  }

  /**
   * Applies SessionConfig.setDefaultMode to instance after the guard; nothing is checked and
   * nothing is thrown here, so callers get no result beyond the returned builder.
   */
  public final ProtoBuilder validate() {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setDefaultMode(instance);
    return this;
  }

  public final ProtoBuilder setUrl(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setUrl(instance, value);
    return this;
  }

  public final ProtoBuilder setHost(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setHost(instance, value);
    return this;
  }

  /**
   * Writes through SessionConfig.setVersionCode, a different call from the
   * SessionConfig.setVersion used by the String overload.
   */
  public final ProtoBuilder setVersion(long value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setVersionCode(instance, value);
    return this;
  }

  public final ProtoBuilder setPayload(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setPayload(instance, value);
    return this;
  }

  public final ProtoBuilder setSequence(int value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setSequence(instance, value);
    return this;
  }

  public final ProtoBuilder setModel(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setModel(instance, value);
    return this;
  }

  public final ProtoBuilder setFingerprint(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setFingerprint(instance, value);
    return this;
  }

  /**
   * Goes through its own SessionConfig.setPrefixAgent call rather than setPrefix followed by
   * setAgent.
   */
  public final ProtoBuilder setPrefixAgent(String value) {
    if (isBuilt) {
      copyOnWrite();
      isBuilt = false;
    }
    SessionConfig.setPrefixAgent(instance, value);
    return this;
  }

  /**
   * Reads instance.getUrl() without the guard; setUrl changes the same message through
   * SessionConfig.setUrl.
   */
  public final String getUrl() {
    return instance.getUrl();
  }
}

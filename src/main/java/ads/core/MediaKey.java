/*
 * Immutable key that combines a title, a data source, a format, session options and a quality
 * token. Equal keys compare all five fields and fold the same five fields into the hash.
 */
package ads.core;

public final class MediaKey {
  public final String title;
  public final BaseDataSource source;
  public final SentinelLong format;
  public final SessionSettings options;
  public final SingletonToken quality;

  static {
    new RequestBuilder9(0).build3();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MediaKey)) {
      return false;
    }
    MediaKey other = (MediaKey) o;
    // title, source, format and options go through BuildInfo2.areEqual, while quality is
    // dereferenced directly, so this key's quality must not be null.
    return BuildInfo2.areEqual(title, other.title) && quality.equals(other.quality)
        && BuildInfo2.areEqual(source, other.source) && BuildInfo2.areEqual(format, other.format)
        && BuildInfo2.areEqual(options, other.options);
  }

  @Override
  public final int hashCode() {
    // Folds with multiplier 31 in the order title, source, format, quality, options; only source
    // may be null, and it contributes 0.
    int result = title.hashCode() * 31;
    BaseDataSource source = this.source;
    result = (result + (source != null ? source.hashCode() : 0)) * 31;
    result = (format.hashCode() + result) * 31;
    result = (quality.hashCode() + result) * 31;
    return options.hashCode() + result;
  }

  /**
   * The source is accepted as a UriSource and stored under the wider BaseDataSource type.
   */
  public MediaKey(String title, SingletonToken quality, UriSource source, SentinelLong format, SessionSettings options) {
    this.title = title;
    this.source = source;
    this.format = format;
    this.options = options;
    this.quality = quality;
  }
}

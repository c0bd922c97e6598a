/*
 * FooterInfo.setFormat calls it outside its lock, only on changed formats.
 */
package ads.core;

/** Told when the format of the samples written to a track's queue ({@link FooterInfo}) changes. */
public interface FormatChangeListener {
    void onUpstreamFormatChanged(SampleFormat format);
}

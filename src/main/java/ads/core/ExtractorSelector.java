/*
 * A single method that may block on I/O, so it declares IOException and InterruptedException. It
 * returns the chosen extractor as a plain Object.
 */
package ads.core;

import android.net.Uri;

import java.io.IOException;

/** Picks, among a holder's extractors, the one that reads a stream (sniffing each in turn) and readies it. */
public interface ExtractorSelector {
    Object selectExtractor(Object[] extractors, StreamReader2 input, Uri uri) throws IOException, InterruptedException;
}

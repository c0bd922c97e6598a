package ads.core;

import java.io.IOException;

/** A failure of a media data reader, named in {@link StreamReader3#read}'s contract. */
public class SourceException extends IOException {
}

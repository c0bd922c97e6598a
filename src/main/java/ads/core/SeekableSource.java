/*
 * Contract for a source that is opened on a StreamReader2, then seeked and queried for its
 * PlaybackControl.
 */
package ads.core;

import java.io.IOException;

public interface SeekableSource {

	long open(StreamReader2 exo) throws IOException;

	void seek(long timeUs);

	PlaybackControl getSeekMap();
}

/*
 * Produces a SeekResult for a reader at a given position, and can be stopped.
 */
package ads.core;

public interface Scheduler {
	public SeekResult schedule(StreamReader2 reader, long position);

	public void stop();
}

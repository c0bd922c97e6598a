/*
 * Binder interface for controlling and querying video playback: state, mute, volume, duration,
 * position, pause, stop, release and an action listener.
 */
package ads.core;

import android.os.IInterface;

public interface IVideoController extends IInterface {
	int getState();

	void release();

	void stop();

	ActionListener getListener();

	boolean isReady();

	void setMuted(boolean muted);

	float getVolume() throws android.os.RemoteException;

	float getDuration();

	void setListener(ActionListener listener);

	boolean isMuted();

	boolean isPlaying();

	float getPosition();

	void pause();
}

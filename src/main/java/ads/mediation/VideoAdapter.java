/*
 * Gives callers the controller of an adapter's ad video.
 */
package ads.mediation;

import ads.core.IVideoController;

/**
 * An adapter whose ads carry a video that can be controlled.
 */
public interface VideoAdapter {
    IVideoController getVideoController();
}

/*
 * The single INSTANCE holds no state; each get() builds a new ParamPair with the earlier step
 * first and the later step second.
 */
package ads.core;

import com.google.android.gms.internal.ads.o00OO8O_2;

// Provides the pair of request steps whose time apart the duration recorder reports: from the
// start of the ad-request flow to its render step.
public final class TcfTrackerManagerFactory implements TypedCallback<ParamPair> {
    public static final TcfTrackerManagerFactory INSTANCE = new TcfTrackerManagerFactory();

    @Override
    public final ParamPair get() {
        return new ParamPair(o00OO8O_2.O8, o00OO8O_2.O〇oO);
    }
}

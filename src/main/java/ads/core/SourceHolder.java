package ads.core;

import java.util.ArrayList;
import java.util.List;

// держатель медиа-источника: обёртка, список источников и уникальный идентификатор
public final class SourceHolder implements SourceOwner {

    public final com.google.android.gms.internal.ads.u3007u30078_2 mediaSourceWrapper;

    public final List<MediaPeriodId> mediaSources;
    /**
     * Уникальный идентификатор держателя
     */
    public final Object uid;

    public int counter;

    public boolean released;

    /** As an audio event dispatcher's entry: the listener its posted underruns go to (DispatchTask4). */
    public UnderrunListener sink;

    public SourceHolder(Controller controller, boolean force) {
        mediaSourceWrapper = new com.google.android.gms.internal.ads.u3007u30078_2(controller, force);
        mediaSources = new ArrayList<>();
        uid = new Object();
    }

    @Override
    public final MediaId getMediaSource() {
        return mediaSourceWrapper.Oo;
    }

    @Override
    public final Object getUid() {
        return uid;
    }
}

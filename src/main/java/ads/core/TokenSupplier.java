/*
 * Supplies the O〇8O08OOo string of owner.payload after passing it to O8oOou3007u3007O_2.〇oO. The
 * payload must be a u3007u30070_2, or the cast fails.
 */
package ads.core;

import app.feature.TaggedPayload;

public final class TokenSupplier implements TypedCallback {
    public final TaggedPayload owner;

    @Override
    public final Object get() {
        com.google.android.gms.internal.ads.u3007u30070_2 tags = (com.google.android.gms.internal.ads.u3007u30070_2) owner.payload;

        String adTag = tags.O〇8O08OOo;
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇oO(adTag);

        return adTag;
    }

    public TokenSupplier(TaggedPayload payload) {
        owner = payload;
    }

}

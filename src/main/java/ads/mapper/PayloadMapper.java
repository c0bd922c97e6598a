/*
 * A NativeMapper subclass that adds only one final field, the IInterface given at construction,
 * and no behaviour.
 */
package ads.mapper;

import android.os.IInterface;

/**
 * A loaded native ad of a custom format; it carries the binder interface that the ad is reached through.
 */
public class PayloadMapper extends NativeMapper {
    public final IInterface payloadProvider;

    public PayloadMapper(IInterface payloadProvider) {
        this.payloadProvider = payloadProvider;
    }
}

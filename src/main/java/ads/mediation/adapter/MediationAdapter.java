/*
 * Deprecated generic interface that reports its additional and server parameter types as Class
 * objects and offers a destroy hook.
 */
package ads.mediation.adapter;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public interface MediationAdapter<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS extends com.google.ads.mediation.O8u3007oO8u300788_2> {
    @RecentlyNonNull
    Class<ADDITIONAL_PARAMETERS> getAdditionalParametersType();

    @RecentlyNonNull
    Class<SERVER_PARAMETERS> getServerParametersType();

    void destroy();
}

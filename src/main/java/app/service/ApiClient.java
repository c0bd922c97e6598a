/*
 * Fetches configuration from a remote service as a task. It first checks that the services package
 * is available at a required version. If it is, it submits a call that needs one feature and does
 * not auto-resolve. If it is not, it returns a task that has already failed.
 */
package app.service;

import android.content.Context;

import androidx.lifecycle.u30078u30070_2;

import com.google.android.gms.common.api.Status;

import app.api.client.TaskApiCall2;
import app.api.core.Api;
import app.api.core.StatusException;
import app.availability.Feature;
import app.availability.PlayServicesAvailability;

import app.result.Features;
import app.result.ResultData;
import app.result.ResultSource;

import app.strings.StringDecoder;

import tasks.Task;
import tasks.Tasks;

public final class ApiClient extends app.api.core.ApiClient<Api.ApiOptions.NoOptions> implements ResultSource {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>(
        StringDecoder.decode("",
            ""), new ClientFactory(), new Api.ClientKey()
    );
    public final PlayServicesAvailability availability;
    public final Context context;

    public ApiClient(Context context2, PlayServicesAvailability availability2) {
        super(context2, API, Api.ApiOptions.NO_OPTIONS, Options.DEFAULT);
        this.context = context2;
        this.availability = availability2;
    }

    @Override
    public final Task<ResultData> fetchConfig() {
        // Only a zero result from the availability check against 212800000 submits the call. Any
        // other result fails the task at once with status 17, without contacting the service.
        if (availability.checkGooglePlayServicesAvailable(context, 212800000) == 0) {
            TaskApiCall2.Builder builder = new TaskApiCall2.Builder<>();
            builder.features = new Feature[]{Features.FEATURE};
            builder.method = new u30078u30070_2(this);
            builder.autoResolve = false;
            builder.methodKey = 27601;
            return submit(0, builder.build());
        }
        return Tasks.forException(new StatusException(new Status(17, null)));
    }
}

/*
 * convert reads the response as nested pairs. second.second is stored as the registry's
 * ResponseConfig listener, and each item of second.first, cast to RemoteConfig2, becomes a
 * MessageParcel keyed by its title.
 */
package ads.core;

import java.util.List;

/**
 * Takes the ad server's response on its way to the ad loader: records the response's settings and
 * each of its ad configs in the controller's task registry, then hands the response on unchanged.
 */
public final class ResultTransformer implements Converter<ComponentPair, ComponentPair> {
    public final AdRequestController<?> controller;

    public ResultTransformer(AdRequestController<?> controller) {
        this.controller = controller;
    }

    @Override
    public final ComponentPair convert(ComponentPair response) {
        TaskRegistry registry = controller.deadlineProvider;
        // A value of another type in either slot fails the cast with ClassCastException before
        // anything is recorded.
        registry.listener = (ResponseConfig) response.second.second;
        for (Object item : (List<?>) response.second.first) {
            RemoteConfig2 config = (RemoteConfig2) item;
            MessageParcel info = new MessageParcel(config.title, 0L, null, null);
            // Duplicate titles leave only the last parcel in the map, but every parcel stays in
            // taskList.
            registry.tasksByName.put(config.title, info);
            registry.taskList.add(info);
        }
        return response;
    }
}

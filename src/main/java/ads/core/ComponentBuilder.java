/*
 * Collects a context, presenter, callback sink, dependency type and binding config, then build()
 * turns them into one of three component classes chosen by kind. The two setters store a value on
 * this object and return it for chaining. dependencyType and bindingConfig are public fields with
 * no setter here, so callers assign them directly before build(). Every build path hands the same
 * argument list to its component, with fresh helper objects and a null in the same slot.
 */
package ads.core;

import app.stub.NoOpRpcBridge;
import app.json.JsonConverter;
import ads.overlay.IntentLauncher;

public final class ComponentBuilder implements
        ComponentBuilder2 {

    public final AppComponent2 context;
    public EmptyHolder3 presenter;
    public com.google.android.gms.internal.ads.Oou30078o_2 callbackSink;
    public DependencyType dependencyType;
    public AdConfig3 bindingConfig;


    /**
     * Selects the build result: 0 gives AppComponent3, 1 gives AdServiceComponent2, and any other
     * value goes through build2().
     */
    public final int kind;

    public ComponentBuilder(final AppComponent2 context, final int kind) {
        this.kind = kind;
        // Every branch assigns the same context; only kind differs between instances.
        switch (kind) {

            case 1:
                this.context = context;
                break;
            case 2:
                this.context = context;
                break;
            default:
                this.context = context;
        }
    }


    @Override
    public final Object build() {
        final int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                return build2();
            }
            // As on the other two paths, dependencyType and bindingConfig are each passed with
            // their class to the same static call before the component is made.
            com.google.android.gms.internal.ads.O8oOou3007u3007O_2.\u3007O(dependencyType, DependencyType.class);

            com.google.android.gms.internal.ads.O8oOou3007u3007O_2.\u3007O(bindingConfig, AdConfig3.class);
            return new AdServiceComponent2(this.context, new NoOpRpcBridge(3), new IntentLauncher(4), new com.google.android.gms.internal.ads.ou30070u3007OoO_2(2), new JsonConverter(4), this.dependencyType, this.bindingConfig, new SlotToken(2), null, this.presenter, this.callbackSink);
        }
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.\u3007O(dependencyType, DependencyType.class);

        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.\u3007O(bindingConfig, AdConfig3.class);
        return new AppComponent3(this.context, new NoOpRpcBridge(3), new IntentLauncher(4), new com.google.android.gms.internal.ads.ou30070u3007OoO_2(2), new JsonConverter(4), this.dependencyType, this.bindingConfig, new SlotToken(2), null, this.presenter, this.callbackSink);
    }

    @Override
    public final ComponentBuilder2 setModule(final EmptyHolder3 commandModule) {
        this.presenter = commandModule;
        return this;
    }

    @Override
    public final ComponentBuilder2 setDependency(final com.google.android.gms.internal.ads.Oou30078o_2 dependencyType) {
        this.callbackSink = dependencyType;
        return this;
    }

    public IxroLinFactory2 build2() {
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.\u3007O(dependencyType, DependencyType.class);

        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.\u3007O(bindingConfig, AdConfig3.class);

        DaggerSearchConfigFetcherComponent daggerSearchConfigFetcherComponent = new DaggerSearchConfigFetcherComponent(this.context, new NoOpRpcBridge(3), new IntentLauncher(4), new com.google.android.gms.internal.ads.ou30070u3007OoO_2(2), new JsonConverter(4), this.dependencyType, this.bindingConfig, new SlotToken(2), null, this.presenter, this.callbackSink);

        return daggerSearchConfigFetcherComponent;
    }
}

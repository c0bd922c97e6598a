/*
 * Builder contract: give it a module and a dependency, then build the request component.
 */
package ads.core;

public interface ComponentBuilder2<RequestComponentT> {
    ComponentBuilder2<RequestComponentT> setModule(EmptyHolder3 module);
    ComponentBuilder2<RequestComponentT> setDependency(com.google.android.gms.internal.ads.Oou30078o_2 deps);
    RequestComponentT build();
}

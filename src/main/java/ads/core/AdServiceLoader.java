/*
 * Sets up the ad loader by passing all six constructor arguments unchanged to its superclass. For
 * each request it makes a component builder that holds the request's client context and dependency
 * type.
 */
package ads.core;

import android.content.Context;

import java.util.concurrent.Executor;

/** The loader of app-open and banner ads (the graph's component builder of kind 0): like {@link SignalRequestProvider}, it hands each request its context and listeners. */
public final class AdServiceLoader extends com.google.android.gms.internal.ads.oOO080O8_2 {
  public AdServiceLoader(Context context, Executor executor, com.google.android.gms.internal.ads.oOo8O_2 adSource, ServiceBundle services, ProviderOptions options, RequestBuilder5 requestBuilder) {
    super(context, executor, adSource, services, options, requestBuilder);
  }

  @Override
  public final ComponentBuilder2 〇Ooo(ResponseDelivery delivery, AdConfig3 clientContext, DependencyType dependency) {
    // Starts from the builder that 〇O8.〇〇() returns and sets only these two fields on it.
    ComponentBuilder builder = 〇O8.〇〇();
    builder.bindingConfig = clientContext;
    builder.dependencyType = dependency;
    return builder;
  }
}

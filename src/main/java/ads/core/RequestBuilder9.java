/*
 * Gathers parts for two different products in loosely typed fields. build assembles a
 * DefaultComponentFactory from request, client, task and delivery parts, plus a module and a
 * dependency set through the chained setters. build3 assembles a MediaKey from a Uri, an item list
 * and a label. Which constructor ran decides which fields are filled, and so which build method
 * the instance is prepared for.
 */
package ads.core;

import android.net.Uri;
import android.webkit.WebView;

import app.json.JsonConverter;
import app.stub.NoOpRpcBridge;
import ads.overlay.IntentLauncher;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class RequestBuilder9 implements ComponentBuilder2 {
    /**
     * Each field is declared Object and holds a different type depending on the constructor. The
     * build methods cast the fields back, so a field holding the wrong type fails with
     * ClassCastException at build time.
     */
    public Object primary;
    public Object secondary;
    public Object items;
    public Object listener;
    public Object sink;
    public Object uri;
    public Object label;

    public RequestBuilder9(DeferredCall partialUri, WebView webView, String assetsPath, String url, com.google.android.gms.internal.ads.OooO_2 callback) {
        this.items = new ArrayList<>();
        this.secondary = new HashMap<>();
        this.uri = partialUri;
        this.primary = webView;
        this.sink = callback;
        this.listener = url;
        this.label = "";
    }

    /**
     * Sets only the AppComponent2 that build passes on; every other field starts null.
     */
    public RequestBuilder9(AppComponent2 serviceConfig) {
        this.label = serviceConfig;
    }

    /**
     * Any value except 2 fills the fields build3 reads but leaves uri and label null, so build3
     * then yields an empty-string label and a null UriSource. The value 2 only puts two ArrayMaps
     * in listener and sink.
     */
    public RequestBuilder9(int i) {
        if (i != 2) {
            this.primary = new builders.OptionsBuilder(1);
            this.secondary = new androidx.appcompat.widget.o0o8u3007_2(4);
            this.items = Collections.emptyList();
            com.google.android.gms.internal.ads.oou3007O_2<Object> emptyList = com.google.android.gms.internal.ads.oou3007O_2.〇O8O00oo〇;
            this.listener = com.google.android.gms.internal.ads.O8O8_2.o〇0〇8o〇;
            this.sink = new StubSeeker(1);
            return;
        }
        this.listener = new androidx.collection.ArrayMap<>();
        this.sink = new androidx.collection.ArrayMap<>();
    }

    @Override
    public final ComponentFactory2 build() {
        // every required dependency has to be set before building
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O((RequestContext) this.uri, RequestContext.class);
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O((ClientContext) this.primary, ClientContext.class);
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O((TaskRunnable2) this.secondary, TaskRunnable2.class);
        com.google.android.gms.internal.ads.O8oOou3007u3007O_2.〇O((ResponseDelivery) this.items, ResponseDelivery.class);
        // label, listener and sink get no check, so null values reach DefaultComponentFactory as
        // they are. The other arguments are fresh fixed instances plus one null.
        return new DefaultComponentFactory((AppComponent2) this.label, (ResponseDelivery) this.items, (TaskRunnable2) this.secondary,
                new NoOpRpcBridge(3), new JsonConverter(4),
                new com.google.android.gms.internal.ads.ou30070u3007OoO_2(2), new IntentLauncher(4),
                (RequestContext) this.uri, (ClientContext) this.primary, new SlotToken(2), null,
                (EmptyHolder3) this.listener, (com.google.android.gms.internal.ads.Oou30078o_2) this.sink);
    }

    public final MediaKey build3() {
        Uri partialUri = (Uri) this.uri;
        UriSource uriSource;
        // A null uri gives no UriSource at all rather than one with an empty item list.
        if (partialUri != null) {
            uriSource = new UriSource(partialUri, (List) this.items, (com.google.android.gms.internal.ads.oou3007O_2) this.listener);
        } else {
            uriSource = null;
        }
        String str = (String) this.label;
        // A null label becomes the empty string in the MediaKey.
        if (str == null) {
            str = "";
        }

        SingletonToken builtOptions = new SingletonToken();

        StubSeeker seeker = (StubSeeker) this.sink;
        SentinelLong holder2 = new SentinelLong(new SentinelLongBuilder());

        SessionSettings sessionSettings = SessionSettings.DEFAULT;
        return new MediaKey(str, builtOptions, uriSource, holder2, sessionSettings);
    }

    @Override
    public ComponentBuilder2 setModule(EmptyHolder3 holder) {
        // Replaces whatever listener held, including an ArrayMap from the int constructor, and
        // returns this so calls can be chained.
        this.listener = holder;
        return this;
    }

    @Override
    public ComponentBuilder2 setDependency(com.google.android.gms.internal.ads.Oou30078o_2 value) {
        // Overwrites sink in the same way and returns this for chaining.
        this.sink = value;
        return this;
    }
}

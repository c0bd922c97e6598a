/*
 * Keeps a rendered ad's listener sets, executor, settings, module, manager and helpers in
 * immutable fields, and attachView hands them to an ad web view. attachView configures the view's
 * client only when it is of the expected type. It then registers a click handler and, only when a
 * video controller is given, a message dispatcher for that controller. The fields are stored as
 * passed and are read by attachView and by callers.
 */
package ads.core;

import java.util.concurrent.Executor;

/**
 * The event hub of a rendered ad (the second product of {@link AdServiceFactory2}): the listener
 * sets its events are broadcast to (init, click, report, dispatch, event and load callbacks), the
 * executor they run on, the ad's settings, module and manager, and the reporters, click helper,
 * database helper, dispatcher, request factory and status callback it reports through. It keeps
 * them for the code that drives the ad.
 */
public final class AdServiceImpl implements ViewAttachTracker {
    public final InitCallbacks initCallbacks;
    public final ClickCallbacks clickCallbacks;
    public final Reporter reporter;
    public final ListenerDispatcher2 listenerDispatcher;
    public final EventReporter eventReporter;
    public final Executor executor;
    public final com.google.android.gms.internal.ads.u3007Oo80_2 adSettings;
    public final com.google.android.gms.internal.ads.ou30070_2 adsModule;
    public final com.google.android.gms.ads.internal.O8u3007oO8u300788_2 adsManager;
    public final AdEventReporter2 adEventReporter;
    public final ClickUrlHelper2 clickUrlHelper;
    public final ListenerBroadcaster2 broadcaster;
    public final TaskDatabaseHelper databaseHelper;
    public final MessageDispatcher3 messageDispatcher;
    public final RequestFactory2 requestFactory;
    public final StatusCallback statusCallback;
    public final LoadCallbacks loadCallbacks;

    /**
     * Stores every argument as given, with no null checks; attachView later passes most of them
     * on, so a null surfaces there.
     */
    public AdServiceImpl(InitCallbacks initCallbacks, ClickCallbacks clickCallbacks, Reporter reporter,
            ListenerDispatcher2 listenerDispatcher, EventReporter eventReporter, Executor executor,
            com.google.android.gms.internal.ads.u3007Oo80_2 adSettings, com.google.android.gms.internal.ads.ou30070_2 adsModule,
            com.google.android.gms.ads.internal.O8u3007oO8u300788_2 adsManager, AdEventReporter2 adEventReporter,
            ClickUrlHelper2 clickUrlHelper, ListenerBroadcaster2 broadcaster, TaskDatabaseHelper databaseHelper,
            MessageDispatcher3 messageDispatcher, RequestFactory2 requestFactory, StatusCallback statusCallback,
            LoadCallbacks loadCallbacks) {
        this.initCallbacks = initCallbacks;
        this.clickCallbacks = clickCallbacks;
        this.reporter = reporter;
        this.listenerDispatcher = listenerDispatcher;
        this.eventReporter = eventReporter;
        this.executor = executor;
        this.adSettings = adSettings;
        this.adsModule = adsModule;
        this.adsManager = adsManager;
        this.adEventReporter = adEventReporter;
        this.clickUrlHelper = clickUrlHelper;
        this.broadcaster = broadcaster;
        this.databaseHelper = databaseHelper;
        this.messageDispatcher = messageDispatcher;
        this.requestFactory = requestFactory;
        this.statusCallback = statusCallback;
        this.loadCallbacks = loadCallbacks;
    }

    /**
     * Wires an ad web view to this hub: its client gets the listener sets (the flag says whether the
     * view is shown full-screen) and reports the page's resources to the event reporter; the page's
     * open messages go to a click handler and, when the ad has a video controller, its video messages
     * to the controller's state.
     */
    @Override
    public final void attachView(com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 view, boolean fullScreen, FlagState videoController) {
        // The type of the view's client decides whether listener wiring happens at all.
        ResponseListener client = view.〇0o0o〇8O〇();
        // Any other client type is left as it is, and the view still gets its handlers below.
        if (client instanceof com.google.android.gms.internal.ads.ou3007u3007_2) {
            com.google.android.gms.internal.ads.ou3007u3007_2 state = (com.google.android.gms.internal.ads.ou3007u3007_2) client;
            // Passes the hub's helpers in the order the client's method expects: the fifth
            // argument is null and fullScreen goes sixth.
            state.〇O8(initCallbacks, reporter, listenerDispatcher, eventReporter, null, fullScreen, clickUrlHelper,
                    adsManager, adSettings, adsModule, databaseHelper, messageDispatcher, requestFactory, statusCallback,
                    broadcaster, loadCallbacks);
            // Set directly on the client's field after the wiring call.
            state.o〇0〇OoO = adEventReporter;
        }
        // Registers the click handler under a name from StringTable; the handler shares the
        // manager, database helper, request factory and status callback with the client wiring
        // above.
        view.OO0O(StringTable.StringDecoder.decode("", ""),
                new AdClickHandler(adsManager, null, databaseHelper, requestFactory, statusCallback));
        // Without a controller, the second registration is skipped.
        if (videoController != null) {
            view.OO0O(StringTable.StringDecoder.decode("", ""), new MessageDispatcher(videoController));
        }
    }
}

/*
 * Handles the cancelling of a dialog by posting the stored url to the session store, sending a
 * report when a request is present, and finishing the overlay activity with its transition when
 * one was given. All collaborators are fixed at construction, and request and dismissAction may be
 * null.
 */
package ads.core;

import android.app.Activity;
import android.content.DialogInterface;

import ads.overlay.AdOverlayActivity;
import app.strings.XorCodec;

import java.util.HashMap;

public final class DialogCancelHandler implements DialogInterface.OnCancelListener {

    public final TaskDatabaseHelper session;
    public final String url;
    public final RequestFactory2 request;
    public final Activity activity;
    public final StatusCallback adapter;
    public final AdOverlayActivity dismissAction;

    @Override
    public final void onCancel(DialogInterface dialog) {
        TaskDatabaseHelper store = this.session;
        String url = this.url;
        RequestFactory2 request = this.request;
        Activity activity = this.activity;
        StatusCallback adapter = this.adapter;
        AdOverlayActivity action = this.dismissAction;
        // The url is posted on every cancel, before any report or finish, even when neither a
        // request nor an overlay was supplied.
        store.post(url);
        // With no request no report is sent; the one params map is passed both into the built
        // argument and to sendReport, so both see the same entries.
        if (request != null) {
            HashMap<String, String> params = new HashMap<>();


            OfflineOptInHandler.sendReport(activity, request, adapter, store, url, androidx.appcompat.widget.Oo_2.O8〇oO8〇88("", "", params, XorCodec.decode("", ""), "", ""), params);
        }
        // Finishing the overlay comes last, after the post and any report.
        if (action != null) {
            action.finishWithTransition();
        }
    }

    public DialogCancelHandler(TaskDatabaseHelper store, String url, RequestFactory2 request, Activity activity, StatusCallback adapter, AdOverlayActivity dismissAction) {
        this.session = store;
        this.url = url;
        this.request = request;
        this.activity = activity;
        this.adapter = adapter;
        this.dismissAction = dismissAction;
    }
}

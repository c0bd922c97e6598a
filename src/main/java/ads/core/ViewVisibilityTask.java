/*
 * Runs one visibility pass over the registered view entries and dispatches the results. Visible
 * entries that are not yet recorded are split into two groups. Views with no blocking reason have
 * their ids and related public views gathered, while views with a reason, or with no view at all,
 * have their ids paired with a reason string. Each id with a reason gets its own EvaluateJsTask.
 * The unblocked ids go together in one JsInjectTask, or an IdleTask is sent when there are none.
 * Then the shared output collections are cleared and the listeners are fired.
 */
package ads.core;

import android.view.View;
import android.view.ViewParent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewVisibilityTask implements Runnable {
    @Override
    public final void run() {
        ViewVisibilityState state = ViewVisibilityState.INSTANCE;
        // Resets the tick count and stamps the start of the run; the duration computed at the end
        // is measured from this stamp.
        state.tick = 0;
        state.lastRunNanos = System.nanoTime();
        OverlayLauncher3 output = state.overlayState;
        // The pass writes into this shared output object and fails at once if it is missing.
        Objects.requireNonNull(output);

        ViewEntryRegistry registry = ViewEntryRegistry.instance;
        if (registry != null) {
            for (ViewEntry entry : registry.entries()) {
                View itemView = entry.getView();
                // Only entries marked visible and not yet recorded are examined in this pass.
                boolean changed = entry.visible && !entry.recorded;
                if (changed) {
                    String itemId = entry.key;
                    // With no view attached, the id goes straight to the reason group with a fixed
                    // reason string.
                    if (itemView == null) {
                        ((HashSet) output.adSettings).add(itemId);
                        ((HashMap) output.audioState).put(itemId,
                                StringTable.StringDecoder.decode("", ""));
                    } else {
                        String visibilityInfo;
                        // A view whose window lacks focus skips the parent walk and gets a fixed
                        // reason string instead.
                        if (itemView.hasWindowFocus()) {
                            HashSet<View> overlayViews = new HashSet<>();
                            View currentViewInHierarchy = itemView;

                            // Walk up the parents until one reports a visibility reason.
                            while (true) {
                                // Reaching the top means no view in the chain gave a reason, so
                                // every view walked is added to requestParams and visibilityInfo
                                // stays null.
                                if (currentViewInHierarchy == null) {
                                    ((HashSet) output.requestParams).addAll(overlayViews);
                                    visibilityInfo = null;
                                    break;
                                }

                                visibilityInfo = ViewVisibility.describe(currentViewInHierarchy);

                                // Stopping at the first reason discards the views collected so
                                // far, so they never reach requestParams.
                                if (visibilityInfo != null) {
                                    break;
                                }

                                overlayViews.add(currentViewInHierarchy);

                                ViewParent parent = currentViewInHierarchy.getParent();
                                if (parent instanceof View) {
                                    currentViewInHierarchy = (View) parent;
                                } else {
                                    currentViewInHierarchy = null;
                                }
                            }
                        } else {
                            visibilityInfo = StringTable.StringDecoder.decode("", "");
                        }

                        // With no reason, the id and its view go to the unblocked group, and each
                        // public view of the entry collects the ids of the entries that share it.
                        if (visibilityInfo == null) {
                            ((HashSet) output.adView).add(itemId);
                            ((HashMap) output.context).put(itemView, itemId);

                            for (ViewInfo viewInfo : entry.views) {
                                View publicView = viewInfo.viewWrapper.get();
                                if (publicView != null) {
                                    StringListHolder adPair =
                                            (StringListHolder) ((HashMap) output.adConfig).get(publicView);
                                    if (adPair != null) {
                                        String existingId = entry.key;
                                        adPair.names.add(existingId);
                                    } else {
                                        // The first entry seen for this public view creates the
                                        // holder and later entries append their key, so two
                                        // entries sharing one view end up in a single holder with
                                        // both ids.
                                        adPair = new StringListHolder(viewInfo, entry.key);
                                        ((HashMap) output.adConfig).put(publicView, adPair);
                                    }
                                }
                            }
                        } else {
                            ((HashSet) output.adSettings).add(itemId);
                            ((HashMap) output.adInfoHolder).put(itemId, itemView);
                            ((HashMap) output.audioState).put(itemId, visibilityInfo);
                        }
                    }
                }
            }
        }

        long startExecutionTime = System.nanoTime();
        TaggedDispatcher signals = (TaggedDispatcher) state.visibilityContext.collector;

        if (((HashSet) output.adSettings).size() > 0) {
            for (String settingId : (HashSet<String>) output.adSettings) {
                JSONObject emptyRects = JsonUtils.rectToJson(0, 0, 0, 0);
                // This is null for ids whose entry had no view, since only the branch with a view
                // and a reason fills adInfoHolder.
                View currentViewInHierarchy = (View) ((HashMap) output.adInfoHolder).get(settingId);

                ZOrderWalker decorSignals = (ZOrderWalker) state.visibilityContext.walker;
                String visibilitySignals = (String) ((HashMap) output.audioState).get(settingId);

                if (visibilitySignals != null) {
                    JSONObject decorInfo = decorSignals.extractSignals(currentViewInHierarchy);
                    JsonUtils.putString(decorInfo, settingId);

                    try {
                        decorInfo.put(
                                StringTable.StringDecoder.decode("", ""),
                                visibilitySignals);
                    } catch (JSONException e) {
                        // A failed put is only logged, and the object still goes into the array
                        // without the reason.
                        AdLogger.log(StringTable.StringDecoder.decode("", ""), e);
                    }

                    JsonUtils.appendToArray(emptyRects, decorInfo);
                }

                JsonUtils.putScreenSize(emptyRects);

                HashSet<String> settingIdHolder = new HashSet<>();
                // Each id travels alone in its own set, so every reason-group id gets a separate
                // EvaluateJsTask.
                settingIdHolder.add(settingId);

                com.google.android.gms.internal.ads.u30078o00u3007_2 dispatcher = state.dispatcher;
                ((com.google.android.gms.internal.ads.u3007u3007o08_2) dispatcher.〇oO00O)
                        .〇oO(new EvaluateJsTask(dispatcher, settingIdHolder, emptyRects, startExecutionTime));
            }
        }

        if (((HashSet) output.adView).size() > 0) {
            JSONObject appSignals = JsonUtils.rectToJson(0, 0, 0, 0);
            final boolean capturedVisibility = true;
            signals.collectSignals(null, appSignals, state, capturedVisibility);
            JsonUtils.putScreenSize(appSignals);
            com.google.android.gms.internal.ads.u30078o00u3007_2 dispatcher2 = state.dispatcher;
            // All unblocked ids go together in a single JsInjectTask, along with the app-wide
            // signals.
            HashSet adViewHolder = (HashSet) output.adView;
            ((com.google.android.gms.internal.ads.u3007u3007o08_2) dispatcher2.〇oO00O).〇oO(new JsInjectTask(
                    dispatcher2,
                    adViewHolder,
                    appSignals,
                    startExecutionTime));
        } else {
            // Sent instead whenever no id was unblocked, even if reason-group tasks went out
            // above.
            com.google.android.gms.internal.ads.u30078o00u3007_2 syncDispatcher = state.dispatcher;
            ((com.google.android.gms.internal.ads.u3007u3007o08_2) syncDispatcher.〇oO00O)
                    .〇oO(new IdleTask(syncDispatcher));
        }

        ((HashMap) output.context).clear();
        ((HashMap) output.adConfig).clear();
        ((HashMap) output.adInfoHolder).clear();
        ((HashSet) output.requestParams).clear();
        ((HashSet) output.adView).clear();
        ((HashSet) output.adSettings).clear();
        ((HashMap) output.audioState).clear();
        // Clearing the collections above and resetting this flag leaves the singleton's output
        // empty for the next run.
        output.audioEnabled = false;
        long duration = System.nanoTime() - state.lastRunNanos;

        if (state.listeners.size() > 0) {
            for (SignalCallback listener : state.listeners) {
                TimeUnit.NANOSECONDS.toMillis(duration);

                listener.fire();

                // Listeners of this subtype get onSignal after fire; all others get only fire.
                if (listener instanceof SignalListener2) {
                    SignalListener2 specialListener = (SignalListener2) listener;
                    specialListener.onSignal();
                }
            }
        }
    }
}

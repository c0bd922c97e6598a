/*
 * Routes string-keyed commands, each arriving as a map together with a MediaPlayerControl, to a
 * video ad view, its player, its controller or its banner holder. handle reads the command name
 * and answers three commands that need no banner: two background colour setters and a codec query
 * that replies through emitMap. Every other command needs a banner holder. Two layout commands
 * create or move the ad view using pixel values from readPixelValue, clamped to the container. The
 * rest act on the existing view, its player or the controller, and applyPlayerParams copies
 * optional integer settings onto the player.
 */
package ads.core;

import static app.strings.Strings.decode;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.appcompat.widget.Oo_2;
import app.util3.AppLog;
import app.util3.CodecInfoCache;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Oo8_2;
import com.google.android.gms.internal.ads.u30078u3007u3007Oo_2;
import com.google.android.gms.internal.ads.u3007Ou3007u30078O0_2;

/**
 * One instance keeps its state across calls to handle, and that state is only the initialized
 * flag.
 */
public final class AdCommandHandler implements ActionHandler {
    /**
     * Starts false and is set true the first time the branch at the end of the ad view commands
     * runs, so clearCache is called at most once per handler instance.
     */
    public boolean initialized;

    /**
     * Returns i unchanged when the key is missing or its value is not an integer; otherwise the
     * integer is treated as dips and converted with the context's display metrics. For example, a
     * call with key absent and i = -1 returns -1, which the layout code reads as "not requested".
     */
    public static int readPixelValue(Context context, Map<String, String> params, String key, int i) {
        String str = params.get(key);
        if (str != null) {
            try {
                // reading the shared instance makes sure its holder is initialised
                AdDeviceUtils displayUtils = SessionIds.INSTANCE.idGenerator;
                int parseInt = Integer.parseInt(str);
                i = AdDeviceUtils.applyDipToPixels(context.getResources().getDisplayMetrics(), parseInt);
            } catch (NumberFormatException e) {
                // The capacity is only a size hint for the builder; a longer message just makes it
                // grow.
                int keyLength = key.length() + 34;
                int capacity = str.length() + keyLength;
                AppLog.warn(new StringBuilder(capacity)
                        .append(decode("", ""))
                        .append(key)
                        .append(decode("", ""))
                        .append(str).toString());
            }
        }
        // This log runs whether or not parsing succeeded, and String.valueOf prints a null value
        // as "null" instead of throwing.
        if (AppLog.isVerboseEnabled()) {
            int length = String.valueOf(str).length();
            int capacity = key.length() + 48 + length;
            AppLog.verbose(new StringBuilder(capacity)
                    .append(decode("", ""))
                    .append(key)
                    .append(decode("", ""))
                    .append(str).append(decode("", ""))
                    .append(i).append(decode("", "")).toString());
        }
        return i;
    }

    /**
     * Each of the five keys is optional, and each present value is parsed as an int and handed to
     * its own setter on adView.O〇0O8Oo.
     */
    public static void applyPlayerParams(u3007Ou3007u30078O0_2 adView, Map<String, String> map) {
        String volumeValue = map.get(decode("", ""));
        String repeatModeValue = map.get(decode("", ""));
        String videoSizeValue = map.get(decode("", ""));
        String prepareTimeoutValue = map.get(decode("", ""));
        String bufferSizeValue = map.get(decode("", ""));
        // All the parses share one try block, so the first malformed value stops the rest: if the
        // first three are valid and the fourth is "abc", three setters have already run and the
        // fifth is skipped.
        try {
            if (volumeValue != null) {
                adView.O〇0O8Oo.setAudioStreamType(Integer.parseInt(volumeValue));
            }
            if (repeatModeValue != null) {
                adView.O〇0O8Oo.onVideoSizeChanged2(Integer.parseInt(repeatModeValue));
            }
            if (videoSizeValue != null) {
                adView.O〇0O8Oo.onBufferingUpdate2(Integer.parseInt(videoSizeValue));
            }
            if (prepareTimeoutValue != null) {
                adView.O〇0O8Oo.setAudioSessionId(Integer.parseInt(prepareTimeoutValue));
            }
            if (bufferSizeValue != null) {
                adView.O〇0O8Oo.setBufferSize(Integer.parseInt(bufferSizeValue));
            }
        } catch (NumberFormatException e) {
            AppLog.warn(String.format(decode("", ""), new Object[]{volumeValue, repeatModeValue}));
        }
    }

    @Override
    public final void handle(Object obj, Map map) {
        String obj2;
        MediaPlayerControl mediaPlayerControl = (MediaPlayerControl) obj;
        String str = (String) map.get(decode("", ""));
        if (str == null) {
            AppLog.warn(decode("", ""));
            return;
        }
        // JSONObject copies the map, so removing a key here affects only the logged text and
        // leaves the command map intact.
        if (AppLog.isLoggable(3)) {
            JSONObject jSONObject = new JSONObject(map);
            jSONObject.remove(decode("", ""));
            String jSONObject2 = jSONObject.toString();
            int length = String.valueOf(jSONObject2).length();
            AppLog.debug(new StringBuilder(str.length() + 13 + length)
                    .append(decode("", "")).append(str)
                    .append(" ").append(jSONObject2).toString());
        }
        // Color.parseColor accepts forms like "#FF0000" and rejects unknown text with
        // IllegalArgumentException, which is caught so a bad colour only logs a warning.
        if (decode("", "").equals(str)) {
            obj2 = (String) map.get(decode("", ""));
            if (TextUtils.isEmpty(obj2)) {
                AppLog.warn(decode("", ""));
                return;
            }
            try {
                mediaPlayerControl.setBackgroundColor(Color.parseColor(obj2));
                return;
            } catch (IllegalArgumentException e) {
                AppLog.warn(decode("", ""));
                return;
            }
        }
        // Handled the same way as the previous command: an empty value warns, a valid colour goes
        // to setBackgroundColor.
        if (decode("", "").equals(str)) {
            obj2 = (String) map.get(decode("", ""));
            if (TextUtils.isEmpty(obj2)) {
                AppLog.warn(decode("", ""));
                return;
            }
            try {
                mediaPlayerControl.setBackgroundColor(Color.parseColor(obj2));
                return;
            } catch (IllegalArgumentException e) {
                AppLog.warn(decode("", ""));
                return;
            }
        }
        // Even when the value is missing, a reply map is emitted, so the caller always gets an
        // answer to this query.
        if (decode("", "").equals(str)) {
            obj2 = (String) map.get(decode("", ""));
            if (obj2 == null) {
                AppLog.warn(decode("", ""));
                Map hashMap = new HashMap();
                hashMap.put(Oo_2.O8〇oO8〇88("", "", hashMap, decode("", ""), "", ""), decode("", ""));
                mediaPlayerControl.emitMap(decode("", ""), hashMap);
                return;
            }
            Map hashMap2 = new HashMap();
            // split takes a regular expression; each entry is looked up with surrounding spaces
            // trimmed but stored under its untrimmed text, so " x" and "x" become separate keys.
            for (String obj3 : obj2.split(decode("", ""))) {
                hashMap2.put(obj3, CodecInfoCache.getCodecCapabilities(obj3.trim()));
            }
            Map hashMap3 = new HashMap();
            hashMap3.put(decode("", ""), decode("", ""));
            hashMap3.put(decode("", ""), hashMap2);
            mediaPlayerControl.emitMap(decode("", ""), hashMap3);
            return;
        }
        // Every command from here on needs a banner holder; without one it only warns.
        BannerHolder bannerHolder = mediaPlayerControl.getBanner();
        if (bannerHolder == null) {
            AppLog.warn(decode("", ""));
            return;
        }
        // These two flags mark the layout commands handled in the final else branch; the first
        // also marks the one that may create the ad view.
        boolean equals = decode("", "").equals(str);
        boolean equals2 = decode("", "").equals(str);
        if (!equals && !equals2) {
            // Controller commands are checked before the ad view ones; when the controller is null
            // they fall through to the ad view checks below.
            u30078u3007u3007Oo_2 controller = mediaPlayerControl.getController();
            if (controller != null) {
                if (decode("", "").equals(str)) {
                    obj2 = (String) map.get(decode("", ""));
                    if (obj2 == null) {
                        AppLog.warn(decode("", ""));
                        return;
                    }
                    try {
                        float parseFloat = Float.parseFloat(obj2);
                        // The write happens under the controller's 〇O8O00oo〇 lock, the same lock
                        // the other controller command uses for its reads.
                        synchronized (controller.〇O8O00oo〇) {
                            controller.〇o08o = parseFloat;
                            return;
                        }
                    } catch (NumberFormatException e) {
                        String message = decode("", "");
                        AppLog.warn(obj2.length() != 0 ? message.concat(obj2) : new String(message));
                        return;
                    }
                }
                if (decode("", "").equals(str)) {
                    boolean flag;
                    int previousState;
                    // Both fields are read and the state set to 3 in one critical section, so the
                    // old state and flag are consistent; OO08oo00〇 is called after the lock is
                    // released, with the old and new state.
                    synchronized (controller.〇O8O00oo〇) {
                        flag = controller.O〇8O08OOo;
                        previousState = controller.o〇0〇8o〇;
                        controller.o〇0〇8o〇 = 3;
                    }
                    controller.OO08oo00〇(previousState, 3, flag, flag);
                    return;
                }
            }
            u3007Ou3007u30078O0_2 adView = bannerHolder.getAdView();
            // Without an ad view, a reply map is emitted instead of a warning.
            if (adView == null) {
                Map hashMap = new HashMap();
                hashMap.put(decode("", ""), decode("", ""));
                mediaPlayerControl.emitMap(decode("", ""), hashMap);
                return;
            }
            if (decode("", "").equals(str)) {
                Context context = mediaPlayerControl.getContext();
                // Coordinates default to 0 pixels, and action 0 is MotionEvent.ACTION_DOWN; the
                // event is recycled afterwards and must not be used after that.
                int x = readPixelValue(context, map, decode("", ""), 0);
                int y = readPixelValue(context, map, decode("", ""), 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 0, x, y, 0);
                TextureView view = adView.O〇0O8Oo;
                if (view != null) {
                    view.dispatchTouchEvent(obtain);
                }
                obtain.recycle();
                return;
            }
            if (decode("", "").equals(str)) {
                obj2 = (String) map.get(decode("", ""));
                if (obj2 == null) {
                    AppLog.warn(decode("", ""));
                    return;
                }
                try {
                    // The value is in seconds and the cast truncates: "2.5" gives 2500 ms and
                    // "0.0015" gives 1 ms, while a float above the int range narrows to
                    // Integer.MAX_VALUE.
                    int millis = (int) (Float.parseFloat(obj2) * 1000.0F);
                    AbstractVideoView player = adView.O〇0O8Oo;
                    if (player != null) {
                        player.seekTo(millis);
                    }
                    return;
                } catch (NumberFormatException e) {
                    String message = decode("", "");
                    AppLog.warn(obj2.length() != 0 ? message.concat(obj2) : new String(message));
                    return;
                }
            }
            if (decode("", "").equals(str)) {
                // 4 is View.INVISIBLE, which hides the view but keeps its layout space.
                adView.setVisibility(4);
                return;
            }
            // Uses the source and list that the source command stores in O8 and 〇8〇〇00, so that
            // command must run first; without a stored source, 〇O8 is called instead.
            if (decode("", "").equals(str)) {
                if (adView.O〇0O8Oo != null) {
                    if (!TextUtils.isEmpty(adView.O8)) {
                        adView.O〇0O8Oo.setDataSourceWithHeaders(adView.O8, adView.〇8〇〇00);
                    } else {
                        adView.〇O8(decode("", ""));
                    }
                }
                return;
            }
            if (decode("", "").equals(str)) {
                applyPlayerParams(adView, map);
                return;
            }
            if (decode("", "").equals(str)) {
                // Boolean.parseBoolean is true only for "true" in any case, so a missing or other
                // value falls to the unmute path; both paths apply the settings, then refresh the
                // player.
                if (Boolean.parseBoolean((String) map.get(decode("", "")))) {
                    AbstractVideoView player = adView.O〇0O8Oo;
                    if (player != null) {
                        PlayerSettings2 helper = player.playbackHelper;
                        helper.muted = true;
                        helper.apply();
                        player.onRefresh();
                    }
                    return;
                }
                AbstractVideoView player = adView.O〇0O8Oo;
                if (player != null) {
                    PlayerSettings2 helper = player.playbackHelper;
                    helper.muted = false;
                    helper.apply();
                    player.onRefresh();
                }
                return;
            }
            // Like the other player commands, this does nothing when the ad view has no player.
            if (decode("", "").equals(str)) {
                AbstractVideoView player = adView.O〇0O8Oo;
                if (player != null) {
                    player.prepareAsync();
                }
                return;
            }
            if (decode("", "").equals(str)) {
                AbstractVideoView player = adView.O〇0O8Oo;
                if (player != null) {
                    player.pause();
                }
                return;
            }
            if (decode("", "").equals(str)) {
                // 0 is View.VISIBLE.
                adView.setVisibility(0);
                return;
            }
            // Only stores the source data and the optional repeat mode; nothing is played here.
            if (decode("", "").equals(str)) {
                String source = (String) map.get(decode("", ""));
                String key = decode("", "");
                boolean containsKey = map.containsKey(key);
                Integer integer = null;
                // A malformed repeat mode logs and leaves integer null, so setRepeatMode is
                // skipped rather than given a default.
                if (containsKey) {
                    try {
                        integer = Integer.parseInt((String) map.get(key));
                    } catch (NumberFormatException e) {
                        String value = (String) map.get(key);
                        AppLog.warn(decode("", "").concat(String.valueOf(value)));
                    }
                }
                // The list defaults to the primary source alone, even when that source is null.
                String[] sources = {source};
                String str2 = (String) map.get(decode("", ""));
                if (str2 != null) {
                    try {
                        // A valid JSON array replaces the list, so '["a","b"]' gives two sources;
                        // a malformed one logs and falls back to the single primary source.
                        JSONArray jSONArray = new JSONArray(str2);
                        sources = new String[jSONArray.length()];
                        for (int index = 0; index < jSONArray.length(); index++) {
                            sources[index] = jSONArray.getString(index);
                        }
                    } catch (JSONException e) {
                        String message = decode("", "");
                        AppLog.warn(str2.length() != 0 ? message.concat(str2) : new String(message));
                        sources = new String[]{source};
                    }
                }
                if (integer != null) {
                    mediaPlayerControl.setRepeatMode(integer);
                }
                adView.O8 = source;
                adView.〇8〇〇00 = sources;
                return;
            }
            // The command named here is handled after this block, at the setVolume call; every
            // other name goes through the checks inside.
            if (!decode("", "").equals(str)) {
                if (decode("", "").equals(str)) {
                    obj2 = (String) map.get(decode("", ""));
                    if (obj2 == null) {
                        AppLog.warn(decode("", ""));
                        return;
                    }
                    try {
                        // The parsed float is stored in the player's playbackHelper, applied, and
                        // then the player is refreshed, the same sequence the mute command uses.
                        float parseFloat = Float.parseFloat(obj2);
                        AbstractVideoView player = adView.O〇0O8Oo;
                        if (player != null) {
                            PlayerSettings2 helper = player.playbackHelper;
                            helper.volume = parseFloat;
                            helper.apply();
                            player.onRefresh();
                        }
                        return;
                    } catch (NumberFormatException e) {
                        String message = decode("", "");
                        AppLog.warn(obj2.length() != 0 ? message.concat(obj2) : new String(message));
                        return;
                    }
                }
                if (decode("", "").equals(str)) {
                    adView.〇00oOOo();
                    return;
                }
                // Any name not matched above ends here with a warning; concat is skipped when the
                // name is empty.
                String message = decode("", "");
                AppLog.warn(str.length() != 0 ? message.concat(str) : new String(message));
                return;
            }
            // Both values go through readPixelValue, defaulting to 0, and are passed to setVolume
            // as floats.
            Context context = mediaPlayerControl.getContext();
            float x = readPixelValue(context, map, decode("", ""), 0);
            float y = readPixelValue(context, map, decode("", ""), 0);
            AbstractVideoView player = adView.O〇0O8Oo;
            if (player != null) {
                player.setVolume(x, y);
            }
            // The cache is cleared only on the first run through this branch in this handler's
            // lifetime.
            if (!this.initialized) {
                mediaPlayerControl.clearCache();
                this.initialized = true;
                return;
            }
        } else {
            // x and y default to 0, while width and height default to -1, meaning none requested.
            Context context = mediaPlayerControl.getContext();
            int x = readPixelValue(context, map, decode("", ""), 0);
            int y = readPixelValue(context, map, decode("", ""), 0);
            int requestedWidth = readPixelValue(context, map, decode("", ""), -1);
            Flag<Boolean> clampFlag = Flags.clampToContainer;
            FlagRegistry registry = FlagRegistry.instance;
            int width;
            // With clamping on, -1 takes the full getIndex() value, and a request is capped by it:
            // 300 against 250 gives 250. With clamping off, the cap is getIndex() - x: 300 with a
            // limit of 400 and x = 150 gives 250, and -1 stays -1.
            if (registry.reader.get(clampFlag).booleanValue()) {
                if (requestedWidth == -1) {
                    width = mediaPlayerControl.getIndex();
                } else {
                    width = Math.min(requestedWidth, mediaPlayerControl.getIndex());
                }
            } else {
                if (AppLog.isVerboseEnabled()) {
                    int containerWidth = mediaPlayerControl.getIndex();
                    AppLog.verbose(new StringBuilder(110)
                            .append(decode("", "")).append(requestedWidth)
                            .append(decode("", "")).append(containerWidth)
                            .append(decode("", "")).append(x)
                            .append(decode("", "")).toString());
                }
                width = Math.min(requestedWidth, mediaPlayerControl.getIndex() - x);
            }
            int requestedHeight = readPixelValue(context, map, decode("", ""), -1);
            int height;
            // Height follows the same rules as width, using getDuration() as the limit and y as
            // the offset.
            if (registry.reader.get(clampFlag).booleanValue()) {
                if (requestedHeight == -1) {
                    height = mediaPlayerControl.getDuration();
                } else {
                    height = Math.min(requestedHeight, mediaPlayerControl.getDuration());
                }
            } else {
                if (AppLog.isVerboseEnabled()) {
                    int containerHeight = mediaPlayerControl.getDuration();
                    AppLog.verbose(new StringBuilder(113)
                            .append(decode("", "")).append(requestedHeight)
                            .append(decode("", "")).append(containerHeight)
                            .append(decode("", "")).append(y)
                            .append(decode("", "")).toString());
                }
                height = Math.min(requestedHeight, mediaPlayerControl.getDuration() - y);
            }
            int parseInt = 0;
            try {
                // Integer.parseInt throws NumberFormatException on null, so a missing key ends in
                // the catch as well.
                parseInt = Integer.parseInt((String) map.get(decode("", "")));
            } catch (NumberFormatException e) {
                // keeps 0 when the value is missing or malformed
            }
            // The same parseBoolean rule applies: only "true" in any case gives true.
            boolean parseBoolean = Boolean.parseBoolean((String) map.get(decode("", "")));
            // Moves an existing view, or does nothing when none exists for the moving command;
            // checkMainThread throws off the main thread.
            if (!equals || bannerHolder.getAdView() != null) {
                Preconditions.checkMainThread(decode("", ""));
                u3007Ou3007u30078O0_2 adView = bannerHolder.adView;
                if (adView != null) {
                    adView.O8〇oO8〇88(x, y, width, height);
                }
                return;
            }
            // Reached only by the creating command while the holder has no ad view.
            JsonFlagsReader flagsReader = new JsonFlagsReader((String) map.get(decode("", "")));
            if (bannerHolder.adView == null) {
                CryptoUtils.addEntries((Oo8_2) bannerHolder.config.getOutput().〇oO00O,
                        bannerHolder.config.getAdUrl(), decode("", ""));
                Context appContext = bannerHolder.appContext;
                MediaPlayerControl config = (MediaPlayerControl) bannerHolder.config;
                // The new view gets parseInt, parseBoolean and the flags reader; it is added at
                // index 0 with match-parent (-1) sizes, positioned, and then refresh is turned off
                // on the config.
                u3007Ou3007u30078O0_2 adView = bannerHolder.adView = new u3007Ou3007u30078O0_2(appContext,
                        config, parseInt, parseBoolean, (Oo8_2) config.getOutput().〇oO00O, flagsReader);
                bannerHolder.container.addView(adView, 0, new ViewGroup.LayoutParams(-1, -1));
                bannerHolder.adView.O8〇oO8〇88(x, y, width, height);
                bannerHolder.config.setRefreshEnabled(false);
            }
            // Optional player settings in the same map are applied to the new view right after it
            // is created.
            u3007Ou3007u30078O0_2 adView = bannerHolder.getAdView();
            if (adView != null) {
                applyPlayerParams(adView, map);
            }
        }
    }
}

/*
 * Assembles a NativeAdContent from parts computed elsewhere: call blocks on each future in a fixed
 * order and copies each result into the content object returned by the first future. Between those
 * waits it reads custom and video template entries out of responseJson. At the end it applies a
 * list of ResponseMessage updates to the content's asset map. Every direct field write holds the
 * content object's monitor, so code that locks the same object sees each field either before or
 * after its assignment.
 */
package ads.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AssetsAssemblyTask implements Callable {
	public final ExecutableFuture settingsFuture;
	public final ExecutableFuture listFuture;
	public final ExecutableFuture firstFuture;
	public final ExecutableFuture secondFuture;
	public final ExecutableFuture formatFuture;
	public final JSONObject responseJson;
	public final ExecutableFuture primaryViewFuture;
	public final ExecutableFuture secondaryViewFuture;
	public final ExecutableFuture tertiaryViewFuture;
	public final ExecutableFuture eventsFuture;

	@Override
	public final Object call() throws InterruptedException, ExecutionException {
		Future future = settingsFuture;
		Future future2 = listFuture;
		Future future3 = firstFuture;
		Future future4 = secondFuture;
		Future future5 = formatFuture;
		JSONObject json = responseJson;
		Future future6 = primaryViewFuture;
		Future future7 = secondaryViewFuture;
		Future future8 = tertiaryViewFuture;
		Future future9 = eventsFuture;
		// Every later value is stored into this object, so this get must finish first; a failure
		// here throws ExecutionException before any field is written.
		NativeAdContent state = (NativeAdContent) future.get();
		List list = (List) future2.get();
		// Each assignment takes the lock on its own rather than once for the whole method, so the
		// lock is never held while waiting on a future.
		synchronized (state) {
			state.imageList = list;
		}
		NativeImageInterface firstEntry = (NativeImageInterface) future3.get();
		synchronized (state) {
			state.icon = firstEntry;
		}
		NativeImageInterface secondEntry = (NativeImageInterface) future4.get();
		synchronized (state) {
			state.mainIcon = secondEntry;
		}
		AdChoicesInfo adChoicesInfo = (AdChoicesInfo) future5.get();
		synchronized (state) {
			state.adChoices = adChoicesInfo;
		}
		JSONObject optJSONObject = json.optJSONObject(StringTable.StringDecoder.decode("",
				""));
		com.google.android.gms.internal.ads.oou3007O_2 templates;
		// A missing object, or an absent or empty array, yields the same constant from O8O8_2
		// instead of a parsed list.
		if (optJSONObject == null) {
			com.google.android.gms.internal.ads.oou3007O_2<Object> emptyIterator = com.google.android.gms.internal.ads.oou3007O_2.〇O8O00oo〇;
			templates = com.google.android.gms.internal.ads.O8O8_2.o〇0〇8o〇;
		} else {
			JSONArray optJSONArray = optJSONObject.optJSONArray(StringTable.StringDecoder.decode("",
					""));
			if (optJSONArray == null || optJSONArray.length() <= 0) {
				com.google.android.gms.internal.ads.oou3007O_2<Object> emptyIterator2 = com.google.android.gms.internal.ads.oou3007O_2.〇O8O00oo〇;
				templates = com.google.android.gms.internal.ads.O8O8_2.o〇0〇8o〇;
			} else {
				List arrayList = new ArrayList();
				for (int i = 0; i < optJSONArray.length(); i++) {
					TemplateAsset template = TemplateParser.parse(optJSONArray.optJSONObject(
							i));
					// Entries that the parser returns null for are dropped, so the resulting list
					// can be shorter than the JSON array.
					if (template != null) {
						arrayList.add(template);
					}
				}
				templates = com.google.android.gms.internal.ads.oou3007O_2.O〇〇〇o(arrayList);
			}
		}
		synchronized (state) {
			state.customTemplates = templates;
		}
		JSONObject optJSONObject2 = json.optJSONObject(StringTable.StringDecoder.decode("",
				""));
		TemplateAsset videoTemplate = null;
		if (optJSONObject2 != null) {
			JSONObject nestedJson = optJSONObject2.optJSONObject(
					StringTable.StringDecoder.decode("",
							""));
			if (nestedJson != null) {
				videoTemplate = TemplateParser.parse(nestedJson);
			}
		}
		// Written even when no template was found, so the field is set to null in that case.
		synchronized (state) {
			state.videoController = videoTemplate;
		}
		com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 primary = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) future6
				.get();
		// A null result skips all three assignments, leaving secondIcon, adChoicesView and
		// mediaContent as they were.
		if (primary != null) {
			synchronized (state) {
				state.secondIcon = primary;
			}
			View primaryView = primary.o〇〇〇8O0〇8();
			synchronized (state) {
				state.adChoicesView = primaryView;
			}
			com.google.android.gms.internal.ads.u30078u3007u3007Oo_2 mediaContent = primary.O〇o8ooOo〇();
			synchronized (state) {
				state.mediaContent = mediaContent;
			}
		}
		com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 secondary = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) future7
				.get();
		if (secondary != null) {
			synchronized (state) {
				state.secondaryImage = secondary;
			}
			View secondaryView = secondary.o〇〇〇8O0〇8();
			synchronized (state) {
				state.mediaView = secondaryView;
			}
		}
		com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 tertiary = (com.google.android.gms.internal.ads.Oo8Ou3007u3007_2) future8
				.get();
		if (tertiary != null) {
			synchronized (state) {
				state.logoImage = tertiary;
			}
		}
		// Type 1 entries go through putAsset with the extra value; any other type maps the payload
		// key to its handler, and a null handler removes that key instead.
		for (ResponseMessage responseMessage : (List<ResponseMessage>) future9.get()) {
			if (responseMessage.type != 1) {
				String str = responseMessage.payload;
				PageEntry pageEntry = responseMessage.handler;
				synchronized (state) {
					if (pageEntry == null) {
						state.assets.remove(str);
					} else {
						state.assets.put(str, pageEntry);
					}
				}
			} else {
				state.putAsset(responseMessage.payload, responseMessage.extra);
			}
		}
		return state;
	}

	public AssetsAssemblyTask(AssetsLoader loader, ExecutableFuture future, ExecutableFuture future2,
			ExecutableFuture future3, ExecutableFuture future4,
			ExecutableFuture future5,
			JSONObject jsonObject, ExecutableFuture future6,
			ExecutableFuture future7, ExecutableFuture future8,
			ExecutableFuture future9) {
		this.settingsFuture = future;
		this.listFuture = future2;
		this.firstFuture = future3;
		this.secondFuture = future4;
		this.formatFuture = future5;
		this.responseJson = jsonObject;
		this.primaryViewFuture = future6;
		this.secondaryViewFuture = future7;
		this.tertiaryViewFuture = future8;
		this.eventsFuture = future9;
	}
}

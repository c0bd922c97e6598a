/*
 * Repositions an overlay window on every scroll so it follows the anchor view. The overlay's
 * layout y comes from the top or bottom edge of the anchor's visible on-screen rectangle, less a
 * fixed offset. The result is pushed to the WindowManager.
 */
package ads.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import ads.text.StringDecoder;

public final class ViewScrollListener implements ViewTreeObserver.OnScrollChangedListener {

	public final View view;
	public final com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adView;
	public final String gravityKey;
	public final WindowManager.LayoutParams layoutParams;
	public final int offset;
	public final WindowManager windowManager;

	@Override
	public final void onScrollChanged() {
		View anchor = this.view;
		com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 overlay = this.adView;
		String gravity = this.gravityKey;
		WindowManager.LayoutParams params = this.layoutParams;
		int yOffset = this.offset;
		WindowManager manager = this.windowManager;
		Rect rect = new Rect();
		// Moves the overlay along with the visible part of the anchor view.
		if (anchor.getGlobalVisibleRect(rect)) {
			// The layout is updated only while the overlay view is attached to a window.
			if (overlay.o〇〇〇8O0〇8().getWindowToken() != null) {
				// A gravity matching either decoded string anchors to the bottom edge, otherwise
				// to the top; for a rect with top 300, bottom 500 and offset 40, y becomes 460 or
				// 260.
				if (!StringDecoder.decode("", "").equals(gravity)
						&& !StringDecoder.decode("", "").equals(gravity)) {
					params.y = rect.top - yOffset;
				} else {
					params.y = rect.bottom - yOffset;
				}

				// The same params object is changed in place on every scroll and passed back each
				// time.
				manager.updateViewLayout(overlay.o〇〇〇8O0〇8(), params);
			}
		}
	}

	public ViewScrollListener(View view, com.google.android.gms.internal.ads.Oo8Ou3007u3007_2 adView, String gravityKey, WindowManager.LayoutParams layoutParams, int offset, WindowManager windowManager) {
		this.view = view;
		this.adView = adView;
		this.gravityKey = gravityKey;
		this.layoutParams = layoutParams;
		this.offset = offset;
		this.windowManager = windowManager;
	}
}

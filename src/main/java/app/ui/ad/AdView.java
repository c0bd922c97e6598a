/*
 * A view group that centres its first child and sizes itself to fit it. When there is no visible
 * child, it falls back to the pixel size of the ad size. The ad listener, size and unit id
 * accessors all throw NullPointerException through throw null.
 */
package app.ui.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import ads.signal.AdResponseHandler;
import ads.signal.AdSize;

import app.util3.AppLog;
import app.strings.Strings;

public final class AdView extends ViewGroup {
    @RecentlyNonNull
    public AdResponseHandler getAdListener() {
        throw null;
    }

    @RecentlyNullable
    public AdSize getAdSize() {
        throw null;
    }

    @RecentlyNonNull
    public String getAdUnitId() {
        throw null;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        View childAt = getChildAt(0);
        // Visibility 8 is View.GONE; a missing or gone child is not laid out.
        if (childAt == null || childAt.getVisibility() == 8) {
            return;
        }
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Centres the child on each axis. A parent width of 400 with a child 320 wide gives left =
        // (400 - 320) / 2 = 40, and the right edge at 360.
        int left = ((r - l) - measuredWidth) / 2;
        int top = ((b - t) - measuredHeight) / 2;
        childAt.layout(left, top, measuredWidth + left, measuredHeight + top);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AdSize adSize;
        View childAt = getChildAt(0);
        int width = 0;
        int height;
        if (childAt == null || childAt.getVisibility() == 8) {
            try {
                // getAdSize throws NullPointerException, which is logged here and treated as no
                // size, giving a width and height of 0.
                adSize = getAdSize();
            } catch (NullPointerException e) {
                AppLog.warnThrowable(Strings.decode("", ""), e);
                adSize = null;
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            } else {
                height = 0;
            }
        } else {
            // A visible child is measured with the parent's specs, and its measured size becomes
            // the wanted size.
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            width = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
        }
        // The wanted size is raised to the suggested minimum and then fitted to each measure spec
        // by resolveSize.
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    public void setAdListener(@RecentlyNonNull AdResponseHandler adResponseHandler) {
        throw null;
    }

    public void setAdSize(@RecentlyNonNull AdSize adSize) {
        throw null;
    }

    public void setAdUnitId(@RecentlyNonNull String str) {
        throw null;
    }

    protected AdView() {
        super(null);
    }
}

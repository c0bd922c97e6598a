/*
 * Walks the direct children of a view group, passing each one to the visitor with this walker and
 * the shared JSON object, either in child order or grouped by ascending Z. It also describes a
 * view's on-screen rectangle as JSON via extractSignals.
 */
package ads.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class ZOrderWalker implements SignalsCollector {
    /**
     * Reused by every extractSignals call, which overwrites it.
     */
    public final int[] location = new int[2];

    @Override // ads.core.SignalsCollector
    public final void collectSignals(View view, JSONObject json, ServiceMarker visitor, boolean sortByZ) {
        // A view that is not a ViewGroup has no children and produces no visits.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = 0;
            if (sortByZ) {
                // Groups children by Float Z; each group keeps child-index order. Float keys treat
                // 0.0 and -0.0 as different groups.
                HashMap hashMap = new HashMap();
                for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                    View childAt = viewGroup.getChildAt(i2);
                    ArrayList arrayList = (ArrayList) hashMap.get(Float.valueOf(childAt.getZ()));
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        hashMap.put(Float.valueOf(childAt.getZ()), arrayList);
                    }
                    arrayList.add(childAt);
                }
                ArrayList arrayList2 = new ArrayList(hashMap.keySet());
                // Ascending natural Float order, so -0.0 comes before 0.0 and NaN last. E.g. Z
                // values 2, 0, 2, 1 visit children 1, 3, 0, 2.
                Collections.sort(arrayList2);
                int size = arrayList2.size();
                for (int i3 = 0; i3 < size; i3++) {
                    List<View> list = (ArrayList) hashMap.get((Float) arrayList2.get(i3));
                    int size2 = list.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        View view2 = list.get(i4);
                        ((ViewTreeVisitor) visitor).visit(view2, this, json);
                    }
                }
                return;
            }
            while (i < viewGroup.getChildCount()) {
                View childAt2 = viewGroup.getChildAt(i);
                ((ViewTreeVisitor) visitor).visit(childAt2, this, json);
                i++;
            }
        }
    }

    @Override // ads.core.SignalsCollector
    public final JSONObject extractSignals(View view) {
        if (view == null) {
            // A null view yields an all-zero rectangle.
            return JsonUtils.rectToJson(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // Screen coordinates, not relative to the parent; width and height are the laid-out size.
        view.getLocationOnScreen(this.location);
        int[] iArr = this.location;
        return JsonUtils.rectToJson(iArr[0], iArr[1], width, height);
    }
}

// Stand-in for an obfuscated class of the ads SDK: the AdChoices view drawn for a native ad that
// brings no view of its own. It shows the AdChoices text of the ad's AdChoices content in a small
// box laid out with the given parameters.
package com.google.android.gms.internal.ads;

import ads.core.AdChoicesContent;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class O8u3007_2 extends RelativeLayout {
    public O8u3007_2(Context context, AdChoicesContent content, RelativeLayout.LayoutParams params) {
        super(context);
        setLayoutParams(params);
        setBackgroundColor(Color.WHITE);
        TextView label = new TextView(context);
        label.setText(content.text);
        label.setTextColor(Color.BLACK);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(label, new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}

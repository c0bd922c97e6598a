/*
 * Passes a widget and a character sequence to its superclass and records which owner it was built
 * with. Kind 0 means the owner is a StrategyHost and kind 1 means a JsonConverter, so kind tells
 * which type the owner is.
 */
package ads.core;

import androidx.appcompat.widget.o0o8u3007_2;

import app.json.JsonConverter;

public final class SplitStrategy extends com.google.android.gms.internal.ads.Ou3007o88_2 {
    public final int kind;
    public final Object owner;

    public SplitStrategy(final StrategyHost host, final o0o8u3007_2 widget, final CharSequence charSequence) {
        super(widget, charSequence);
        this.kind = 0;
        this.owner = host;
    }
    
    public SplitStrategy(final JsonConverter jsonConverter, final o0o8u3007_2 widget, final CharSequence charSequence) {
        super(widget, charSequence);
        this.kind = 1;
        this.owner = jsonConverter;
    }
}

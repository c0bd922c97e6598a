/*
 * Extractor variant that passes the fixed value 3 to its superclass constructor.
 */
package ads.core;

public final class TypeThreeExtractor extends com.google.android.gms.internal.ads.Ou3007u30078u3007_2 {
    public TypeThreeExtractor() {
        super(3);
    }
}

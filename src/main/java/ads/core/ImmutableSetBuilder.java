package ads.core;

public final class ImmutableSetBuilder<E> extends com.google.android.gms.internal.ads.O8u3007Oo00o_2<E>
{
    public ImmutableSetBuilder() {
        super(4);
    }
    
    public final com.google.android.gms.internal.ads.oou3007O_2<E> build() {
        this.〇O8 = true;
        return com.google.android.gms.internal.ads.oou3007O_2.O〇o8ooOo〇(this.O8〇oO8〇88, this.〇Ooo);
    }

    // The requested size is not used; the initial capacity is always 4.
    public ImmutableSetBuilder(final int expectedSize) {
        super(4);
    }
}

// Stand-in for an obfuscated class of the ads SDK: one name for several small objects. Built with
// two counts it is the builder of a set provider (add single providers with 〇O8, collection
// providers with O8〇oO8〇88; 〇oO() gives the ads.core.CombinedSetSupplier); as a media format holder
// it carries a format (〇O8O00oo〇) and its DRM session (〇oO00O); built from two objects it holds them.
// Built from a future chain's step and its future, it is the callback that tells the chain's observer
// how the future ended.
package com.google.android.gms.internal.ads;

import ads.core.ChainedFuture;
import ads.core.CombinedSetSupplier;
import ads.core.NamedFuture;
import ads.core.ResultCallback15;

import java.util.ArrayList;
import java.util.List;

public class u30078o00u3007_2 implements ResultCallback15<Object> {
    public Object 〇O8O00oo〇;
    public Object 〇oO00O;
    private final List<Object> singles;
    private final List<Object> collections;

    public u30078o00u3007_2(int singleCount, int collectionCount) {
        this.singles = new ArrayList<>(singleCount);
        this.collections = new ArrayList<>(collectionCount);
    }

    public u30078o00u3007_2(int unused) {
        this(0, 0);
    }

    public u30078o00u3007_2(Object first, Object second) {
        this(0, 0);
        this.〇oO00O = first;
        this.〇O8O00oo〇 = second;
    }

    /** Adds a provider of one item. */
    public u30078o00u3007_2 〇O8(Object provider) {
        singles.add(O8oOou3007u3007O_2.〇oO(provider));
        return this;
    }

    /** Adds a provider of a collection of items. */
    public u30078o00u3007_2 O8〇oO8〇88(Object provider) {
        collections.add(O8oOou3007u3007O_2.〇oO(provider));
        return this;
    }

    /** The provider of the set of all items. */
    public <T> CombinedSetSupplier<T> 〇oO() {
        return new CombinedSetSupplier<>(new ArrayList<>(singles), new ArrayList<>(collections));
    }

    /** The chain step's future succeeded. */
    @Override
    public void onSuccess(Object result) {
        ((ChainedFuture<?>) 〇oO00O).owner.inputs.onSucceeded((NamedFuture) 〇O8O00oo〇);
    }

    /** The chain step's future failed (or was cancelled). */
    @Override
    public void onFailure(Throwable failure) {
        ((ChainedFuture<?>) 〇oO00O).owner.inputs.onFailed((NamedFuture) 〇O8O00oo〇, failure);
    }
}

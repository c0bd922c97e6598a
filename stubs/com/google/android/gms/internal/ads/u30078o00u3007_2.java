// Stand-in for an obfuscated class of the ads SDK: one name for several small objects. Built with
// two counts it is the builder of a set provider (add single providers with 〇O8, collection
// providers with O8〇oO8〇88; 〇oO() gives the ads.core.CombinedSetSupplier); as a media format holder
// it carries a format (〇O8O00oo〇) and its DRM session (〇oO00O); built from two objects it holds them.
// Built from a future chain's step and its future, it is the callback that tells the chain's observer
// how the future ended; built from a result callback and a failure callback, it hands the outcome to
// them. Built from a list of caption formats (ads.core.SampleFormat) and null, it is
// the user-data reader of an MPEG-4 video reader: 〇o0〇o0 opens one text track per format, 〇Ooo hands
// the ATSC (GA94) caption bytes of a picture's user data to each of them as one sample. Built from a
// database helper and an offline ping (ads.core.OfflinePing), it is the transaction step that stores
// the ping in the helper's table.
package com.google.android.gms.internal.ads;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import ads.core.Converter;
import ads.core.OfflinePing;
import app.strings.XorCodec;

import ads.core.ChainedFuture;
import ads.core.CombinedSetSupplier;
import ads.core.NamedFuture;
import ads.core.ResultCallback15;

import java.util.ArrayList;
import java.util.List;

public class u30078o00u3007_2 implements ResultCallback15<Object>, Converter<SQLiteDatabase, Void> {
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

    /** As a transaction step: stores the offline ping held second in the database. */
    @Override
    public Void convert(SQLiteDatabase database) {
        OfflinePing ping = (OfflinePing) 〇O8O00oo〇;
        ContentValues values = new ContentValues();
        values.put(XorCodec.decode("", ""), ping.timestamp);
        values.put(XorCodec.decode("", ""), ping.placementId);
        values.put(XorCodec.decode("", ""), ping.body);
        values.put(XorCodec.decode("", ""), ping.state);
        database.insert(XorCodec.decode("", ""), null, values);
        return null;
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

    /**
     * The future succeeded: built from a result callback and a failure callback (a scheduled task's
     * pair), the result goes to the first; built from a chain step, the chain's observer is told.
     */
    @Override
    public void onSuccess(Object result) {
        if (〇oO00O instanceof ads.core.ResultCallback12) {
            ((ads.core.ResultCallback12) 〇oO00O).accept(result);
            return;
        }
        ((ChainedFuture<?>) 〇oO00O).owner.inputs.onSucceeded((NamedFuture) 〇O8O00oo〇);
    }

    /** The future failed (or was cancelled): the failure callback runs, or the chain's observer is told. */
    @Override
    public void onFailure(Throwable failure) {
        if (〇O8O00oo〇 instanceof ads.core.Callback) {
            ((ads.core.Callback) 〇O8O00oo〇).onAdDismissed();
            return;
        }
        ((ChainedFuture<?>) 〇oO00O).owner.inputs.onFailed((NamedFuture) 〇O8O00oo〇, failure);
    }

    /** As a user-data reader: one caption track per format in the list held first. */
    public void 〇o0〇o0(ads.core.ExtractorOutput output, ads.media.TransactionLog ids) {
        List<?> formats = (List<?>) 〇oO00O;
        ads.core.TrackOutputSink[] outputs = new ads.core.TrackOutputSink[formats.size()];
        for (int i = 0; i < outputs.length; i++) {
            ids.generateNewId();
            outputs[i] = output.track(ids.trackId, 3);
            outputs[i].setFormat((ads.core.SampleFormat) formats.get(i));
        }
        〇O8O00oo〇 = outputs;
    }

    /** As a user-data reader: the caption data of ATSC user data, as a sample at {@code timeUs}. */
    public void 〇Ooo(long timeUs, ads.core.ByteReader userData) {
        if (userData.bytesLeft() < 9) {
            return;
        }
        int startCode = userData.readInt();
        int identifier = userData.readInt();
        int typeCode = userData.readUnsignedByte();
        // user_data_start_code, "GA94", cc_data
        if (startCode != 0x1B2 || identifier != 0x47413934 || typeCode != 3 || userData.bytesLeft() < 2) {
            return;
        }
        // Only the low five bits of the cc_data flags byte are used here, as cc_count times three
        // bytes (a byte of 0x42 gives 6). Its process_cc_data bit (0x40) is never checked.
        // ExoPlayer's user-data reader returns without writing anything when that bit is clear.
        int length = (userData.readUnsignedByte() & 0x1F) * 3;
        userData.skipBytes(1);
        int start = userData.getPosition();
        // Clamping to the bytes left is done only in this stub; ExoPlayer passes the full cc_count
        // length to each track.
        length = Math.min(length, userData.bytesLeft());
        for (ads.core.TrackOutputSink output : (ads.core.TrackOutputSink[]) 〇O8O00oo〇) {
            userData.setPosition(start);
            output.consumeData(userData, length);
            // A sample is written here for every timeUs. ExoPlayer writes sample metadata only
            // when the time is set, not C.TIME_UNSET.
            output.outputSample(timeUs, 1, length, 0, null);
        }
    }
}

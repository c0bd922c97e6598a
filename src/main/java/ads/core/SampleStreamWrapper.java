/*
 * Exposes one track of a u3007u3007Oo0Ou30078o_2 as a SampleStream, so each call works on the
 * SampleQueue at stream.O〇oO[trackIndex]. readData and skipData return early while stream.O〇() is
 * true. Both call stream.o〇0〇8o〇 for the track before touching its queue, and both call
 * stream.OoO08o when nothing was read or skipped. Queue state is read and changed inside blocks
 * synchronized on the queue, while sample bytes are copied after that lock is released.
 */
package ads.core;

public final class SampleStreamWrapper implements SampleStream {

    public final int trackIndex;
    public final com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2 stream;

    public SampleStreamWrapper(com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2 stream, int trackIndex) {
        this.stream = stream;
        this.trackIndex = trackIndex;
    }

    
    @Override
    public final boolean isReady() {
        com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2 stream = this.stream;
        int trackIndex = this.trackIndex;
        // The queue's isReady check receives O〇80808, the loading-finished flag that readData and
        // skipData also read.
        return !stream.O〇() && stream.O〇oO[trackIndex].isReady(stream.O〇80808);
    }

    
    @Override
    public final void maybeThrowError() throws ConfigException3 {
        com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2 stream = this.stream;
        int trackIndex = this.trackIndex;
        DrmSession errorHolder = stream.O〇oO[trackIndex].drmSession;
        // Any non-null DRM session has its error thrown. With no session, the check is handed to
        // stream.〇oO().
        if (errorHolder == null) {
            stream.〇oO();
            return;
        }
        throw new ConfigException3(errorHolder.error);
    }

    
    @Override
    public final int readData(com.google.android.gms.internal.ads.u30078o00u3007_2 formatHolder, com.google.android.gms.internal.ads.u3007u3007OO_2 buffer, int readFlags) {
        com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2 stream = this.stream;
        int trackIndex = this.trackIndex;
        int result = -3;
        if (stream.O〇()) {
            return -3;
        }
        stream.o〇0〇8o〇(trackIndex);
        SampleQueue sampleQueue = stream.O〇oO[trackIndex];
        boolean loadingFinished = stream.O〇80808;
        // Bit 2 of readFlags forces the current format to be reported even when it has not
        // changed.
        boolean formatRequired = (readFlags & 2) != 0;
        WebViewEventSender webViewEventSender = sampleQueue.infoQueue;
        // -5: a format was read, -4: a sample or the end of the stream was read, -3: nothing was read
        int readResult;
        synchronized (sampleQueue) {
            // Cleared here and set to true only when a next sample exists but is not ready yet, in
            // which case the result is -3.
            buffer.〇o0〇o0 = false;
            readResult = -4;
            if (!sampleQueue.hasNextSample()) {
                // With no queued sample and loading finished, or hasEncryptedFlag set, flag 4 is
                // written and -4 is returned. Otherwise a format is sent only if one is required
                // or the downstream format differs from upstream, and -3 is returned if not.
                if (!loadingFinished && !sampleQueue.hasEncryptedFlag) {
                    SampleFormat sampleFormat = sampleQueue.downstreamFormat;
                    if (sampleFormat != null && (formatRequired || sampleFormat != sampleQueue.upstreamFormat)) {
                        sampleQueue.updateDrmSession(sampleFormat, formatHolder);
                        readResult = -5;
                    } else {
                        readResult = -3;
                    }
                } else {
                    buffer.O8〇oO8〇88 = 4;
                }
            } else {
                // The format is looked up by absolute index, discardedCount plus readPosition,
                // while the sample arrays below use the relative index from getRelativeIndex.
                SampleFormat sampleFormat2 = sampleQueue.formatHolders.getValue(sampleQueue.discardedCount + sampleQueue.readPosition).first;
                // A required or changed format is sent first as -5 without consuming the sample,
                // so that sample is read on a later call.
                if (!formatRequired && sampleFormat2 == sampleQueue.upstreamFormat) {
                    int relativeIndex = sampleQueue.getRelativeIndex(sampleQueue.readPosition);
                    if (sampleQueue.isSampleReady(relativeIndex)) {
                        buffer.O8〇oO8〇88 = sampleQueue.flags[relativeIndex];
                        buffer.〇oO = sampleQueue.timestamps[relativeIndex];
                        // A sample earlier than lastReadTimestamp gets the sign bit added to its
                        // flags. For example, timestamp 900 with lastReadTimestamp 1000 gives
                        // flags | Integer.MIN_VALUE.
                        if (buffer.〇oO < sampleQueue.lastReadTimestamp) {
                            buffer.O8〇oO8〇88 |= Integer.MIN_VALUE;
                        }
                        // Size, offset and crypto data go to infoQueue, which
                        // SampleDataReader.read uses below to copy the sample.
                        webViewEventSender.sequence = sampleQueue.sizes[relativeIndex];
                        webViewEventSender.timestamp = sampleQueue.offsets[relativeIndex];
                        webViewEventSender.webViewRef = sampleQueue.cryptoData[relativeIndex];
                    } else {
                        buffer.〇o0〇o0 = true;
                        readResult = -3;
                    }
                } else {
                    sampleQueue.updateDrmSession(sampleFormat2, formatHolder);
                    readResult = -5;
                }
            }
        }
        if (readResult == -4) {
            if (!buffer.〇o0〇o0()) {
                // If bit 4 is clear, a peek (bit 1) copies from readNode but keeps the old node
                // and readPosition, while a normal read stores the returned node and advances by
                // one. If bit 4 is set, a non-peek read only advances readPosition.
                boolean peek = (readFlags & 1) != 0;
                if ((readFlags & 4) == 0) {
                    if (peek) {
                        DataQueue sampleReader = sampleQueue.dataQueue;
                        SampleDataReader.read(sampleReader.readNode, buffer, sampleQueue.infoQueue, sampleReader.scratch);
                    } else {
                        DataQueue sampleReader2 = sampleQueue.dataQueue;
                        sampleReader2.readNode = SampleDataReader.read(sampleReader2.readNode, buffer, sampleQueue.infoQueue, sampleReader2.scratch);
                        sampleQueue.readPosition++;
                    }
                } else if (!peek) {
                    sampleQueue.readPosition++;
                }
            }
            result = -4;
        } else {
            result = readResult;
        }
        // Only a -3 result, where nothing was read, triggers OoO08o for the track.
        if (result == -3) {
            stream.OoO08o(trackIndex);
        }
        return result;
    }

    
    @Override
    public final int skipData(long positionUs) {
        com.google.android.gms.internal.ads.u3007u3007Oo0Ou30078o_2 stream = this.stream;
        int trackIndex = this.trackIndex;
        if (stream.O〇()) {
            return 0;
        }
        stream.o〇0〇8o〇(trackIndex);
        SampleQueue sampleQueue = stream.O〇oO[trackIndex];
        boolean loadingFinished = stream.O〇80808;
        int skipCount;
        synchronized (sampleQueue) {
            int relativeIndex = sampleQueue.getRelativeIndex(sampleQueue.readPosition);
            // Nothing is skipped if no sample is queued or positionUs is before the next sample's
            // timestamp.
            if (!sampleQueue.hasNextSample() || positionUs < sampleQueue.timestamps[relativeIndex]) {
                skipCount = 0;
            } else if (positionUs > sampleQueue.largestQueuedTimestamp && loadingFinished) {
                skipCount = sampleQueue.length - sampleQueue.readPosition;
            } else {
                // searchSample counts samples up to positionUs within the remaining range, and -1
                // becomes 0.
                skipCount = sampleQueue.searchSample(relativeIndex, sampleQueue.length - sampleQueue.readPosition, positionUs, true);
                if (skipCount == -1) {
                    skipCount = 0;
                }
            }
        }
        // The count is checked and applied under a second lock. The condition passed to Oo
        // requires it to be non-negative and to keep readPosition within length.
        synchronized (sampleQueue) {
            com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(skipCount >= 0 && sampleQueue.readPosition + skipCount <= sampleQueue.length);
            sampleQueue.readPosition += skipCount;
        }
        if (skipCount == 0) {
            stream.OoO08o(trackIndex);
        }
        return skipCount;
    }
}

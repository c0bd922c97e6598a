/*
 * Combines several unrelated roles that share four untyped fields, and each constructor picks one
 * role. As a Cryptor, it computes a per-thread Mac tag and returns it cut to a requested length no
 * larger than the limit set for its algorithm. In its seek role, it keeps a SeekMap and a pending
 * SeekOperation, and read narrows a byte range around a target time by letting the Scheduler
 * classify positions. It then either skips forward in place or reports a position the caller must
 * seek to. It also acts as a reference-counted owner of a HandlerThread whose Looper getLooper2
 * hands out, and as a holder for an int, a string, a list and a byte array.
 */
package app.util3;

import ads.core.BufferedStreamReader;
import ads.core.Cryptor;
import ads.core.ForwardingHandler;
import ads.core.LongUnaryOp;
import ads.core.MacHolder;
import ads.core.PositionHolder;
import ads.core.Scheduler;
import ads.core.SeekMap;
import ads.core.SeekOperation;
import ads.core.SeekResult;
import ads.core.StreamReader2;
import app.strings.XorCodec;

import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.crypto.Mac;

public class HmacCalculator implements Cryptor {

    /**
     * Per-thread Mac source, SeekMap, HandlerThread or string, depending on the constructor. The
     * casts elsewhere assume the matching constructor was used.
     */
    public Object macHolder;
    /**
     * Holds the algorithm name, the Scheduler, the ForwardingHandler or the list.
     */
    public Object handler;
    /**
     * Holds the tag length limit, the seek range threshold, the looper user count, or the given
     * int.
     */
    public int macLength;

    /**
     * Holds the lock object, the Key, the pending SeekOperation, or the byte array.
     */
    public Object lock;

    /**
     * This is the only constructor that creates a plain lock object for getLooper2 to synchronize
     * on. The thread itself is created later, on first use.
     */
    public HmacCalculator() {
        this.macHolder = null;
        this.handler = null;
        this.macLength = 0;
        this.lock = new Object();
    }

    public HmacCalculator(String algo, Key key) throws GeneralSecurityException {
        this.macHolder = new MacHolder(this);
        // If this helper check returns false, construction fails before the key is examined.
        if (!com.google.android.gms.internal.ads.ou30070u30078ou3007_2.〇O8(2))
            throw new GeneralSecurityException(XorCodec.decode("", ""));
        this.handler = algo;
        this.lock = key;
        // Keys whose encoding is shorter than 16 bytes are rejected before the algorithm name is
        // matched.
        if (key.getEncoded().length < 16) {
            throw new InvalidAlgorithmParameterException(XorCodec.decode("", ""));
        } else {
            // Each accepted name sets the longest tag, in bytes, that transform may return. An
            // unmatched name throws NoSuchAlgorithmException with the name appended.
            if (((String) this.handler).equals(XorCodec.decode("", ""))) {
                this.macLength = 20;
            } else if (((String) this.handler).equals(XorCodec.decode("", ""))) {
                this.macLength = 28;
            } else if (((String) this.handler).equals(XorCodec.decode("", ""))) {
                this.macLength = 32;
            } else if (((String) this.handler).equals(XorCodec.decode("", ""))) {
                this.macLength = 48;
            } else if (((String) this.handler).equals(XorCodec.decode("", ""))) {
                this.macLength = 64;
            } else {
                throw new NoSuchAlgorithmException(XorCodec.decode("", "").concat((String) this.handler));
            }

            // creates the Mac of the current thread up front
            ((ThreadLocal) this.macHolder).get();
        }

    }


    /**
     * offset becomes the range width at which read stops narrowing.
     */
    public HmacCalculator(LongUnaryOp seek1, Scheduler sched, long length, long streamingDataOffset, long mEndOfAllInputRead, long mEndTimestampUs, long mSeekEndRangeIndex, int offset) {
        this.handler = sched;
        this.macLength = offset;
        this.macHolder = new SeekMap(seek1, length, streamingDataOffset, mEndOfAllInputRead, mEndTimestampUs, mSeekEndRangeIndex);
    }

    public HmacCalculator(int n, String string, List list, byte[] byArray) {
        this.macLength = n;
        this.macHolder = string;
        // A null list becomes an empty list. Otherwise an unmodifiable view is kept, so later
        // changes to the caller's list still show through.
        this.handler = list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
        this.lock = byArray;
    }

    @Override
    public byte[] transform(byte[] data, int maxSizeBytes) throws InvalidAlgorithmParameterException {
        // Example: with macLength 32, a request for 16 returns the first 16 bytes of the tag, and
        // a request for 40 throws.
        if (maxSizeBytes > this.macLength)
            throw new InvalidAlgorithmParameterException(XorCodec.decode("", ""));
        ((Mac) ((ThreadLocal) this.macHolder).get()).update(data);
        // doFinal resets the Mac, so the same thread's instance starts clean on its next call.
        return Arrays.copyOf(((Mac) ((ThreadLocal) this.macHolder).get()).doFinal(), maxSizeBytes);
    }

    /**
     * macLength counts callers. A thread is created and started only when the count is zero and no
     * thread exists yet.
     */
    public Looper getLooper2() {
        Object object = this.lock;
        synchronized (object) {
            if (this.macLength == 0) {
                if (this.macHolder == null) {
                    AppLog.verbose(XorCodec.decode("", ""));
                    this.macHolder = new HandlerThread(XorCodec.decode("", ""));
                    ((HandlerThread) this.macHolder).start();
                    this.handler = new ForwardingHandler(((HandlerThread) this.macHolder).getLooper());
                    AppLog.verbose(XorCodec.decode("", ""));
                } else {
                    AppLog.verbose(XorCodec.decode("", ""));
                    // The count is zero but the thread already exists, so any threads waiting on
                    // the lock are woken.
                    this.lock.notifyAll();
                }
            } else
                Preconditions.checkNotNull((HandlerThread) this.macHolder, XorCodec.decode("", ""));

            ++this.macLength;
            // HandlerThread.getLooper blocks until the started thread has prepared its looper.
            return ((HandlerThread) this.macHolder).getLooper();
        }
    }

    /**
     * Clears the pending operation, so isActive becomes false, and then stops the scheduler.
     */
    public void reset() {
        this.lock = null;
        ((Scheduler) this.handler).stop();
    }

    public boolean isActive() {
        return (SeekOperation) this.lock != null;
    }

    /**
     * Returns 0 when the input already sits at the chosen position. Otherwise it returns 1 and
     * fills seekPosition, so the caller must seek there.
     */
    public int read(StreamReader2 input, PositionHolder seekPosition) {
        // narrows the searched range step by step until it is small enough
        while (true) {
            SeekOperation seekTimestampConverter = (SeekOperation) this.lock;
            ou3007Oooou3007u3007_2.〇o〇0O〇0O(seekTimestampConverter);
            long floorTimePosition = seekTimestampConverter.floorPosition;
            long ceilingTimePosition = seekTimestampConverter.ceilingPosition;
            long floorBytePosition = seekTimestampConverter.nextSearchPosition;
            // Example: floor 1000, ceiling 1500 and threshold 600 give a width of 500, which is
            // within 600, so the search ends at 1000.
            if (ceilingTimePosition - floorTimePosition <= (long) this.macLength) {
                this.reset();
                return checkPosition(input, floorTimePosition, seekPosition);
            }

            // A failed skip means the target is behind the reader or more than 256 KiB ahead, so
            // the caller is asked to seek there instead.
            if (!skipTo(input, floorBytePosition)) {
                return checkPosition(input, floorBytePosition, seekPosition);
            }

            input.resetPeekPosition();
            SeekResult result = ((Scheduler) this.handler).schedule(input, seekTimestampConverter.targetTime);
            int n = result.type;
            // Type -3 ends the search at the current search position.
            if (n == -3) {
                this.reset();
                return checkPosition(input, floorBytePosition, seekPosition);
            }
            // Type -2 raises the floor to the reported time and position, recomputes the next
            // search position, and repeats.
            if (n == -2) {
                long floorTimePosition1 = result.timeUs;
                long floorBytePosition1 = result.position;
                seekTimestampConverter.floorTime = floorTimePosition1;
                seekTimestampConverter.floorPosition = floorBytePosition1;
                seekTimestampConverter.nextSearchPosition = SeekOperation.calculateNextSearchPosition(seekTimestampConverter.targetTime, floorTimePosition1, seekTimestampConverter.ceilingTime, seekTimestampConverter.floorPosition, seekTimestampConverter.ceilingPosition, seekTimestampConverter.bytesPerFrame);
                continue;
            }
            // Any other type gives a final position. The reader skips to it when that is close
            // enough, and the search ends.
            if (n != -1) {
                skipTo(input, result.position);
                this.reset();
                return checkPosition(input, result.position, seekPosition);
            }
            // Type -1 lowers the ceiling to the reported time and position, and the loop repeats.
            long ceilingTimePosition1 = result.timeUs;
            long ceilingBytePosition1 = result.position;
            seekTimestampConverter.ceilingTime = ceilingTimePosition1;
            seekTimestampConverter.ceilingPosition = ceilingBytePosition1;
            seekTimestampConverter.nextSearchPosition = SeekOperation.calculateNextSearchPosition(seekTimestampConverter.targetTime, seekTimestampConverter.floorTime, ceilingTimePosition1, seekTimestampConverter.floorPosition, ceilingBytePosition1, seekTimestampConverter.bytesPerFrame);
        }
    }

    public static final boolean skipTo(StreamReader2 input, long targetLength) {
        long currentLength = targetLength - input.getPosition();
        // Example: the reader is at 10,000 and the target is 300,000, a gap of 290,000, which
        // exceeds 262,144 (256 × 1024), so nothing is skipped.
        if (currentLength < 0L || currentLength > 262144L) {
            return false;
        } else {
            ((BufferedStreamReader) input).skipFully((int) currentLength, false);
            return true;
        }
    }

    public static final int checkPosition(StreamReader2 input, long position, PositionHolder result) {
        // A match means no seek is needed, and result is left untouched.
        if (position == input.getPosition()) {
            return 0;
        } else {
            result.position = position;
            return 1;
        }
    }

    /**
     * A repeated request for the same time keeps the current operation and the range already
     * narrowed.
     */
    public void seekTo(long timeUs) {
        if(this.lock!=null
                && ((SeekOperation) this.lock).seekTimeUs == timeUs)
            return;

        // The starting estimate comes from applying the SeekMap's source function to timeUs.
        this.lock = new SeekOperation(timeUs, ((SeekMap) this.macHolder).source.applyAsLong(timeUs), ((SeekMap) this.macHolder).dataEndPosition, ((SeekMap) this.macHolder).averageBitrate, ((SeekMap) this.macHolder).dataStartPosition, ((SeekMap) this.macHolder).dataSize);
    }
}

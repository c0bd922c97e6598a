/*
 * Wraps a payload and an integer count in one class whose role is picked by kind, letting one type
 * serve as a value callback, a JSON writer, a task continuation and a timeline result callback.
 * Each secondary constructor fixes kind and the payload type, and each method casts payload to the
 * type its role expects, so calling a method on an instance built for another kind fails at the
 * cast. The varint readers fill a ByteReader set up for kinds 1 and 2 and add the bytes consumed
 * to count. parseStream builds a kind-4 instance from groups of length-prefixed units in a
 * ByteReader, and computeFingerprint feeds six-element windows into a priority queue.
 */
package app.feature

import ads.core.AdLifecycleListener
import ads.core.AdSignalsMessage
import ads.core.BufferedStreamReader
import ads.core.ByteReader
import ads.core.ChunkVisitor
import ads.core.CompositeDelegate
import ads.core.NalUnitUtil
import ads.core.EntryTable
import ads.core.HashComparator
import ads.core.HashEntry
import ads.core.MediaKey
import ads.core.ParserException2
import ads.core.PeriodTimeline
import ads.core.PlaybackState2
import ads.core.RemoteLoader
import ads.core.RequestBuilder6
import ads.core.ResultCallback13
import ads.core.MergeMismatchException
import ads.core.StateTable
import ads.core.TextConsumer
import ads.core.StreamReader2
import ads.core.ValueCallback3
import ads.core.ValueSource
import app.strings.XorCodec
import com.google.android.gms.internal.ads.o8o0_2
import com.google.android.gms.internal.ads.ou30070u30078ou3007_2
import com.google.android.gms.internal.ads.u3007oO00O_2
import com.google.android.gms.internal.ads.u3007u30070_2
import app.util3.AppLog
import tasks.Continuation
import tasks.Task
import android.os.RemoteException
import android.util.Base64OutputStream
import android.util.JsonWriter
import android.util.Log
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.PriorityQueue
import java.util.regex.Pattern

/** 按 kind 区分用途的载荷包装；count 依 kind 为序号、计数或读取位置 */
class TaggedPayload private constructor(
    @JvmField val kind: Int,
    @JvmField var payload: Any?,
    @JvmField var count: Int
) : ValueCallback3<Any?>,
    TextConsumer,
    Continuation<RemoteLoader, Boolean>,
    ResultCallback13 {

    /**
     * Kind 12 gets a zero-filled byte array of the given size for setBoolean, with count starting
     * at 0; every other kind gets a fresh StateTable and keeps size in count.
     */
    constructor(size: Int, type: Int) : this(
        kind = type,
        payload = if (type != 12) StateTable() else ByteArray(size),
        count = if (type != 12) size else 0
    )

    constructor(value: Int, map: Map<*, *>?) : this(kind = 6, payload = map, count = value)

    constructor(builder: RequestBuilder6?, value: Int) : this(kind = 8, payload = builder, count = value)

    constructor(composite: CompositeDelegate?, value: Int) : this(kind = 3, payload = composite, count = value)

    constructor(key: MediaKey?, value: Int) : this(kind = 9, payload = key, count = value)

    constructor(state: PlaybackState2?, value: Int) : this(kind = 10, payload = state, count = value)

    constructor(adTag: u3007u30070_2?, value: Int) : this(kind = 7, payload = adTag, count = value)

    constructor(list: List<*>?, value: Int) : this(kind = 4, payload = list, count = value)

    /**
     * The Int comes first here and is stored in count, with the string as payload.
     */
    constructor(method: Int, settings: String?) : this(kind = 11, payload = settings, count = method)

    /**
     * Kinds 1 and 2 get their own ByteReader, which the varint readers fill with at most eight
     * bytes, the first byte plus up to seven more; any other kind shares PayloadDefaults.DEFAULT.
     */
    constructor(type: Int) : this(
        kind = type,
        payload = when (type) {
            1 -> ByteReader(8, 1)
            2 -> ByteReader(8, 0)
            else -> PayloadDefaults.DEFAULT
        },
        count = 0
    )

    fun getLabel(): String? {
        return (payload as u3007u30070_2).o8o0
    }

    /**
     * Kind 12 only: stores 1 or 0 at offset, and an offset outside 0 until size throws
     * ArrayIndexOutOfBoundsException.
     */
    fun setBoolean(offset: Int, value: Boolean) {
        val buf = payload as ByteArray
        val b = if (value) 1 else 0
        val size = b.toByte()
        buf[offset] = size
    }

    /**
     * Kind 3 callback where count is this callback's index into the composite's delegates. A
     * stored pendingError makes every later result a no-op; otherwise the delegate is removed and
     * the composite's callback fires once the last one reports.
     */
    override fun onResult(timeline: PeriodTimeline, manifest: Any?) {
        val ou = payload as CompositeDelegate
        val cbIndex = count
        if (ou.pendingError == null) {
            for (periodIndex in 0..0) {
                timeline.getPeriod(periodIndex, ou.counter)
            }
            val current = ou.index
            val error: MergeMismatchException?
            if (current == -1) {
                ou.index = 1
                error = null
            } else if (current != 1) {
                error = MergeMismatchException()
            } else {
                error = null
            }
            ou.pendingError = error
        }

        if (ou.pendingError == null) {
            ou.delegateList.remove(ou.delegates[cbIndex])

            if (cbIndex == 0) {
                // Only delegate 0's timeline is kept, so the merged result reports it whatever the
                // arrival order. Example: with two delegates reporting 1 then 0, the first call
                // leaves one pending, and the second stores its timeline and, the list now empty,
                // passes it to callback.onResult.
                ou.observer = timeline
            }

            if (ou.delegateList.isEmpty()) {
                ou.callback.onResult(ou.observer, null)
            }
        }
    }

    /**
     * Same decoding as readVarint, but reader must be a BufferedStreamReader, and reads go through
     * readFullyAllowEnd with false as the last argument.
     */
    fun readVarintCursor(reader: StreamReader2): Long {
        val bytes = (payload as ByteReader).data
        val buffered = reader as BufferedStreamReader
        buffered.readFullyAllowEnd(bytes, 0, 1, false)

        var firstByte = (payload as ByteReader).data[0].toInt() and 0xFF
        // A zero first byte has no marker bit, so the scan below would never stop; Long.MIN_VALUE
        // is returned instead and count stays unchanged.
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }

        var tempFirst = firstByte
        var mask = 0x80
        var vintLength = 0

        // Counts the leading zero bits before the first set bit; that count is the number of bytes
        // still to read.
        while ((tempFirst and mask) == 0) {
            mask = mask shr 1
            vintLength++
        }

        // Clears the marker bit. Example: first byte 0x41 stops the scan at mask 0x40 with
        // vintLength 1 and leaves 0x01; a next byte of 0x23 then gives 0x0123, which is 291.
        firstByte = firstByte and (mask.inv())

        buffered.readFullyAllowEnd(
            (payload as ByteReader).data,
            1,
            vintLength,
            false
        )

        for (i in 0 until vintLength) {
            val nextByte = (payload as ByteReader).data[i + 1].toInt() and 0xFF
            firstByte = firstByte shl 8
            firstByte = firstByte or nextByte
        }

        // count grows by every byte consumed (2 in the example), so across calls it tracks the
        // read position.
        count += vintLength + 1

        return firstByte.toLong()
    }

    /**
     * Lowercases each entry with Locale.US, joins the entries with newlines and splits again, so
     * an entry with embedded newlines yields several lines. count sets the queue's initial
     * capacity and must be at least 1, since PriorityQueue rejects smaller values; payload must be
     * a u3007oO00O_2 for the output step.
     */
    fun computeFingerprint(text: ArrayList<String>): String {
        val sb = StringBuilder()
        var i = 0
        val size = text.size

        while (i < size) {
            val entry = text[i]
            sb.append(entry.lowercase(Locale.US))
            sb.append('\n')
            i++
        }

        val lines = Pattern.compile("\n").split(sb.toString())
        if (lines.size != 0) {
            val sb2 = androidx.appcompat.widget.o0o8u3007_2(6)
            val comparator = HashComparator()
            val maxCount = count
            val queue = PriorityQueue<HashEntry>(maxCount, comparator)

            var lineIndex = 0
            while (lineIndex < lines.size) {
                val hashes = o8o0_2.`〇Ooo`(lines[lineIndex], false)
                if (hashes.size != 0) {
                    val lineMaxCount = count
                    val keepCount = hashes.size

                    // Lines with fewer than six elements go in once as a single shorter window.
                    if (keepCount < 6) {
                        ou30070u30078ou3007_2.`〇oO`(
                            lineMaxCount,
                            ou30070u30078ou3007_2.Oo0(hashes, 0, keepCount),
                            ou30070u30078ou3007_2.`〇o0〇o0`(hashes, 0, keepCount),
                            keepCount,
                            queue
                        )
                    } else {
                        // Longer lines hash the first six elements directly, and each later window
                        // is rolled from the previous hash.
                        var currentHash = ou30070u30078ou3007_2.Oo0(hashes, 0, 6)
                        ou30070u30078ou3007_2.`〇oO`(
                            lineMaxCount,
                            currentHash,
                            ou30070u30078ou3007_2.`〇o0〇o0`(hashes, 0, 6),
                            6,
                            queue
                        )

                        // Factor applied to the outgoing element; it is recomputed for every line.
                        val nMinusK = ou30070u30078ou3007_2.`O8〇oO8〇88`(16785407L, 5)

                        // 6 词窗口的滚动哈希：移出最前一个词，加入下一个词
                        var j = 1
                        // j is the window start and stays below size - 5. Example: eight elements
                        // give j = 1 and 2, windows 1..6 and 2..7, after the first window at 0..5.
                        while (j < hashes.size - 5) {
                            val removeHash = o8o0_2.`O8〇oO8〇88`(hashes[j - 1])
                            val removeAdjusted =
                                ((removeHash + 2147483647L) % 1073807359L * nMinusK) % 1073807359L

                            // Adding 1073807359 before subtracting keeps the difference
                            // non-negative while both terms are already reduced modulo that same
                            // value.
                            var tempHash = (((currentHash + 1073807359L) - removeAdjusted) % 1073807359L * 16785407L) % 1073807359L

                            val addHash = o8o0_2.`O8〇oO8〇88`(hashes[j + 5])
                            tempHash = (tempHash + (addHash + 2147483647L) % 1073807359L) % 1073807359L

                            currentHash = tempHash

                            ou30070u30078ou3007_2.`〇oO`(
                                lineMaxCount,
                                currentHash,
                                ou30070u30078ou3007_2.`〇o0〇o0`(hashes, j, 6),
                                keepCount,
                                queue
                            )
                            j++
                        }
                    }
                }
                lineIndex++
            }

            // PriorityQueue iteration follows the heap layout, not comparator order, so the
            // written entries are not sorted.
            for (o in queue) {
                try {
                    val bytes = (payload as u3007oO00O_2).`〇Ooo`(o.value)
                    (sb2.`〇oO00O` as Base64OutputStream).write(bytes)
                } catch (e: IOException) {
                    // The first IOException is logged and stops writing; the text written so far
                    // is still returned.
                    AppLog.errorThrowable(XorCodec.decode("", ""), e)
                    break
                }
            }

            return sb2.toString()
        }

        return ""
    }

    /**
     * Kind 9 passes the MediaKey, with count as the status, to an AdLifecycleListener. Every other
     * kind casts payload to PlaybackState2 as kind 10 does, so any other kind fails here.
     */
    override fun onValue(o: Any?) {
        when (kind) {
            9 -> {
                val ch = payload as MediaKey
                val code = count
                (o as AdLifecycleListener).onAdStatus(ch, code)
            }
            else -> {
                val cbValue = payload as PlaybackState2
                val cbLabel = count
                (o as ChunkVisitor).visit(cbValue, cbLabel)
            }
        }
    }

    // 变长整数：首字节前导零个数决定后续字节数
    @Throws(IOException::class, InterruptedException::class)
    fun readVarint(input: StreamReader2): Long {
        // Unlike readVarintCursor, this accepts any StreamReader2 and uses its plain readFully.
        input.readFully((payload as ByteReader).data, 0, 1)

        var firstByte = (payload as ByteReader).data[0].toInt() and 0xFF
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }

        var tempFirst = firstByte
        var mask = 0x80
        var vintLength = 0

        while ((tempFirst and mask) == 0) {
            mask = mask shr 1
            vintLength++
        }

        firstByte = firstByte and (mask.inv())

        input.readFully(
            (payload as ByteReader).data,
            1,
            vintLength
        )

        for (i in 0 until vintLength) {
            firstByte = firstByte shl 8
            val nextByte = (payload as ByteReader).data[i + 1].toInt() and 0xFF
            firstByte = firstByte or nextByte
        }

        count += vintLength + 1

        return firstByte.toLong()
    }

    @Throws(IOException::class)
    override fun writeJson(writer: JsonWriter) {
        // The writer must already be inside an object, since the first call writes a name. This
        // writes a named object holding a nested object with count as a long, then the map's
        // entries via EntryTable at the outer level, then closes the outer object.
        val code = count
        val map = payload as Map<*, *>

        writer.name(XorCodec.decode("", "")).beginObject()
            .name(XorCodec.decode("", "")).beginObject()
            .name(XorCodec.decode("", "")).value(code.toLong())
            .endObject()

        EntryTable.writeEntries(writer, map)

        writer.endObject()
    }

    companion object {
        // 先统计各段总长，再回到起点逐段拷贝，每段前加 4 字节前缀
        @JvmStatic
        @Throws(ParserException2::class)
        fun parseStream(reader: ByteReader): TaggedPayload {
            try {
                // A fixed 21-byte header is skipped unread; the next byte's low two bits plus one
                // become the result's count, so 0xFF yields 4.
                reader.skipBytes(21)

                val headerByte = reader.readUnsignedByte() and 0x03
                val count = reader.readUnsignedByte()
                val streamOffset = reader.getPosition()

                var infoLength = 0
                repeat(count) {
                    // Each group has one skipped byte and a 16-bit unit count, and each unit costs
                    // its length plus 4. Example: units of 10 and 20 bytes give infoLength 38.
                    reader.skipBytes(1)
                    val headersCount = reader.readUnsignedShort()
                    repeat(headersCount) {
                        val length = reader.readUnsignedShort()
                        infoLength += length + 4
                        reader.skipBytes(length)
                    }
                }

                // Rewinding makes the copy pass walk the same entries, so offset ends exactly at
                // infoLength.
                reader.setPosition(streamOffset)

                val tempInfo = ByteArray(infoLength)
                var offset = 0
                repeat(count) {
                    reader.skipBytes(1)
                    val headersCount = reader.readUnsignedShort()
                    repeat(headersCount) {
                        val length = reader.readUnsignedShort()
                        System.arraycopy(
                            NalUnitUtil.START_CODE,
                            0,
                            tempInfo,
                            offset,
                            4
                        )
                        offset += 4
                        // Copies from reader.data at the current position before skipping past it,
                        // so the position only moves after the copy.
                        System.arraycopy(
                            reader.data,
                            reader.getPosition(),
                            tempInfo,
                            offset,
                            length
                        )
                        offset += length
                        reader.skipBytes(length)
                    }
                }

                // No units give a null list rather than one empty array.
                val payloadBytes: List<ByteArray>? = if (infoLength == 0) {
                    null
                } else {
                    Collections.singletonList(tempInfo)
                }

                return TaggedPayload(payloadBytes, headerByte + 1)
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Only ArrayIndexOutOfBoundsException, such as a length running past the buffer,
                // is converted; other exceptions from the reader propagate unchanged.
                throw ParserException2.fromCause(XorCodec.decode("", ""), e)
            }
        }
    }

    /**
     * Kind 8 continuation with count passed to onCode. A failed task returns false without
     * touching the loader; a successful one returns true even when the loader is not loaded or a
     * RemoteException was logged.
     */
    override fun then(task: Task<RemoteLoader>): Boolean {
        val o8 = payload as RequestBuilder6
        val id = count
        val success: Boolean

        if (task.isSuccessful) {
            val oou = task.getResult() as RemoteLoader
            // The signals are built before the loaded check, so build runs even when nothing is
            // sent.
            val customSignals = (o8.build() as AdSignalsMessage).toByteArray()
            Objects.requireNonNull(oou)
            try {
                // The remote calls run in a fixed order ending with onDone; a RemoteException
                // partway through skips the rest.
                if (oou.loaded) {
                    oou.remote.onBytes(customSignals)
                    oou.remote.onStatus(0)
                    oou.remote.onCode(id)
                    oou.remote.onIds(null)
                    oou.remote.onDone()
                }
            } catch (e: RemoteException) {
                Log.d(XorCodec.decode("", ""), XorCodec.decode("", ""), e)
            }
            success = true
        } else {
            success = false
        }

        return success
    }
}

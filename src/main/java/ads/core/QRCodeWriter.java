/*
 * Encodes a string into a square, layered two-dimensional symbol and scales it into a BitMatrix of
 * the requested size. The text becomes bytes in the hinted charset, and a set of candidate
 * encodings is grown byte by byte through Node and narrowed by EncoderState.simplify. The cheapest
 * candidate is then written into a BitStream. That stream is word-stuffed by MatrixUtils, and a
 * compact or full symbol with enough layers is chosen. Its data layers, mode message, center
 * pattern and, for full symbols, reference grid are drawn before scaling. The class also serves as
 * a MediaExtractorProvider handing out one QRExtractor.
 */
package ads.core;

import barcode.EncodeHint;
import barcode.Format;
import barcode.Writer;
import encoder.EncoderState;
import encoder.Link;
import encoder.MatrixUtils;
import encoder.Node;
import encoder.SegmentComparator;
import matrices.BitMatrix;
import matrices.BitStream;
import stringtable.StringDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;

public final class QRCodeWriter implements MediaExtractorProvider, Writer {
    // The argument is not used.
    public QRCodeWriter(int unused) {
    }

    /**
     * Hints are optional: CHARSET defaults to ISO-8859-1, ERROR_CORRECTION to 33 and VERSION to 0,
     * which means search for the smallest symbol. Any format other than QR_CODE is rejected, but
     * only after the hints are read, so a malformed numeric hint throws NumberFormatException
     * first.
     */
    @Override
    public BitMatrix encode(String contents, Format format, int width, int height, Map<EncodeHint, ?> hints) {
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layersHint;
        if (hints != null) {
            EncodeHint charsetHint = EncodeHint.CHARSET;
            if (hints.containsKey(charsetHint)) {
                charset = Charset.forName(hints.get(charsetHint).toString());
            }
            EncodeHint eccHint = EncodeHint.ERROR_CORRECTION;
            if (hints.containsKey(eccHint)) {
                eccPercent = Integer.parseInt(hints.get(eccHint).toString());
            }
            EncodeHint layersHintKey = EncodeHint.VERSION;
            if (hints.containsKey(layersHintKey)) {
                layersHint = Integer.parseInt(hints.get(layersHintKey).toString());
            } else {
                layersHint = 0;
            }
        } else {
            layersHint = 0;
        }
        if (format != Format.QR_CODE) {
            throw new IllegalArgumentException(StringDecoder.decode("", "").concat(String.valueOf(format)));
        }
        byte[] bytes = contents.getBytes(charset);
        EncoderState encoderState = new EncoderState(bytes);
        // The search starts from a single initial node; each list built below holds the candidates
        // extended by one step, and simplify reduces it before the next byte.
        Collection<Node> collection = Collections.singletonList(Node.INITIAL);
        int index = 0;
        // Collects the cheapest encoding paths through the text.
        while (true) {
            byte[] data = encoderState.data;
            if (index >= data.length) {
                break;
            }
            int nextIndex = index + 1;
            byte next = nextIndex < data.length ? data[nextIndex] : (byte) 0;
            byte current = data[index];
            // Four particular byte pairs map to pair codes 2 to 5. Any other pair gives 0 and
            // takes the single-byte branch, and the last byte is paired with 0, which matches none
            // of them.
            int pairCode = (current == 13 && next == 10) ? 2 : (current == 58 && next == 32) ? 5 : (current == 46 && next == 32) ? 3 : (current == 44 && next == 32) ? 4 : 0;
            if (pairCode > 0) {
                LinkedList<Node> list = new LinkedList<>();
                for (Node node : collection) {
                    // For a pair, each candidate encodes both bytes at once in mode 4, also
                    // through appendAlt when it is not already in mode 4. Codes 3 and 4 add a
                    // split into two mode-2 characters (16 − pairCode, then 1), and a node with an
                    // open byte segment (count > 0) extends it over both bytes.
                    Node ended = node.at(index);
                    list.add(ended.append(4, pairCode));
                    if (node.mode != 4) {
                        list.add(ended.appendAlt(4, pairCode));
                    }
                    if (pairCode == 3 || pairCode == 4) {
                        list.add(ended.append(2, 16 - pairCode).append(2, 1));
                    }
                    if (node.count > 0) {
                        list.add(node.toSegment(index).toSegment(nextIndex));
                    }
                }
                collection = EncoderState.simplify(list);
                // Moving index to the second byte here, plus the shared index++ below, consumes
                // both bytes of the pair.
                index = nextIndex;
            } else {
                LinkedList<Node> list = new LinkedList<>();
                for (Node node : collection) {
                    // The byte is read unsigned (0 to 255) so it can index MODE_TABLE, where a
                    // positive entry is the character's code in that mode.
                    char c = (char) (encoderState.data[index] & 0xff);
                    boolean inCurrentMode = EncoderState.MODE_TABLE[node.mode][c] > 0;
                    Node ended = null;
                    for (int mode = 0; mode <= 4; mode++) {
                        int charCode = EncoderState.MODE_TABLE[mode][c];
                        if (charCode > 0) {
                            if (ended == null) {
                                ended = node.at(index);
                            }
                            // A node whose current mode already holds the character only tries
                            // that mode or mode 2; otherwise every mode holding it is tried.
                            // appendAlt is added where TRANSITION_TABLE allows leaving the node's
                            // mode for that one.
                            if (!inCurrentMode || mode == node.mode || mode == 2) {
                                list.add(ended.append(mode, charCode));
                            }
                            if (!inCurrentMode && EncoderState.TRANSITION_TABLE[node.mode][mode] >= 0) {
                                list.add(ended.appendAlt(mode, charCode));
                            }
                        }
                    }
                    // The byte is also offered as part of a byte segment, except when the node has
                    // no open segment and its current mode can already encode the character.
                    if (node.count <= 0 && EncoderState.MODE_TABLE[node.mode][c] != 0) {
                        continue;
                    }
                    list.add(node.toSegment(index));
                }
                collection = EncoderState.simplify(list);
            }
            index++;
        }
        Node best = Collections.min(collection, new SegmentComparator(encoderState));
        byte[] data = encoderState.data;
        Objects.requireNonNull(best);
        LinkedList<Link> links = new LinkedList<>();
        // Closing the winner at the end of the data and following previous pointers yields links
        // newest first, so addFirst restores text order before the links are written.
        for (Link link = best.at(data.length).link; link != null; link = link.previous) {
            links.addFirst(link);
        }
        BitStream bitStream = new BitStream();
        Iterator<Link> iterator = links.iterator();
        while (iterator.hasNext()) {
            iterator.next().write(bitStream, data);
        }
        int bitCount = bitStream.size;
        // The error-correction budget comes from eccPercent and the data bit count. totalBits is
        // only a pre-stuffing estimate, used to skip symbols that cannot fit.
        int eccBits = MathUtils.scaleAndOffset(eccPercent, bitCount, 100, 11);
        int totalBits = bitCount + eccBits;
        BitStream stuffedBits;
        boolean compact;
        int layers;
        int totalBitsInLayer;
        int wordSize;
        search: {
            if (layersHint == 0) {
                // Picks the smallest symbol that holds the data and the error correction.
                stuffedBits = null;
                wordSize = 0;
                // Candidates 0 to 3 are compact symbols with 1 to 4 layers, and 4 to 32 are full
                // symbols with that many layers. Capacity is ((88 or 112) + 16 × layers) × layers
                // bits, e.g. 104 for one compact layer and (112 + 64) × 4 = 704 for four full
                // layers.
                for (int candidate = 0; candidate <= 32; candidate++) {
                    compact = candidate <= 3;
                    layers = compact ? candidate + 1 : candidate;
                    totalBitsInLayer = ((compact ? 88 : 112) + (layers << 4)) * layers;
                    if (totalBits <= totalBitsInLayer) {
                        // Stuffing depends only on the word size, so it is redone only when these
                        // layers use a different word size from the last one stuffed.
                        if (stuffedBits == null || wordSize != MatrixUtils.UNIT_BITS[layers]) {
                            wordSize = MatrixUtils.UNIT_BITS[layers];
                            stuffedBits = MatrixUtils.toBitStream(bitStream, wordSize);
                        }
                        // Capacity is rounded down to whole words. Compact symbols also cap the
                        // stuffed data at 64 words, and the first candidate where stuffed data
                        // plus eccBits fits ends the search.
                        int usableBits = totalBitsInLayer - totalBitsInLayer % wordSize;
                        if ((!compact || stuffedBits.size <= wordSize << 6) && stuffedBits.size + eccBits <= usableBits) {
                            break search;
                        }
                    }
                }
                // Reaching here means not even 32 full layers hold the data.
                throw new IllegalArgumentException(StringDecoder.decode("", ""));
            }
            // A negative hint asks for a compact symbol.
            compact = layersHint < 0;
            // Compact allows at most 4 layers and full at most 32. The same fit and 64-word checks
            // as in the search apply, but each throws instead of trying a bigger size.
            layers = Math.abs(layersHint);
            if (layers > (compact ? 4 : 32)) {
                throw new IllegalArgumentException(String.format(StringDecoder.decode("", ""), Integer.valueOf(layersHint)));
            }
            totalBitsInLayer = ((compact ? 88 : 112) + (layers << 4)) * layers;
            wordSize = MatrixUtils.UNIT_BITS[layers];
            int usableBits = totalBitsInLayer - totalBitsInLayer % wordSize;
            stuffedBits = MatrixUtils.toBitStream(bitStream, wordSize);
            int stuffedSize = stuffedBits.size;
            if (eccBits + stuffedSize > usableBits) {
                throw new IllegalArgumentException(StringDecoder.decode("", ""));
            }
            if (compact && stuffedSize > wordSize << 6) {
                throw new IllegalArgumentException(StringDecoder.decode("", ""));
            }
        }
        // MatrixUtils.pad extends the stuffed data to the whole layer capacity in words of
        // wordSize bits; messageWords counts only the stuffed data words.
        BitStream messageBits = MatrixUtils.pad(stuffedBits, totalBitsInLayer, wordSize);
        int messageWords = stuffedBits.size / wordSize;
        BitStream modeMessage = new BitStream();
        BitStream modeBits;
        if (compact) {
            // The mode message stores layers − 1 and messageWords − 1, which is why compact
            // symbols are capped at 4 layers and 64 words to fit the 2- and 6-bit fields. Compact
            // uses 2 + 6 bits padded to 28, full uses 5 + 11 bits padded to 40, both in 4-bit
            // words.
            modeMessage.append(layers - 1, 2);
            modeMessage.append(messageWords - 1, 6);
            modeBits = MatrixUtils.pad(modeMessage, 28, 4);
        } else {
            modeMessage.append(layers - 1, 5);
            modeMessage.append(messageWords - 1, 11);
            modeBits = MatrixUtils.pad(modeMessage, 40, 4);
        }
        // Layout is first computed without reference lines, with a side of 11 or 14 plus 4 per
        // layer, e.g. 15 for one compact layer. alignmentMap turns those coordinates into real
        // matrix positions.
        int baseMatrixSize = (compact ? 11 : 14) + (layers << 2);
        int[] alignmentMap = new int[baseMatrixSize];
        int matrixSize;
        if (compact) {
            for (int k = 0; k < baseMatrixSize; k++) {
                alignmentMap[k] = k;
            }
            matrixSize = baseMatrixSize;
        } else {
            // Full symbols leave room for the reference grid every 15 modules.
            int originalCenter = baseMatrixSize / 2;
            // One extra line is added on each side of the center for every 15 modules, e.g. base
            // 46 gives center 23, (22 / 15) × 2 = 2 extra and size 49. newOffset = k + k / 15 then
            // skips those lines when mapping outward.
            matrixSize = (originalCenter - 1) / 15 * 2 + (baseMatrixSize + 1);
            int newCenter = matrixSize / 2;
            for (int k = 0; k < originalCenter; k++) {
                int newOffset = k / 15 + k;
                alignmentMap[originalCenter - k - 1] = newCenter - newOffset - 1;
                alignmentMap[originalCenter + k] = newOffset + newCenter + 1;
            }
        }
        BitMatrix matrix = new BitMatrix(matrixSize, matrixSize);
        int rowOffset = 0;
        // Layers are filled from the outermost inward, each two modules thick, with the side run
        // shrinking by 4 per inner layer. A layer's bits are four sides of 2 × rowSize bits each,
        // so it consumes 8 × rowSize bits, the amount rowOffset advances by.
        for (int layer = 0; layer < layers; layer++) {
            int rowSize = ((layers - layer) << 2) + (compact ? 9 : 12);
            for (int column = 0; column < rowSize; column++) {
                int columnOffset = column << 1;
                for (int k = 0; k < 2; k++) {
                    if (messageBits.get(rowOffset + columnOffset + k)) {
                        int layerOffset = layer << 1;
                        matrix.set(alignmentMap[layerOffset + k], alignmentMap[layerOffset + column]);
                    }
                    if (messageBits.get((rowSize << 1) + rowOffset + columnOffset + k)) {
                        int layerOffset = layer << 1;
                        matrix.set(alignmentMap[layerOffset + column], alignmentMap[baseMatrixSize - 1 - layerOffset - k]);
                    }
                    if (messageBits.get((rowSize << 2) + rowOffset + columnOffset + k)) {
                        int edge = baseMatrixSize - 1 - (layer << 1);
                        matrix.set(alignmentMap[edge - k], alignmentMap[edge - column]);
                    }
                    if (messageBits.get(rowSize * 6 + rowOffset + columnOffset + k)) {
                        int layerOffset = layer << 1;
                        matrix.set(alignmentMap[baseMatrixSize - 1 - layerOffset - column], alignmentMap[layerOffset + k]);
                    }
                }
            }
            rowOffset += rowSize << 3;
        }
        // The mode message runs around the center: 7 bits per side for compact (28 in all) and 10
        // per side for full (40), with the last two sides read backward. In full symbols, k / 5
        // skips the middle reference line after the fifth bit.
        int center = matrixSize / 2;
        if (compact) {
            for (int k = 0; k < 7; k++) {
                int offset = center - 3 + k;
                if (modeBits.get(k)) {
                    matrix.set(offset, center - 5);
                }
                if (modeBits.get(k + 7)) {
                    matrix.set(center + 5, offset);
                }
                if (modeBits.get(20 - k)) {
                    matrix.set(offset, center + 5);
                }
                if (modeBits.get(27 - k)) {
                    matrix.set(center - 5, offset);
                }
            }
        } else {
            for (int k = 0; k < 10; k++) {
                int offset = k / 5 + (center - 5 + k);
                if (modeBits.get(k)) {
                    matrix.set(offset, center - 7);
                }
                if (modeBits.get(k + 10)) {
                    matrix.set(center + 7, offset);
                }
                if (modeBits.get(29 - k)) {
                    matrix.set(offset, center + 7);
                }
                if (modeBits.get(39 - k)) {
                    matrix.set(center - 7, offset);
                }
            }
        }
        if (compact) {
            // The center pattern has radius 5 for compact symbols and 7 for full ones.
            MatrixUtils.drawCenter(matrix, center, 5);
        } else {
            MatrixUtils.drawCenter(matrix, center, 7);
            int step = 0;
            int gridOffset = 0;
            // Reference lines are drawn every 16 modules out from the center, each setting every
            // second module starting on the center's parity. step tracks the distance in base
            // coordinates, 15 per line, so the lines stop at the edge of the data.
            while (step < baseMatrixSize / 2 - 1) {
                for (int position = center & 1; position < matrixSize; position += 2) {
                    int low = center - gridOffset;
                    matrix.set(low, position);
                    int high = center + gridOffset;
                    matrix.set(high, position);
                    matrix.set(position, low);
                    matrix.set(position, high);
                }
                step += 15;
                gridOffset += 16;
            }
        }
        // Scales the symbol into the requested size, centered.
        int inputWidth = matrix.width;
        int inputHeight = matrix.height;
        int outputWidth = Math.max(width, inputWidth);
        int outputHeight = Math.max(height, inputHeight);
        // The scale factor is the largest whole multiple fitting both sides, and leftover space is
        // split evenly as padding. For example, a 15-module symbol into 100 × 60 gives multiple 4,
        // left padding 20 and top padding 0. A requested size below the symbol size is raised to
        // it.
        int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
        int leftPadding = (outputWidth - inputWidth * multiple) / 2;
        int outputY = (outputHeight - inputHeight * multiple) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        int inputY = 0;
        while (inputY < inputHeight) {
            int inputX = 0;
            int outputX = leftPadding;
            while (inputX < inputWidth) {
                if (matrix.get(inputX, inputY)) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
                inputX++;
                outputX += multiple;
            }
            inputY++;
            outputY += multiple;
        }
        return output;
    }

    /**
     * Builds a new one-element array on each call, holding a QRExtractor created with 0.
     */
    @Override
    public MediaExtractorInterface[] createExtractors() {
        return new MediaExtractorInterface[]{new QRExtractor(0)};
    }
}

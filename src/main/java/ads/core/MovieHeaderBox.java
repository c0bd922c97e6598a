/*
 * Parses a movie header from a ByteBuffer into public fields, and toString prints them back.
 * onBufferReady reads strictly in sequence, so each read moves the buffer position. Every later
 * field depends on the earlier reads taking the right number of bytes. The version byte decides
 * which reader is used for the time and duration fields.
 */
package ads.core;

import com.google.android.gms.internal.ads.O8oOou3007u3007O_2;
import com.google.android.gms.internal.ads.Oou3007ooou3007o_2;

import java.nio.ByteBuffer;
import java.util.Date;

public final class MovieHeaderBox extends BufferSource {
    public long duration;
    public long timescale;
    public long nextTrackId;
    public int version;
    public Date creationTime;
    public Date modificationTime;
    /**
     * These defaults hold until onBufferReady overwrites them: a rate of 1.0, a volume of 1.0 and
     * the identity matrix.
     */
    public double rate = 1.0d;
    public float volume = 1.0f;
    public Matrix3 matrix = Matrix3.IDENTITY;

    public MovieHeaderBox() {
        super(StringTable.StringDecoder.decode("", ""));
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringTable.StringDecoder.decode("", ""));
        sb.append(this.creationTime);
        sb.append(StringTable.StringDecoder.decode("", ""));
        sb.append(this.modificationTime);
        sb.append(StringTable.StringDecoder.decode("", ""));
        android.support.v4.media.session.u3007Ooo_2.O8〇oO8〇88(sb, this.timescale, "", "");
        android.support.v4.media.session.u3007Ooo_2.O8〇oO8〇88(sb, this.duration, "", "");
        sb.append(this.rate);
        sb.append(StringTable.StringDecoder.decode("", ""));
        sb.append(this.volume);
        sb.append(StringTable.StringDecoder.decode("", ""));
        sb.append(this.matrix);
        sb.append(StringTable.StringDecoder.decode("", ""));
        sb.append(this.nextTrackId);
        sb.append(StringTable.StringDecoder.decode("", ""));
        return sb.toString();
    }

    @Override // ads.core.BufferSource
    public final void onBufferReady(ByteBuffer byteBuffer) {
        int firstByte = byteBuffer.get();
        // read the byte as unsigned
        this.version = firstByte < 0 ? firstByte + 256 : firstByte;
        // This call and the single get below pass over the bytes between the version and the time
        // fields without keeping them.
        O8oOou3007u3007O_2.〇o〇0O〇0O(byteBuffer);
        byteBuffer.get();
        if (!this.endOfInput) {
            consume();
        }
        // Version 1 reads creation time, modification time and duration with a different reader
        // than other versions use, while timescale uses the same reader in both branches. Any
        // version other than 1, not just 0, takes the else branch.
        if (this.version == 1) {
            this.creationTime = Oou3007ooou3007o_2.〇O8(O8oOou3007u3007O_2.OO〇8(byteBuffer));
            this.modificationTime = Oou3007ooou3007o_2.〇O8(O8oOou3007u3007O_2.OO〇8(byteBuffer));
            this.timescale = O8oOou3007u3007O_2.〇00oOOo(byteBuffer);
            this.duration = O8oOou3007u3007O_2.OO〇8(byteBuffer);
        } else {
            this.creationTime = Oou3007ooou3007o_2.〇O8(O8oOou3007u3007O_2.〇00oOOo(byteBuffer));
            this.modificationTime = Oou3007ooou3007o_2.〇O8(O8oOou3007u3007O_2.〇00oOOo(byteBuffer));
            this.timescale = O8oOou3007u3007O_2.〇00oOOo(byteBuffer);
            this.duration = O8oOou3007u3007O_2.〇00oOOo(byteBuffer);
        }
        this.rate = O8oOou3007u3007O_2.〇o0〇o0(byteBuffer);
        byte[] bArr = new byte[2];
        byteBuffer.get(bArr);
        // The two bytes form a big-endian signed 16-bit value divided by 256. For example, bytes
        // 0x01 0x00 give 256 / 256 = 1.0, and 0x00 0x80 give 128 / 256 = 0.5.
        this.volume = ((float) ((short) ((bArr[0] << 8) | ((short) (bArr[1] & 255)) | 0))) / 256.0f;
        O8oOou3007u3007O_2.〇o〇0O〇0O(byteBuffer);
        O8oOou3007u3007O_2.〇00oOOo(byteBuffer);
        O8oOou3007u3007O_2.〇00oOOo(byteBuffer);
        // Nine values are read row by row, but Matrix3 takes them in a different order. The third
        // value of each of the first two rows goes fifth and sixth. The ninth value, read inline
        // inside the constructor call, goes seventh, before m20 and m21.
        double m00 = O8oOou3007u3007O_2.〇o0〇o0(byteBuffer);
        double m01 = O8oOou3007u3007O_2.〇o0〇o0(byteBuffer);
        double m02 = O8oOou3007u3007O_2.O8〇oO8〇88(byteBuffer);
        double m10 = O8oOou3007u3007O_2.〇o0〇o0(byteBuffer);
        double m11 = O8oOou3007u3007O_2.〇o0〇o0(byteBuffer);
        double m12 = O8oOou3007u3007O_2.O8〇oO8〇88(byteBuffer);
        double m20 = O8oOou3007u3007O_2.〇o0〇o0(byteBuffer);
        double m21 = O8oOou3007u3007O_2.〇o0〇o0(byteBuffer);
        this.matrix = new Matrix3(m00, m01, m10, m11, m02, m12, O8oOou3007u3007O_2.O8〇oO8〇88(byteBuffer), m20, m21);
        // Six 32-bit ints, 24 bytes in all, are read and dropped so that the position lands on
        // nextTrackId.
        byteBuffer.getInt();
        byteBuffer.getInt();
        byteBuffer.getInt();
        byteBuffer.getInt();
        byteBuffer.getInt();
        byteBuffer.getInt();
        this.nextTrackId = O8oOou3007u3007O_2.〇00oOOo(byteBuffer);
    }
}

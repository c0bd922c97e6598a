/*
 * Serves two roles that share the same fields. As a byte-array data source, open stores the
 * range's Uri in data, sets width to the start offset and height to the byte count, read copies
 * from source while advancing width and shrinking height, and close clears data. As a bit grid,
 * the CharSequence constructor allocates data as a cell array, and the placement methods write the
 * eight bits of one character of source into eight cells through setModule and setCell. Which
 * methods fit depends on which constructor filled source and data.
 */
package ads.core;

import android.net.Uri;

import strings.StringDecoder;
import app.support.util.LogStringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ByteArrayDataSource3 implements DataSource {
  // As a matrix these are the row and column counts; as a data source they hold the read
  // position and the number of bytes left.
  public int width;
  public int height;

  /**
   * Depending on the constructor this is a CharSequence whose characters are placed as bits, a
   * byte array used by open and read, an object array, or a list.
   */
  public final Object source;

  /**
   * Holds the cell array used by setCell, the Uri set by open and returned by getUri, a copy of a
   * byte array, or an InputStream, depending on construction and use.
   */
  public Object data;

  /**
   * Bits 1-3 go to row width-1, columns 0-2, and bits 4-8 go to the last columns of rows 0-3.
   */
  public void setTopLeftFinder(int bytePosition) {
    setModule(width - 1, 0, bytePosition, 1);
    setModule(width - 1, 1, bytePosition, 2);
    setModule(width - 1, 2, bytePosition, 3);
    setModule(0, height - 2, bytePosition, 4);
    setModule(0, height - 1, bytePosition, 5);
    setModule(1, height - 1, bytePosition, 6);
    setModule(2, height - 1, bytePosition, 7);
    setModule(3, height - 1, bytePosition, 8);
  }

  /**
   * Bit 1 maps to mask 0x80 and bit 8 to 0x01. With width and height 10, (-1, 0) becomes row 9 and
   * column 0 + 4 - 14 % 8 = -2, which then wraps to column 8 and row 7.
   */
  public void setModule(
      int row, int col, int bytePosition, int placementBit) {
    // Negative coordinates wrap around to the opposite edge.
    if (row < 0) {
      row += width;
      col += 4 - (width + 4) % 8;
    }
    // This is checked after the row case because wrapping a row can push the column negative.
    if (col < 0) {
      col += height;
      row += 4 - (height + 4) % 8;
    }
    setCell(col, row, (((CharSequence) source).charAt(bytePosition) & (1 << (8 - placementBit))) != 0);
  }

  /**
   * Returns a separate copy, so callers cannot change the stored cells; a null array gives null.
   */
  public byte[] copyData() {
    byte[] byteArray = (byte[]) data;
    return byteArray == null ? null : Arrays.copyOf(byteArray, byteArray.length);
  }

  /**
   * Bits 1-3 go down column 0 in rows width-3 to width-1, and bits 4-8 go to the last four columns
   * of row 0 and the last column of row 1.
   */
  public void setBottomLeftFinder(int bytePosition) {
    setModule(width - 3, 0, bytePosition, 1);
    setModule(width - 2, 0, bytePosition, 2);
    setModule(width - 1, 0, bytePosition, 3);
    setModule(0, height - 4, bytePosition, 4);
    setModule(0, height - 3, bytePosition, 5);
    setModule(0, height - 2, bytePosition, 6);
    setModule(0, height - 1, bytePosition, 7);
    setModule(1, height - 1, bytePosition, 8);
  }

  /**
   * Fills a block ending at (row, col): two cells in row-2, then three each in row-1 and row;
   * negative coordinates wrap in setModule.
   */
  public void setAlignmentPattern(
      int row, int col, int bytePosition) {
    setModule(row - 2, col - 2, bytePosition, 1);
    setModule(row - 2, col - 1, bytePosition, 2);
    setModule(row - 1, col - 2, bytePosition, 3);
    setModule(row - 1, col - 1, bytePosition, 4);
    setModule(row - 1, col, bytePosition, 5);
    setModule(row, col - 2, bytePosition, 6);
    setModule(row, col - 1, bytePosition, 7);
    setModule(row, col, bytePosition, 8);
  }

  /**
   * Cells are stored row-major with height cells per row; true writes 1 and false writes 0.
   */
  public void setCell(
      int col, int row, boolean value) {
    byte[] byteArray = (byte[]) data;
    byteArray[row * this.height + col] = value ? (byte) 1 : (byte) 0;
  }

  /**
   * Cells start at -1, so this tells whether a cell was written at all, not its bit value.
   */
  public boolean isCellSet(int col, int row) {
    byte[] byteArray = (byte[]) data;
    return byteArray[row * this.height + col] >= 0;
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) {
    // A zero-length request returns 0 even at the end, and -1 signals the end. If 5 bytes are left
    // and 8 are asked for, 5 are copied and the next call returns -1.
    if (readLength == 0) {
      return 0;
    } else if (height == 0) {
      return -1;
    } else {
      int bytesRead = Math.min(readLength, height);
      System.arraycopy((byte[]) source, width, buffer, offset, bytesRead);
      width += bytesRead;
      height -= bytesRead;
      return bytesRead;
    }
  }

  /**
   * A length of -1 means up to the array's end: with 100 bytes and offset 40 that gives 60. An
   * empty range, or one past the end, throws an IOException that carries the offset, the requested
   * length and the array length.
   */
  @Override
  public long open(UriRange u) throws IOException {
    data = u.uri;

    int newOffset = (int) u.offset;
    width = newOffset;
    int newLength = (int) (u.length == -1L ? ((byte[]) source).length - u.offset : u.length);
    height = newLength;

    if (newLength > 0 && width + newLength <= ((byte[]) source).length) {
      return height;
    } else {
      throw new IOException(LogStringUtils.appendLabeledInt("", "",
          new StringBuilder(77)
              .append(StringDecoder.decode("", "")).append(newOffset)
              .append(StringDecoder.decode("", "")).append(u.length),
          ((byte[]) source).length));
    }
  }

  /**
   * Uses the same first three cells as setBottomLeftFinder; bits 4-8 go to the last two columns of
   * row 0 and the last column of rows 1-3.
   */
  public void setFormatInfo(int bytePosition) {
    setModule(width - 3, 0, bytePosition, 1);
    setModule(width - 2, 0, bytePosition, 2);
    setModule(width - 1, 0, bytePosition, 3);
    setModule(0, height - 2, bytePosition, 4);
    setModule(0, height - 1, bytePosition, 5);
    setModule(1, height - 1, bytePosition, 6);
    setModule(2, height - 1, bytePosition, 7);
    setModule(3, height - 1, bytePosition, 8);
  }

  /**
   * Bits 1 and 2 go to the first and last columns of row width-1, and bits 3-8 go to the last
   * three columns of rows 0 and 1.
   */
  public void setTopRightFinder(int bytePosition) {
    setModule(width - 1, 0, bytePosition, 1);
    setModule(width - 1, height - 1, bytePosition, 2);
    setModule(0, height - 3, bytePosition, 3);
    setModule(0, height - 2, bytePosition, 4);
    setModule(0, height - 1, bytePosition, 5);
    setModule(1, height - 3, bytePosition, 6);
    setModule(1, height - 2, bytePosition, 7);
    setModule(1, height - 1, bytePosition, 8);
  }

  @Override
  public void close() {
    data = null;
  }

  @Override
  public Uri getUri() {
    return (Uri) data;
  }

  /**
   * Allocates width slots as a TaggedPayload array, unless height is 2, in which case it uses a
   * plain Object array.
   */
  public ByteArrayDataSource3(int width, int height) {
    if (height != 2) {
      Object[] objectArray = new TaggedPayload[width];
      source = objectArray;
    } else {
      Object[] objectArray = new Object[width];
      source = objectArray;
    }
    this.height = 0;
  }

  /**
   * height is the row length used for indexing, so the grid has bitshift * alphaBits cells, all
   * starting as unwritten.
   */
  public ByteArrayDataSource3(CharSequence source, int bitshift, int alphaBits) {
    super();
    this.source = source;
    this.height = bitshift;
    this.width = alphaBits;
    byte[] bArray = new byte[bitshift * alphaBits];
    data = bArray;
    Arrays.fill(bArray, (byte) -1);
  }

  public ByteArrayDataSource3(int width, List source, int height,
      InputStream data) {
    this.width = width;
    this.source = source;
    this.height = height;
    this.data = data;
  }

  public ByteArrayDataSource3(Object initialCapacity, byte[] source,
      int bitshift, int size) {
    super();
    Object obj;
    this.source = initialCapacity;
    // The copy keeps later changes to the caller's array from showing here.
    obj = Arrays.copyOf(source, source.length);
    this.data = obj;
    this.width = bitshift;
    this.height = size;
  }

  public ByteArrayDataSource3(byte[] source) {
    super();
    Objects.requireNonNull(source);
    com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2.Oo(source.length > 0);
    this.source = source;
  }
}

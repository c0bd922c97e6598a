package ads.core;

import android.net.Uri;

import java.io.IOException;

/**
 * A {@link DataSource} for reading data obtained by combining data from another two sources.
 */
public final class SplicedDataSource implements DataSource {

  public final DataSource firstSource;
  public final long firstLength;
  public final DataSource secondSource;

  public long position;
  public Uri uri;

  /**
   * Creates a data source which provides the concatenation of data read from {@code firstSource}
   * (of length {@code firstSourceLength}) and {@code secondSource}.
   */
  public SplicedDataSource(DataSource firstSource, int firstSourceLength, DataSource secondSource) {
    this.firstSource = firstSource;
    this.firstLength = firstSourceLength;
    this.secondSource = secondSource;
  }

  @Override
  public long open(UriRange range) throws IOException {
    // A length of -1 means the range is unbounded.
    this.uri = range.uri;
    UriRange firstConnectRange = null;
    if (range.offset < firstLength) {
      // The range requires some data from the first source.
      long firstLengthToRead = range.length != -1
          ? Math.min(range.length, firstLength - range.offset) : firstLength - range.offset;
      firstConnectRange = new UriRange(range.uri, null, range.offset, range.offset,
          firstLengthToRead);
    }
    UriRange secondConnectRange = null;
    if (range.length == -1 || range.offset + range.length > firstLength) {
      // The range requires some data from the second source.
      long secondSourceOffset = Math.max(firstLength, range.offset);
      long secondSourceLength = range.length != -1
          ? Math.min(range.length, (range.offset + range.length) - firstLength)
          : -1;
      secondConnectRange = new UriRange(range.uri, null, secondSourceOffset, secondSourceOffset,
          secondSourceLength);
    }

    long firstSourceBytesRead = firstConnectRange != null ? firstSource.open(firstConnectRange) : 0;
    long secondSourceBytesRead = secondConnectRange != null
        ? secondSource.open(secondConnectRange) : 0;

    position = range.offset;
    if (secondSourceBytesRead == -1) {
      return -1;
    } else {
      return firstSourceBytesRead + secondSourceBytesRead;
    }
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    int bytesRead = 0;
    if (position < firstLength) {
      int bytesToRead = (int) Math.min(length, firstLength - position);
      int firstBytesRead = firstSource.read(buffer, offset, bytesToRead);
      bytesRead += firstBytesRead;
      position += bytesRead;
    }
    if (position >= firstLength) {
      int bytesToRead = length - bytesRead;
      int secondBytesRead = secondSource.read(buffer, offset + bytesRead, bytesToRead);
      bytesRead += secondBytesRead;
      position += secondBytesRead;
    }
    return bytesRead;
  }

  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public void close() throws IOException {
    firstSource.close();
    secondSource.close();
  }
}

/*
 * Finds the read position of the page around a target granule in an Ogg-style paged stream, driven
 * by repeated open calls that each return where the caller should read next. If the constructor
 * cannot take the granule total from contentLength, open first scans to the last page to learn it.
 * After seek sets the bounds, open bisects using page granules, then steps page by page until it
 * passes the target. lowerBound holds a byte limit and upperBound a granule limit, paired with
 * pendingPosition and lastPosition.
 */
package ads.core;

import app.strings.XorCodec;

import com.google.android.gms.internal.ads.ou3007Oooou3007u3007_2;
import com.google.android.gms.internal.ads.u3007O_2;

import java.io.EOFException;
import java.io.IOException;

/**
 * Seeker that locates a target granule position by bisecting over the pages of a stream.
 */
public final class OggSeeker implements Seeker {
  /**
   * Bisection stops once a page lies fewer than MATCH_RANGE granules before the target, or once
   * fewer than MATCH_BYTE_RANGE bytes remain to search.
   */
  private static final int MATCH_RANGE = 72000;
  private static final int MATCH_BYTE_RANGE = 100000;
  private static final int STATE_SEEK_TO_END = 0;
  private static final int STATE_READ_LAST_PAGE = 1;
  private static final int STATE_SEEK = 2;
  private static final int STATE_SKIP = 3;
  private static final int STATE_IDLE = 4;
  public final OggPage pageReader;
  public final long start;
  public final long end;
  public final u3007O_2 source;
  public int state;
  public long totalGranules;
  public long targetGranule;
  public long pendingPosition;
  public long lastPosition;
  public long lowerBound;
  public long upperBound;
  public long firstPageStart;

  public OggSeeker(
      u3007O_2 source,
      long start,
      long end,
      long dataLength,
      long contentLength,
      boolean streamStartRemovable) {
    ou3007Oooou3007u3007_2.Oo(start >= 0 && end > start);
    this.source = source;
    this.start = start;
    this.end = end;
    // When the data length spans exactly start to end, or the stream start may be removed,
    // contentLength is taken as the granule total and no end scan is needed.
    if (dataLength != end - start && !streamStartRemovable) {
      state = STATE_SEEK_TO_END;
    } else {
      totalGranules = contentLength;
      state = STATE_IDLE;
    }
    pageReader = new OggPage();
  }

  @Override
  public void seek(long p) {
    // The target goes through BuildInfo2.clamp with bounds 0 and totalGranules - 1; bytes are then
    // searched from start to end and granules from 0 to totalGranules.
    targetGranule = BuildInfo2.clamp(p, 0L, totalGranules - 1);
    state = STATE_SEEK;
    pendingPosition = start;
    lowerBound = end;
    lastPosition = 0;
    upperBound = totalGranules;
  }

  /**
   * Returns the next position to read from, or a negative value once the seek has finished.
   */
  @Override
  public long open(StreamReader2 input) throws IOException {
    switch (state) {
      case STATE_SEEK_TO_END: {
        firstPageStart = input.getPosition();
        state = STATE_READ_LAST_PAGE;
        // Jump close to the end of the stream to find the last page.
        long lastPage = end - 65307L;
        // If the stream is too short for the jump, no position is returned and the last-page scan
        // starts from where the reader is.
        if (lastPage > firstPageStart) {
          return lastPage;
        }
      }
      // fall through
      case STATE_READ_LAST_PAGE: {
        pageReader.reset();
        if (!pageReader.skipToPage(input, -1L)) {
          throw new EOFException();
        }
        pageReader.populate(input, /* quiet= */ false);
        ((BufferedStreamReader) input).skipFully(pageReader.headerSize + pageReader.bodySize, false);
        long granulePosition = pageReader.granulePosition;
        // Read on until a page flagged as last or the end of the data.
        while (!((pageReader.flags & 4) == 4)
            && pageReader.skipToPage(input, -1L)
            && input.getPosition() < end
            && pageReader.populate(input, /* quiet= */ true)) {
          boolean hasNextPage = true;
          try {
            int nextSegmentLength = pageReader.headerSize + pageReader.bodySize;
            ((BufferedStreamReader) input).skipFully(nextSegmentLength, false);
          } catch (Exception e) {
            // The reader passes on its end-of-input unchecked.
            if (!(e instanceof EOFException)) throw e;
            hasNextPage = false;
          }
          if (!hasNextPage) {
            break;
          }
          granulePosition = pageReader.granulePosition;
        }
        totalGranules = granulePosition;
        state = STATE_IDLE;
        return firstPageStart;
      }
      case STATE_SEEK: {
        long position;
        if (pendingPosition != lowerBound) {
          long streamLength = input.getPosition();
          if (!pageReader.skipToPage(input, lowerBound)) {
            position = pendingPosition;
            // No page was found before the byte limit; if the fallback position is where the
            // reader already is, no progress is possible and the seek fails.
            if (position == streamLength) {
              throw new IOException(XorCodec.decode("", ""));
            }
          } else {
            pageReader.populate(input, /* quiet= */ false);
            input.resetPeekPosition();
            long pageGranule = pageReader.granulePosition;
            long granulesAfterTarget = targetGranule - pageGranule;
            int pageSize = pageReader.headerSize + pageReader.bodySize;
            if (granulesAfterTarget < 0 || granulesAfterTarget >= MATCH_RANGE) {
              if (granulesAfterTarget < 0) {
                // The page is past the target, so its start becomes the byte limit and its granule
                // the granule limit, and the estimate below steps back two pages instead of one.
                lowerBound = streamLength;
                upperBound = pageGranule;
              } else {
                pendingPosition = input.getPosition() + pageSize;
                lastPosition = pageReader.granulePosition;
              }
              position = pendingPosition;
              if (lowerBound - position < MATCH_BYTE_RANGE) {
                lowerBound = position;
              } else {
                long offset = pageSize * (granulesAfterTarget <= 0 ? 2L : 1L);
                // Interpolates linearly. For example, pendingPosition 8000, lowerBound 1,000,000,
                // 150,000 granules still to go, granules 100,000 to 500,000, and the input at 4000
                // with a 4000-byte page give 992,000 * 150,000 / 400,000 + 0 = 372,000, inside the
                // bounds pendingPosition and lowerBound - 1.
                position = BuildInfo2.clamp(
                    (lowerBound - pendingPosition) * granulesAfterTarget / (upperBound - lastPosition)
                        + (input.getPosition() - offset),
                    pendingPosition,
                    lowerBound - 1);
              }
            } else {
              // Close enough to the target; continue page by page.
              position = -1;
            }
          }
        } else {
          position = -1;
        }
        if (position != -1) {
          return position;
        }
        state = STATE_SKIP;
      }
      // fall through
      case STATE_SKIP:
        while (true) {
          pageReader.skipToPage(input, -1L);
          pageReader.populate(input, /* quiet= */ false);
          if (pageReader.granulePosition > targetGranule) {
            input.resetPeekPosition();
            state = STATE_IDLE;
            // The result is negative, so it is never taken for a position; the caller can recover
            // the last granule before the target as -result - 2, e.g. granule 0 gives -2, distinct
            // from the plain -1.
            return -(lastPosition + 2);
          }
          ((BufferedStreamReader) input).skipFully(pageReader.headerSize + pageReader.bodySize, false);
          pendingPosition = input.getPosition();
          lastPosition = pageReader.granulePosition;
        }
      default:
        return -1;
    }
  }

  @Override
  public PlaybackControl getSeekMap() {
    // No seek map is offered while the granule total is zero, as it is before the last-page scan
    // has set it.
    return totalGranules != 0 ? new SeekMapImpl(this) : null;
  }
}

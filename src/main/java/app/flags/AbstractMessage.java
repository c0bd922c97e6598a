/*
 * Serializes a message into a byte array of exactly the right size, and appends items from an
 * iterable to a list while rejecting nulls. Both serialization methods cast this to
 * GeneratedMessageLite and take the buffer size from its getFlags(). They let writeTo fill an
 * ArrayCodedOutput over that buffer, then check that no space is left. One method returns the raw
 * bytes and the other wraps them in a ByteStringMessage.
 */
package app.flags;

import app.strings.Strings;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.logging.Logger;

public abstract class AbstractMessage< MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder2< MessageType, BuilderType>> implements MessageView {
  public int memoizedHashCode = 0;

  /**
   * Appends each item of values to results in order. On the first null it removes every item this
   * call has already added, so results returns to its starting size, then throws a
   * NullPointerException whose message includes how many items were added before the null.
   * Example: results holds 3 items and values is [a, b, null]; after a and b the size is 5, the
   * message carries 2, and indexes 4 and 3 are removed.
   */
  public static void addAllCheckingNulls(Iterable values, List results) {
    Charset charset = ByteUtil.charset;
    // A null values argument fails here, before results is touched.
    Objects.requireNonNull(values);
    if (values instanceof LazyStringList) {
      List lazyValues = ((LazyStringList) values).getUnmodifiableView();
      // This path requires results to be a LazyStringList as well; any other list fails this cast.
      LazyStringList resultStringList = (LazyStringList) results;
      int originalSize = results.size();
      for (Object item : lazyValues) {
        if (item == null) {
          int newSize = resultStringList.size();
          String errorMessage = Strings.XorCodec.decode("", "") + (newSize - originalSize) + Strings.XorCodec.decode("", "");
          // Removing from the end downward keeps the remaining indexes valid while the loop runs.
          for (int j = resultStringList.size(); --j >= originalSize; ) {
            resultStringList.remove(j);
          }
          throw new NullPointerException(errorMessage);
        }
        // ByteString items keep their byte form; any other item must be a String or the cast
        // fails.
        if (item instanceof ByteString) {
          resultStringList.addByteString((ByteString) item);
        } else {
          resultStringList.add((String) item);
        }
      }
      return;
    }
    // Marker iterables are added in a single addAll call, with no per-item null check.
    if (values instanceof Marker) {
      results.addAll((Collection) values);
      return;
    }
    // When both sizes are known, growing the ArrayList once up front avoids repeated reallocation
    // inside the loop.
    if (results instanceof ArrayList && values instanceof Collection) {
      ((ArrayList<?>) results).ensureCapacity(results.size() + ((Collection<?>) values).size());
    }
    int originalSize = results.size();
    for (Object item : values) {
      if (item == null) {
        int newSize = results.size();
        String errorMessage = Strings.XorCodec.decode("", "") + (newSize - originalSize) + Strings.XorCodec.decode("", "");
        for (int j = results.size(); --j >= originalSize; ) {
          results.remove(j);
        }
        throw new NullPointerException(errorMessage);
      }
      results.add(item);
    }
  }


  @Override
  public final ByteString getSchema() {
    try {
      int serializedSize = ((GeneratedMessageLite) this).getFlags();
      ByteString empty = ByteString.EMPTY;
      byte[] result = new byte[serializedSize];
      Logger logger = CodedOutput.logger;
      CodedOutput output = new ArrayCodedOutput(result, 0, serializedSize);
      ((GeneratedMessageLite) this).writeTo(output);
      // Confirms that writeTo filled the buffer exactly to the size that getFlags() reported.
      output.checkNoSpaceLeft();
      return new ByteStringMessage(result);
    } catch (IOException e) {
      String m =
              TextFormat.Joiner.join("", "", new StringBuilder(), String.valueOf(
                      getClass().getName()), "", "");
      throw new RuntimeException(m, e);
    }
  }

  public final byte[] toByteArray() {
    try {
      int serializedSize = ((GeneratedMessageLite) this).getFlags();
      byte[] result = new byte[serializedSize];
      Logger logger = CodedOutput.logger;
      CodedOutput output = new ArrayCodedOutput(result, 0, serializedSize);
      ((GeneratedMessageLite) this).writeTo(output);
      output.checkNoSpaceLeft();
      return result;
    } catch (IOException e) {
      String m =
              TextFormat.Joiner.join("", "", new StringBuilder(), String.valueOf(
                      getClass().getName()), "", "");
      throw new RuntimeException(m, e);
    }
  }


  public int getSerializedSize() {
    throw null;
  }


  public void setSerializedSize(int serializedSize) {
    throw null;
  }
}

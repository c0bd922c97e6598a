/*
 * Serves one Iterator over two sources: mode 0 forwards to a TokenSource's token iterator, and
 * mode 1 reads successive JSON values from a Reader through Gson's lenient JsonReader. The
 * constructor used fixes the mode, and remove is unsupported in both.
 */
package app.flags;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import app.strings.Strings;

import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates either the tokens of a {@link TokenSource} (mode 0) or the values parsed from a
 * reader (mode 1).
 */
public final class ReaderTokenIterator implements Iterator {

  public final int mode;
  public final Object lock;
  public final Object delegate;

  public ReaderTokenIterator(TokenSource tokenSource) {
    mode = 0;
    lock = tokenSource;
    delegate = tokenSource.tokens.iterator();
  }

  @Override
  public boolean hasNext() {
    switch (mode) {
      case 0:
        return ((Iterator) delegate).hasNext();
      default:
        // Reaching END_DOCUMENT means no values remain; lenient mode lets one stream hold several
        // top-level values.
        synchronized (lock) {
          try {
            return ((JsonReader) delegate).peek() != JsonToken.END_DOCUMENT;
          } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
          } catch (IOException e) {
            throw new JsonIOException(e);
          }
        }
    }
  }

  @Override
  public Object next() {
    switch (mode) {
      case 0:
        return ((Iterator) delegate).next();
      default:
        // Checking first makes an exhausted stream throw NoSuchElementException instead of a parse
        // error.
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        try {
          return Streams.parse((JsonReader) delegate);
        } catch (StackOverflowError e) {
          throw new JsonParseException(Strings.decode("", ""), e);
        } catch (OutOfMemoryError e) {
          throw new JsonParseException(Strings.decode("", ""), e);
        } catch (JsonParseException e) {
          // A failure caused by end of input counts as exhaustion; other parse errors propagate
          // unchanged.
          throw (e.getCause() instanceof EOFException) ? new NoSuchElementException() : e;
        }
    }
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  public ReaderTokenIterator(Reader reader) {
    mode = 1;
    delegate = new JsonReader(reader);
    ((JsonReader) delegate).setLenient(true);
    lock = new Object();
  }
}

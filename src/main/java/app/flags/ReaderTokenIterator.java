package app.flags;

import app.errors.ParseException;
import app.errors.StreamIOException;
import app.errors.SyntaxException;
import app.parser.ExpressionLexer;
import app.stream.MalformedTokenException;
import app.stream.TokenReader;
import app.stream.TokenType;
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
        synchronized (lock) {
          try {
            return ((TokenReader) delegate).peek() != TokenType.END_DOCUMENT;
          } catch (MalformedTokenException e) {
            throw new SyntaxException(e);
          } catch (IOException e) {
            throw new StreamIOException(e);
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
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        try {
          return ExpressionLexer.parse((TokenReader) delegate);
        } catch (StackOverflowError e) {
          throw new ParseException(Strings.decode("", ""), e);
        } catch (OutOfMemoryError e) {
          throw new ParseException(Strings.decode("", ""), e);
        } catch (ParseException e) {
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
    delegate = new TokenReader(reader);
    ((TokenReader) delegate).lenient = true;
    lock = new Object();
  }
}

package app.log.message;

/** Lays out the parts of a log line. */
public interface MessageFormatter {
}

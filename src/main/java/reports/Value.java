package reports;

/** A report value that a holder receives when its future completes. */
public interface Value {
}

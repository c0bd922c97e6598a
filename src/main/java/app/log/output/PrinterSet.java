/*
 * Sends each line to its printers in array order. The varargs array is kept as passed, without a
 * copy, and an exception from one printer stops the ones after it.
 */
package app.log.output;

/** Prints each line to every printer it holds. */
public class PrinterSet implements LogPrinter {
    private final LogPrinter[] printers;

    public PrinterSet(LogPrinter... printers) {
        this.printers = printers;
    }

    @Override
    public void print(int level, String tag, String message) {
        for (LogPrinter printer : printers) {
            printer.print(level, tag, message);
        }
    }
}

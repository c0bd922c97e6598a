package app.time;

/** The clock a log setup may stamp its entries with. */
public class ClockSource {
}

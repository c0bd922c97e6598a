/*
 * Mutable holder of five long time fields, with no behavior.
 */
package app.upload;

public final class TimeSpan {
  public long minTime;
  public long maxTime;
  public long elapsedTime;
  public long startTime;
  public long endTime;
}

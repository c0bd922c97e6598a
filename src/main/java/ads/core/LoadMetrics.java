/*
 * Generated-message class holding load timings plus two int fields, with presence tracked as bits
 * in bitField. Each static setter writes one field and sets its bit; clearRenderTime clears bit 8
 * and restores -1. dynamicMethod answers the message runtime by operation code, supplying the
 * field table, new instances, builders and the shared default instance. The static block registers
 * that default instance.
 */
package ads.core;

public final class LoadMetrics extends GeneratedMessage<LoadMetrics, OptionsBuilder4> implements MessageLite {
  private static final LoadMetrics DEFAULT_INSTANCE = new LoadMetrics();
  /**
   * Presence bits: 1 start, 2 end, 4 network, 8 render, 0x10 parse, 0x20 fetch, 0x40 loadState,
   * 0x80 buffer, 0x100 decode, 0x200 cache, 0x400 priority, 0x800 memory, 0x1000 cpu, 0x2000 idle,
   * 0x4000 run, 0x8000 firstLoad, 0x10000 lastLoad, 0x20000 queue, 0x40000 wait.
   */
  private int bitField;
  /**
   * Time fields start at -1, except firstLoadTime and lastLoadTime, which start at 0.
   */
  private long bufferTime = -1L;
  private long cacheTime = -1L;
  private long cpuTime = -1L;
  private long decodeTime = -1L;
  private long endTime = -1L;
  private long fetchTime = -1L;
  private long firstLoadTime;
  private long idleTime = -1L;
  private long lastLoadTime;
  /**
   * loadState and priority start at 1000, and their setters store the argument minus one.
   */
  private int loadState = 1000;
  private long memoryUsage = -1L;
  private long networkTime = -1L;
  private long parseTime = -1L;
  private long pauseTime = -1L;
  private int priority = 1000;
  private long queueTime = -1L;
  private long renderTime = -1L;
  private long runTime = -1L;
  private long startTime = -1L;
  private long stallTime = -1L;
  private long waitTime = -1L;

  public static OptionsBuilder4 newBuilder() {
    // The builder is obtained from the shared default instance and cast to this message's builder
    // type.
    return (OptionsBuilder4) DEFAULT_INSTANCE.createBuilder();
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Codes are shifted by one: method 1 returns byte 1, 3 the field table, 4 a new message, 5 a
    // new builder and 6 the default instance; code 2 and any other code return null.
    switch (method - 1) {
      case 2:
        Object[] objects = new Object[24];
        objects[0] = StringTable.StringDecoder.decode("", "");
        objects[1] = StringTable.StringDecoder.decode("", "");
        objects[2] = StringTable.StringDecoder.decode("", "");
        objects[3] = StringTable.StringDecoder.decode("", "");
        objects[4] = StringTable.StringDecoder.decode("", "");
        objects[5] = StringTable.StringDecoder.decode("", "");
        objects[6] = StringTable.StringDecoder.decode("", "");
        objects[7] = StringTable.StringDecoder.decode("", "");
        objects[8] = ResultCodeValidator.INSTANCE;
        objects[9] = StringTable.StringDecoder.decode("", "");
        objects[10] = StringTable.StringDecoder.decode("", "");
        objects[11] = StringTable.StringDecoder.decode("", "");
        objects[12] = StringTable.StringDecoder.decode("", "");
        objects[13] = ResultCodeValidator.INSTANCE;
        objects[14] = StringTable.StringDecoder.decode("", "");
        objects[15] = StringTable.StringDecoder.decode("", "");
        objects[16] = StringTable.StringDecoder.decode("", "");
        objects[17] = StringTable.StringDecoder.decode("", "");
        objects[18] = StringTable.StringDecoder.decode("", "");
        objects[19] = StringTable.StringDecoder.decode("", "");
        objects[20] = StringTable.StringDecoder.decode("", "");
        objects[21] = StringTable.StringDecoder.decode("", "");
        objects[22] = StringTable.StringDecoder.decode("", "");
        objects[23] = StringTable.StringDecoder.decode("", "");
        LoadMetrics defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, StringTable.StringDecoder.decode("", ""), objects);
      case 3:
        return new LoadMetrics();
      case 4:
        return new OptionsBuilder4(null);
      case 0:
        return (byte) 1;
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static void setFetchTime(LoadMetrics paramLoadMetrics, long paramLong) {
    paramLoadMetrics.bitField |= 0x20;
    paramLoadMetrics.fetchTime = paramLong;
  }

  public static void setPriority(LoadMetrics paramLoadMetrics, int value) {
    // Example: setPriority(m, 5) stores 4 and sets bit 0x400, leaving other bits as they were.
    paramLoadMetrics.priority = value - 1;
    paramLoadMetrics.bitField |= 0x400;
  }

  public static void setQueueTime(LoadMetrics paramLoadMetrics, long paramLong) {
    paramLoadMetrics.bitField |= 0x20000;
    paramLoadMetrics.queueTime = paramLong;
  }

  public static void setCpuTime(LoadMetrics paramLoadMetrics, long paramLong) {
    paramLoadMetrics.bitField |= 0x1000;
    paramLoadMetrics.cpuTime = paramLong;
  }

  public static void setParseTime(LoadMetrics paramLoadMetrics, long paramLong) {
    paramLoadMetrics.bitField |= 0x10;
    paramLoadMetrics.parseTime = paramLong;
  }

  public static LoadMetrics getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setStartTime(LoadMetrics paramLoadMetrics, long paramLong) {
    paramLoadMetrics.bitField |= 1;
    paramLoadMetrics.startTime = paramLong;
  }

  public static void setDecodeTime(LoadMetrics paramLoadMetrics, long paramLong) {
    paramLoadMetrics.bitField |= 0x100;
    paramLoadMetrics.decodeTime = paramLong;
  }

  public static void setIdleTime(LoadMetrics paramLoadMetrics, long paramLong) {
    paramLoadMetrics.bitField |= 0x2000;
    paramLoadMetrics.idleTime = paramLong;
  }

  public static void setRunTime(LoadMetrics paramLoadMetrics, long paramLong) {
    paramLoadMetrics.bitField |= 0x4000;
    paramLoadMetrics.runTime = paramLong;
  }

  public static void setLoadState(LoadMetrics paramLoadMetrics, int value) {
    paramLoadMetrics.loadState = value - 1;
    paramLoadMetrics.bitField |= 0x40;
  }

  public static void setMemoryUsage(LoadMetrics paramLoadMetrics, long paramLong) {
    paramLoadMetrics.bitField |= 0x800;
    paramLoadMetrics.memoryUsage = paramLong;
  }

  public static void clearRenderTime(LoadMetrics paramLoadMetrics) {
    // The mask ~8 clears only the render bit; the value goes back to its -1 default, so the
    // message matches one whose render time was never set.
    paramLoadMetrics.bitField &= ~8;
    paramLoadMetrics.renderTime = -1L;
  }

  public static void setWaitTime(LoadMetrics paramLoadMetrics, long paramLong) {
    paramLoadMetrics.bitField |= 0x40000;
    paramLoadMetrics.waitTime = paramLong;
  }

  public static void setFirstLoadTime(LoadMetrics paramLoadMetrics, long paramLong) {
    paramLoadMetrics.bitField |= 0x8000;
    paramLoadMetrics.firstLoadTime = paramLong;
  }

  public static void setLastLoadTime(LoadMetrics paramLoadMetrics, long paramLong) {
    paramLoadMetrics.bitField |= 0x10000;
    paramLoadMetrics.lastLoadTime = paramLong;
  }

  public static void setBufferTime(LoadMetrics paramLoadMetrics, long paramLong) {
    paramLoadMetrics.bitField |= 0x80;
    paramLoadMetrics.bufferTime = paramLong;
  }

  public static void setCacheTime(LoadMetrics paramLoadMetrics, long paramLong) {
    paramLoadMetrics.bitField |= 0x200;
    paramLoadMetrics.cacheTime = paramLong;
  }

  public static void setEndTime(LoadMetrics paramLoadMetrics, long paramLong) {
    paramLoadMetrics.bitField |= 2;
    paramLoadMetrics.endTime = paramLong;
  }

  public static void setNetworkTime(LoadMetrics paramLoadMetrics, long paramLong) {
    paramLoadMetrics.bitField |= 4;
    paramLoadMetrics.networkTime = paramLong;
  }

  public static void setRenderTime(LoadMetrics paramLoadMetrics, long paramLong) {
    paramLoadMetrics.bitField |= 8;
    paramLoadMetrics.renderTime = paramLong;
  }

  static {
    // DEFAULT_INSTANCE is already built here, because static initializers run in textual order and
    // its field comes first.
    registerDefaultInstance(LoadMetrics.class, DEFAULT_INSTANCE);
  }
}

/*
 * Mutable per-request state: response, error, counters and status, plus a stats object and logger
 * fixed at construction.
 */
package ads.core;

public final class RequestState
{
    public HeaderInfo adType;
    public int errorCode;
    public final RequestStats stats;
    public int retryCount;
    public ResponseData response;
    public ErrorData error;
    public int status;
    public final FooterInfo logger;
    public VersionInfo version;
    
    public RequestState(final FooterInfo logger) {
        this.stats = new RequestStats();
        this.logger = logger;
    }
    
    /**
     * Clears the stats and per-attempt fields but leaves adType, version, the stats object and the
     * logger in place, so those survive reuse.
     */
    public void reset() {
        this.stats.count = 0;
        this.stats.startTimeMillis = 0L;
        this.stats.cached = false;
        this.stats.failed = false;
        this.stats.lastMessage = null;
        this.response = null;
        this.error = null;
        this.retryCount = 0;
        this.status = 0;
        this.errorCode = 0;
    }
}

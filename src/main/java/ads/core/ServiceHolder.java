package ads.core;

public final class ServiceHolder {
    public final ServiceInstance innerService;
    // The event log of the service, made once by the graph and kept here.
    public Object eventLog;

    public ServiceHolder(ServiceInstance serviceInstance) {
        this.innerService = serviceInstance;
    }
}

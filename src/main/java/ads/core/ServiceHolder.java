package ads.core;

public final class ServiceHolder {
    public final ServiceInstance innerService;

    public ServiceHolder(ServiceInstance serviceInstance) {
        this.innerService = serviceInstance;
    }
}

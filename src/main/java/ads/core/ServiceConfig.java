package ads.core;

public class ServiceConfig {
}

package ads.core;

public class ResponseDelivery {
}

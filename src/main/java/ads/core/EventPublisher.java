/*
 * Turns a status event into an encoded message and hands it to the dispatcher: onStatus calls
 * describeStatus, which converts the event to a map, lets the device info collector add to that
 * same map, then encodes it.
 */
package ads.core;


import java.util.Map;

public final class EventPublisher implements StatusCallback {
  public final MessageDispatcher3 publisher;
  public final MapEncoder encoder;
  public final DeviceInfoCollector mapModifier;

  public EventPublisher(MessageDispatcher3 publisher, MapEncoder encoder,
                 DeviceInfoCollector mapModifier) {
    this.publisher = publisher;
    this.encoder = encoder;
    this.mapModifier = mapModifier;
  }

  // Publishing runs on the sink's executor.
  @Override
  public final void onStatus(StatusEvent status) {
    publisher.dispatch(describeStatus(status));
  }

  @Override
  public final String describeStatus(StatusEvent status) {
    Map<String, String> map = status.toMap();
    // Runs before encoding so the added device entries end up in the encoded string.
    mapModifier.fillDeviceInfo(map);
    return encoder.encode(map);
  }
}

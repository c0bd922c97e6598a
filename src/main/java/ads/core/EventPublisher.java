package ads.core;

import app.util3.PublishTask;

import java.util.Map;

public final class EventPublisher implements StatusCallback {
  public final EventSink publisher;
  public final MapEncoder encoder;
  public final DeviceInfoCollector mapModifier;

  public EventPublisher(EventSink publisher, MapEncoder encoder,
                 DeviceInfoCollector mapModifier) {
    this.publisher = publisher;
    this.encoder = encoder;
    this.mapModifier = mapModifier;
  }

  // Publishing runs on the sink's executor.
  @Override
  public final void onStatus(StatusEvent status) {
    publisher.executor.execute(new PublishTask(publisher, describeStatus(status)));
  }

  @Override
  public final String describeStatus(StatusEvent status) {
    Map<String, String> map = status.toMap();
    mapModifier.collect(map);
    return encoder.encode(map);
  }
}

/*
 * Contract for a box of a stream: a name, a parent link set after creation, and parse, which reads
 * the box's content.
 */
package ads.core;

import java.nio.ByteBuffer;

/** A box of an MP4 stream: its four-character type, its parent, and how it reads its content. */
public interface DataSource2 {
  String getName();

  void setParent(Marker4 parent);

  void parse(StreamSource source, ByteBuffer header, long contentSize, SignalMarker2 parser);
}

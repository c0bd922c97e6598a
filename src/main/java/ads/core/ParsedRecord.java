/*
 * Pairs a config's probe list, shared by reference, with a header; only enabled can change after
 * construction.
 */
package ads.core;

import java.util.List;

public final class ParsedRecord {
   public final List<String> names;
   public final MessageDispatcher3 header;
   public boolean enabled;

   public ParsedRecord(RemoteConfig2 config, MessageDispatcher3 header) {
      this.names = config.probes;
      this.header = header;
   }

}

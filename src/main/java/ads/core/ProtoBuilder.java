/*
 * Builder for ProtoConfig messages; both constructors start from the shared default ProtoConfig
 * instance.
 */
package ads.core;

import app.layout.JsonUtils;

public final class ProtoBuilder
    extends MessageBuilderBase<ProtoConfig, ProtoBuilder> {
  
  public ProtoBuilder(JsonUtils parent) {
    super(ProtoConfig.getDefaultInstance());
  }

  public ProtoBuilder() {
    super(ProtoConfig.getDefaultInstance());
  }
  
}

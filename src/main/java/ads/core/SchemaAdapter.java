/*
 * Seeds the generic message builder base with ProtoMessage4's default instance as its starting
 * message.
 */
package ads.core;

public final class SchemaAdapter extends MessageBuilderBase<ProtoMessage4, SchemaAdapter> {
   public SchemaAdapter(int variant) {
      super(ProtoMessage4.getDefaultInstance());
   }
}

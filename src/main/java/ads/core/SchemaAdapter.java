package ads.core;

public final class SchemaAdapter extends MessageBuilderBase<SchemaMessage, SchemaAdapter> {
   public SchemaAdapter(int variant) {
      super(variant != 1 ? SchemaMessage.getDefaultInstance() : ProtoMessage4.getDefaultInstance());
   }
}

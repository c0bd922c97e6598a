package ads.core;

public final class ValueProvider2 implements TypedCallback {

   public final ValueHolder source;

   @Override
   public Object get() {
      return this.source.value;
   }

   public ValueProvider2(ValueHolder holder) {
       this.source = holder;
    }
}

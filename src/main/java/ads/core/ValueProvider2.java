/*
 * Supplies one value from one of two sources, chosen by the constructor: a ValueHolder's wrapped
 * object or a SessionContext's media content.
 */
package ads.core;

public final class ValueProvider2 implements TypedCallback {

   public final ValueHolder source;

   @Override
   public Object get() {
      // A non-null holder always wins, so passing null to the holder constructor leaves both
      // sources null and makes get throw a NullPointerException.
      return this.source != null ? this.source.wrapped : this.session.mediaContent;
   }

   public ValueProvider2(ValueHolder holder) {
       this.source = holder;
       this.session = null;
    }

   // Hands out the media content of the session.
   public final SessionContext session;

   public ValueProvider2(SessionContext session) {
       this.source = null;
       this.session = session;
   }
}

/*
 * Looks up or builds a Schema for a message class and caches it per class in a concurrent map. On
 * a cache miss, schemaFor first checks that the class is a GeneratedMessage or a subclass of
 * SchemaUtil.baseClass. It then asks the factory's delegate for a StateSource. The construction
 * path depends on whether that source is a message set and whether the class is a
 * GeneratedMessage. Generated classes get the generated base and the default provider, while other
 * classes depend on the loaded provider.
 */
package ads.core;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import stringtable.StringDecoder;

public final class SchemaRegistry {
   /**
    * Process-wide shared registry, so its cache is shared by every caller.
    */
   public static final SchemaRegistry instance = new SchemaRegistry();
   public final ConcurrentMap<Class<?>, Schema<?>> schemaCache = new ConcurrentHashMap();
   /**
    * Set only in the constructor to a ReflectiveFactory2, which is why schemaFor can cast it back
    * to that type.
    */
   public final AdMarker messageInfoFactory;

   public SchemaRegistry() {
      this.messageInfoFactory = new ReflectiveFactory2();
   }

   public final <T> Schema<T> schemaFor(Class<T> messageType) {
      String nullMessage = StringDecoder.decode("", "");
      Charset charset = java.nio.charset.StandardCharsets.UTF_8;
      Objects.requireNonNull(messageType, nullMessage);
      Schema<T> schema = (Schema)this.schemaCache.get(messageType);
      if (schema == null) {
         ReflectiveFactory2 factory = (ReflectiveFactory2)this.messageInfoFactory;
         Objects.requireNonNull(factory);
         Class<?> baseClass = SchemaUtil.baseClass;
         // A class passes when it is a GeneratedMessage, when baseClass is null, or when it
         // extends baseClass; anything else is rejected before any schema work.
         if (!GeneratedMessage.class.isAssignableFrom(messageType) && baseClass != null && !baseClass.isAssignableFrom(messageType)) {
             String error = StringDecoder.decode("", "");
             throw new IllegalArgumentException(error);
         }

         StateSource info = factory.delegate.findAdapter(messageType);
         // Message-set sources are wrapped in a MessageSchema around the source's snapshot instead
         // of going through the field-by-field builder.
         if (info.isMessageSet()) {
            if (GeneratedMessage.class.isAssignableFrom(messageType)) {
               SchemaBase base = SchemaUtil.generatedBase;
               MessageSchema2<?> defaultProvider = ProviderHolder.defaultProvider;
               MessageSchema2 provider = ProviderHolder.defaultProvider;
               MessageLite snapshot = info.getSnapshot();
               schema = new MessageSchema<>(base, provider, snapshot);
            } else {
               SchemaBase base = SchemaUtil.liteBase;
               MessageSchema2 provider = ProviderHolder.loadedProvider;
               // Non-generated classes rely on a provider loaded at runtime, so a null provider is
               // an error rather than a silent fallback.
               if (provider == null) {
                  String error = StringDecoder.decode("", "");
                  throw new IllegalStateException(error);
               }

               MessageLite snapshot = info.getSnapshot();
               schema = new MessageSchema<>(base, provider, snapshot);
            }
         } else if (GeneratedMessage.class.isAssignableFrom(messageType)) {
            // Version 1 sources receive the default provider; any other version passes null in its
            // place.
            boolean isVersionOne = info.getVersion() == 1;
            if (isVersionOne) {
               ServiceImpl fieldInfoFactory = ImplLoader.fallbackImpl;
               FieldAccessor accessor = FieldAccessor.UNKNOWN_ACCESSOR;
               SchemaBase base = SchemaUtil.generatedBase;
               MessageSchema2<?> defaultProvider = ProviderHolder.defaultProvider;
               schema = com.google.android.gms.internal.ads.u3007OOou3007_2.〇OO〇〇〇0(info, fieldInfoFactory, accessor, base, ProviderHolder.defaultProvider, ReflectiveFactory3.fallback);
            } else {
               schema = com.google.android.gms.internal.ads.u3007OOou3007_2.〇OO〇〇〇0(info, ImplLoader.fallbackImpl, FieldAccessor.UNKNOWN_ACCESSOR, SchemaUtil.generatedBase, null, ReflectiveFactory3.fallback);
            }
         } else {
            // Same version split for non-generated classes, using the loaded implementation, the
            // list accessor and ReflectiveFactory3.instance; only version 1 needs and checks the
            // loaded provider, while other versions use the default base and a null provider.
            boolean isVersionOne = info.getVersion() == 1;
            if (isVersionOne) {
               ServiceImpl fieldInfoFactory = ImplLoader.loadedImpl;
               FieldAccessor accessor = FieldAccessor.LIST_ACCESSOR;
               SchemaBase base = SchemaUtil.liteBase;
               MessageSchema2 provider = ProviderHolder.loadedProvider;
               if (provider == null) {
                  String error = StringDecoder.decode("", "");
                  throw new IllegalStateException(error);
               }

               schema = com.google.android.gms.internal.ads.u3007OOou3007_2.〇OO〇〇〇0(info, fieldInfoFactory, accessor, base, provider, ReflectiveFactory3.instance);
            } else {
               schema = com.google.android.gms.internal.ads.u3007OOou3007_2.〇OO〇〇〇0(info, ImplLoader.loadedImpl, FieldAccessor.LIST_ACCESSOR, SchemaUtil.defaultBase, null, ReflectiveFactory3.instance);
            }
         }

         StringDecoder.decode("", "");
         StringDecoder.decode("", "");
         // Two threads can both miss and build a schema; putIfAbsent keeps whichever was stored
         // first, and returning it makes all callers share one schema per class.
         Schema<T> existing = (Schema)this.schemaCache.putIfAbsent(messageType, schema);
         return existing != null ? existing : schema;
      } else {
         return schema;
      }
   }
}

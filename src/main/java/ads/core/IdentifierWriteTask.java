/*
 * Loads an identifier into a shared builder. run uses a reflected static method with the loader
 * context when the environment check failed, and calls persistIdentifier otherwise. call and load
 * use the base load once the loader is initialized, and call persistIdentifier only when the
 * environment is ok. persistIdentifier waits briefly for the loader's async setup, then writes the
 * id and its limit-tracking flag into the builder under the builder's monitor.
 */
package ads.core;

import app.info.ServiceInfoClient;
import app.parcel2.ParcelWriter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class IdentifierWriteTask extends BaseLoader {
   public IdentifierWriteTask(DexCacheLoader loader, RequestBuilder10 store, int index) {
      super(loader, StringTable.StringDecoder.decode("", ""), StringTable.StringDecoder.decode("", ""), store, index, 24);
   }

   @Override
   public final void run() throws IllegalAccessException, InvocationTargetException {
      if (!this.loader.environmentOk) {
         synchronized (this.builder) {
            // The receiver is null, so the reflected method must be static. The value it returns
            // must be a String or the cast fails.
            this.builder.setString((String)this.method.invoke(null, this.loader.context));
            return;
         }
      }
      this.persistIdentifier();
   }

   @Override
   public final Object call() {
      if (this.loader.initialized) {
         super.load();
      } else if (this.loader.environmentOk) {
         this.persistIdentifier();
      }

      return null;
   }

   public final void persistIdentifier() {
      ServiceInfoClient gInfoClient = null;
      if (this.loader.async) {
         // Waits only while pendingInit is still null, and for at most 2000 ms. On timeout the
         // task is cancelled with interruption, while an interruption or execution failure leaves
         // it in place.
         if (this.loader.pendingInit == null) {
            Future future = this.loader.asyncTask;
            if (future != null) {
               try {
                  future.get(2000L, TimeUnit.MILLISECONDS);
                  // Clearing the future after a successful wait means later calls do not wait on
                  // it again.
                  this.loader.asyncTask = null;
               } catch (InterruptedException | ExecutionException e) {
               } catch (TimeoutException e) {
                  this.loader.asyncTask.cancel(true);
               }
            }
         }
         // pendingInit is read after the wait. If the loader is not async, or pendingInit is still
         // null, the method returns without writing anything.
         gInfoClient = this.loader.pendingInit;
      }

      if (gInfoClient == null) {
         return;
      }

      try {
         ServiceInfoClient.IdInfo idInfo = gInfoClient.getIdInfo(-1);
         String id = idInfo.id;
         char[] chars = app.util5.HexCodec.UPPER_DIGITS;
         if (id != null && id.matches(StringTable.StringDecoder.decode("", ""))) {
            // Re-encode a UUID-formatted id from its 16 raw bytes
            UUID uuid = UUID.fromString(id);
            // The most significant bits are written first, in ByteBuffer's default big-endian
            // order, so the 16 bytes follow the textual order. For example,
            // 123e4567-e89b-12d3-a456-426614174000 gives the bytes 12 3e 45 67 e8 9b ... 40 00.
            byte[] bytes = new byte[16];
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            buffer.putLong(uuid.getMostSignificantBits());
            buffer.putLong(uuid.getLeastSignificantBits());
            id = app.parcel2.LogUtils.encodeBase64(bytes, true);
         }

         // A null id writes nothing. An IOException from getIdInfo is also swallowed, which
         // likewise leaves the builder unchanged.
         if (id != null) {
            synchronized (this.builder) {
               this.builder.setString(id);
               MessageBuilderBase stateBuilder = this.builder;
               boolean limitAdTracking = idInfo.limitAdTracking;
               // Before each mutation of the instance, a builder that is already built goes
               // through copyOnWrite and then has isBuilt cleared.
               if (stateBuilder.isBuilt) {
                  stateBuilder.copyOnWrite();
                  stateBuilder.isBuilt = false;
               }

               LoadState.applyState((LoadState)stateBuilder.instance, limitAdTracking);
               MessageBuilderBase finishBuilder = this.builder;
               if (finishBuilder.isBuilt) {
                  finishBuilder.copyOnWrite();
                  finishBuilder.isBuilt = false;
               }

               LoadState.finishState((LoadState)finishBuilder.instance);
               return;
            }
         }
      } catch (IOException e) {
      }
   }

   @Override
   public final Void load() {
      // Same branching as call: the base load wins once initialized, and otherwise the identifier
      // is written only when the environment is ok.
      if (this.loader.initialized) {
         super.load();
         return null;
      }
      if (this.loader.environmentOk) {
         this.persistIdentifier();
      }

      return null;
   }
}

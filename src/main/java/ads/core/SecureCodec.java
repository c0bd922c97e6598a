/*
 * Encodes a LoadState's bytes as a Base64 string, using one of two schemes chosen by a flag. With
 * the flag off, the bytes pass through an external cipher and are wrapped in a ConfigMessage3
 * marked with format 3. With the flag on, the bytes are cut into 255-byte chunks, and each chunk
 * is padded and scrambled into 256 bytes. In that scheme the message also carries a digest of the
 * whole input. Digests come from a shared MessageDigest prepared once by a background
 * DigestInitTask that startSeeding launches and computeDigest waits on.
 */
package ads.core;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import app.parcel2.LogUtils;
import stringtable.StringDecoder;
import app.support.util.ThrowableUtils;

public final class SecureCodec {
   public static final Object digestLock = new Object();
   public static MessageDigest digest;
   /**
    * Guarded by initLock and set before the seeding thread starts, so that thread is launched at
    * most once.
    */
   public static boolean initialized;
   public static final Object initLock = new Object();
   public static final CountDownLatch digestReady = new CountDownLatch(1);

   public static byte[] computeDigest(byte[] data) throws NoSuchAlgorithmException {
      // The MessageDigest is shared and stateful, so this lock keeps one caller's reset, update
      // and digest from interleaving with another's.
      synchronized(digestLock) {
         startSeeding();

         MessageDigest found = null;
         try {
            // the digest is only used once the init task has signalled within the timeout
            if (DigestUtil.digestReady.await(2L, TimeUnit.SECONDS)) {
               found = DigestUtil.digest;
            }
         } catch (InterruptedException e) {
            found = null;
         }

         // A timeout and an interrupt both leave no digest, and both surface as
         // NoSuchAlgorithmException.
         if (found == null) {
            String error = StringDecoder.decode("", "");
            throw new NoSuchAlgorithmException(error);
         } else {
            found.reset();
            found.update(data);
            return found.digest();
         }
      }
   }

   public static String encryptString(LoadState state, String key)
           throws UnsupportedEncodingException, GeneralSecurityException {
      byte[] data = state.getBytes();
      byte[] result;
      if (!FlagProvider.store.values.get(FlagKeys.digestFlag)) {
         if (ThrowableUtils.cipher == null) {
            throw new GeneralSecurityException();
         }

         byte[] keyBytes;
         if (key != null) {
            keyBytes = key.getBytes();
         } else {
            keyBytes = new byte[0];
         }

         byte[] encrypted = ThrowableUtils.cipher.apply(data, keyBytes);
         MessageBuilder builder = ConfigMessage3.newBuilder();
         builder.addItem(ByteString.copyFrom(encrypted));
         if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
         }

         ConfigMessage3.setFormat(builder.instance, 3);
         result = builder.build().toByteArray();
      } else {
         int length = data.length;
         Vector chunks = null;
         if (length > 0) {
            // split into 255-byte chunks; a failed split leaves no chunk list at all
            int chunkCount = (length + 255 - 1) / 255;
            Vector parts = new Vector<>();
            boolean complete = true;

            // For 600 bytes, chunkCount is (600 + 254) / 255 = 3, giving chunks of 255, 255 and 90
            // bytes because the last end is clamped to data.length.
            for(int index = 0; index < chunkCount; ++index) {
               int start = index * 255;

               try {
                  int end = data.length;
                  if (end - start > 255) {
                     end = start + 255;
                  }

                  parts.add(Arrays.copyOfRange(data, start, end));
               } catch (IndexOutOfBoundsException e) {
                  complete = false;
                  break;
               }
            }

            if (complete) {
               chunks = parts;
            }
         }

         // Empty input yields no chunks, so a freshly built request with timeout 4096 is scrambled
         // in its place, with a digest embedded.
         if (chunks != null && chunks.size() != 0) {
            MessageBuilder builder = ConfigMessage3.newBuilder();
            int size = chunks.size();

            for(int index = 0; index < size; ++index) {
               byte[] scrambled = scramble((byte[])chunks.get(index), key, false);
               builder.addItem(ByteString.copyFrom(scrambled, 0, scrambled.length));
            }

            ByteString digestBytes = ByteString.copyFrom(computeDigest(data));
            if (builder.isBuilt) {
               builder.copyOnWrite();
               builder.isBuilt = false;
            }

            ConfigMessage3.setType(builder.instance, digestBytes);
            result = builder.build().toByteArray();
         } else {
            RequestBuilder10 requestBuilder = LoadState.newRequestBuilder();
            requestBuilder.setTimeout(4096L);
            result = scramble(requestBuilder.build().getBytes(), key, true);
         }
      }

      return LogUtils.encodeBase64(result, true);
   }

   public static void startSeeding() {
      synchronized(initLock) {
         if (!initialized) {
            initialized = true;
            Thread seedThread = new Thread(new DigestInitTask());
            seedThread.start();
         }
      }
   }

   public static byte[] scramble(byte[] data, String key, boolean withDigest) throws UnsupportedEncodingException, NoSuchAlgorithmException {
      int blockSize = withDigest ? 239 : 255;

      // Input longer than one block is not split here but replaced by a new request's bytes, so
      // callers keep their data only by passing at most blockSize bytes.
      if (data.length > blockSize) {
         RequestBuilder10 requestBuilder = LoadState.newRequestBuilder();
         requestBuilder.setTimeout(4096L);
         data = requestBuilder.build().getBytes();
      }

      int length = data.length;
      byte[] block;
      // The first byte records the real length and random bytes pad the rest; a 90-byte chunk
      // becomes 1 + 90 + 165 = 256 bytes, while a full 255-byte chunk stores its length byte as
      // 0xff with no padding.
      if (length < blockSize) {
         byte[] padding = new byte[blockSize - length];
         new SecureRandom().nextBytes(padding);
         block = ByteBuffer.allocate(blockSize + 1).put((byte)length).put(data).put(padding).array();
      } else {
         block = ByteBuffer.allocate(blockSize + 1).put((byte)length).put(data).array();
      }

      // Prefixing the hash to the 240-byte block fits the 256-byte buffer only for a 16-byte
      // digest; a longer one overflows it.
      if (withDigest) {
         byte[] hash = computeDigest(block);
         block = ByteBuffer.allocate(256).put(hash).put(block).array();
      }

      byte[] output = new byte[256];
      ServiceOwner[] owners = new OwnerSource().owners;
      int ownerCount = owners.length;

      // The first twelve owners run in order, each reading block and writing output, so the owners
      // array needs at least twelve entries.
      for(int index = 0; index < 12; ++index) {
         owners[index].apply(block, output);
      }

      if (key != null && key.length() > 0) {
         String trimmedKey = key.length() > 32 ? key.substring(0, 32) : key;
         byte[] keyBytes = trimmedKey.getBytes(StringDecoder.decode("", ""));
         ByteReader reader = new ByteReader(keyBytes, 2, null);
         int stateI = reader.stateI;
         int stateJ = reader.stateJ;

         // RC4-style keystream XORed over the output
         for(int index = 0; index < 256; ++index) {
            stateI = (stateI + 1) & 0xff;
            byte[] sbox = reader.sbox;
            byte swapped = sbox[stateI];
            // Masking with 0xff wraps the sum into 0..255, so a negative signed sbox byte still
            // gives a valid index.
            stateJ = (stateJ + swapped) & 0xff;
            sbox[stateI] = sbox[stateJ];
            sbox[stateJ] = swapped;
            byte current = output[index];
            output[index] = (byte)(sbox[(sbox[stateI] + swapped) & 0xff] ^ current);
         }

         reader.stateI = stateI;
         reader.stateJ = stateJ;
      }

      return output;
   }
}

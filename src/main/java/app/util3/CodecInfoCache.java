/*
 * Collects decoder capabilities for each MIME type from the platform MediaCodecList and memoizes
 * them in a static map, so each type is scanned once. getCodecCapabilities loads the codec list
 * the first time it is needed. It then builds one map for every decoder supporting the type,
 * holding its name, profile/level pairs, bitrate, alignment, frame-rate and size ranges, and its
 * instance limit. All cache reads and writes happen under cacheLock. A runtime exception or
 * linkage error is cached as well, as a single-entry list holding the error's simple class name,
 * so that type is not scanned again.
 */
package app.util3;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.util.Range;

import app.strings.Strings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CodecInfoCache
{
   
   /**
    * This stays null until the first lookup, and the list loaded then is reused for every MIME
    * type.
    */
   static public List<MediaCodecInfo> codecInfos;
   /**
    * The cache is keyed by MIME type, with one map per matching decoder; an empty list means no
    * decoder matched.
    */
   static public final Map<String, List<Map<String, Object>>> capabilitiesCache = new HashMap<>();
   static public final Object cacheLock = new Object();
   
   
   @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
   static public List<Map<String, Object>> getCodecCapabilities( String mime )
   { 
      synchronized( cacheLock ) {
         
         // A cached entry, including a cached failure, skips the scan, and callers share the
         // cached list object itself.
         if( !capabilitiesCache.containsKey(mime) ) {
            try {
               
               synchronized( cacheLock ) {
                  if( codecInfos == null ) {
                     // Passing 0 selects MediaCodecList.REGULAR_CODECS.
                     MediaCodecList l = new MediaCodecList(0);
                     codecInfos = Arrays.asList(l.getCodecInfos());
                  }
               }
               
               List<Map<String, Object>> ci = new ArrayList<>();
   
               for( MediaCodecInfo eachCodec : codecInfos ) {
   
                  // Encoders are skipped, and the type must equal one supported type exactly,
                  // since List.contains compares with equals.
                  if( eachCodec.isEncoder() == false && Arrays.asList(eachCodec.getSupportedTypes()).contains(mime) ) {
   
                     Map<String, Object> results = new HashMap<>();
                     results.put( Strings.decode("", ""), eachCodec.getName() );
   
                     MediaCodecInfo.CodecCapabilities capabilitiesForType = eachCodec.getCapabilitiesForType(mime);
                     
                     List<Integer[]> profileLevels = new ArrayList<>();
                     for( MediaCodecInfo.CodecProfileLevel pl : capabilitiesForType.profileLevels ) {
                        // Each pair becomes a two-element array with the profile first and the
                        // level second.
                        profileLevels.add( new Integer[]{pl.profile, pl.level} );
                     }
                     results.put( Strings.decode("", ""), profileLevels );
   
                     MediaCodecInfo.VideoCapabilities videoCapabilities = capabilitiesForType.getVideoCapabilities();
                     results.put( Strings.decode("", ""), rangeToArray(videoCapabilities.getBitrateRange()));
                     results.put( Strings.decode("", ""), videoCapabilities.getWidthAlignment());
                     results.put( Strings.decode("", ""), videoCapabilities.getHeightAlignment());
                     results.put( Strings.decode("", ""), rangeToArray(videoCapabilities.getSupportedFrameRates()));
                     results.put( Strings.decode("", ""), rangeToArray(videoCapabilities.getSupportedWidths()));
                     results.put( Strings.decode("", ""), rangeToArray(videoCapabilities.getSupportedHeights()));
   
                     results.put( Strings.decode("", ""), capabilitiesForType.getMaxSupportedInstances() );
   
                     ci.add(results);
                  }
               }
   
               // The list is stored only after the loop finishes, so a failure partway through
               // caches just the error entry, never a partial list.
               capabilitiesCache.put(mime, ci);
   
            } catch (RuntimeException runtimeException) {
               Map<String, Object> results = new HashMap<>();
               results.put( Strings.decode("", ""), runtimeException.getClass().getSimpleName() );
               List<Map<String, Object>> ci2 = new ArrayList<>();
               ci2.add(results);
               capabilitiesCache.put(mime, ci2);
            } catch (LinkageError linkageErrors) {
               Map<String, Object> results = new HashMap<>();
               results.put( Strings.decode("", ""), linkageErrors.getClass().getSimpleName() );
               List<Map<String, Object>> ci2 = new ArrayList<>();
               ci2.add(results);
               capabilitiesCache.put(mime, ci2);
            }
         }
         return capabilitiesCache.get(mime);
      }
   }
   
   
   @TargetApi(Build.VERSION_CODES.LOLLIPOP)
   static public Integer[] rangeToArray( Range<Integer> r ) {
      // For example, a range from 1 to 120 becomes {1, 120}, with the lower bound always at index
      // 0.
      return new Integer[]{r.getLower(), r.getUpper()};
   }
}

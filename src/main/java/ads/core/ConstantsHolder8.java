package ads.core;

public interface ConstantsHolder8 {
   // Computed at class initialization rather than as a compile-time constant.
   int DEFAULT = initDefault();

   static int initDefault() {
      return 0;
   }
}

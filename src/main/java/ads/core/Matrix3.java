/*
 * Immutable 3x3 matrix of doubles with four preset constants and value semantics: equals compares
 * all nine elements exactly, hashCode folds the same nine bit patterns, and toString prints a
 * fixed label for any preset before falling back to listing every element. All fields are final
 * and set only in the constructor.
 */
package ads.core;

import app.strings.XorCodec;

public final class Matrix3 {

   /**
    * Constructor arguments fill m00 to m22 in row order, so IDENTITY stores 1 in m00, m10 and m20
    * and 0 elsewhere, while ROTATE_90 stores m01 = 1, m02 = -1 and m20 = 1.
    */
   public static final Matrix3 IDENTITY = new Matrix3(1.0D, 0.0D, 0.0D, 1.0D, 0.0D, 0.0D, 1.0D, 0.0D, 0.0D);
   public static final Matrix3 ROTATE_90 = new Matrix3(0.0D, 1.0D, -1.0D, 0.0D, 0.0D, 0.0D, 1.0D, 0.0D, 0.0D);
   public static final Matrix3 ROTATE_180 = new Matrix3(-1.0D, 0.0D, 0.0D, -1.0D, 0.0D, 0.0D, 1.0D, 0.0D, 0.0D);
   public static final Matrix3 ROTATE_270 = new Matrix3(0.0D, -1.0D, 1.0D, 0.0D, 0.0D, 0.0D, 1.0D, 0.0D, 0.0D);
   /**
    * Fields are declared starting at m11 rather than m00; hashCode and toString walk them in this
    * declared order, so reordering them changes hash values and printed output.
    */
   public final double m11;
   public final double m12;
   public final double m20;
   public final double m00;
   public final double m01;
   public final double m02;
   public final double m10;
   public final double m21;
   public final double m22;


   @Override
   public final boolean equals(Object other) {
      boolean noMatch = false;
      boolean result;
      if(this == other) {
         result = true;
      } else {
         result = false;
         if(other != null) {
            Class otherClass = other.getClass();
            Class ownClass = Matrix3.class;
            result = noMatch;
            // An exact class match is required; since the class is final this gives the same
            // answer as instanceof.
            if(ownClass == otherClass) {
               Matrix3 that = (Matrix3)other;
               // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, the reverse
               // of ==, which keeps equals consistent with the doubleToLongBits-based hashCode.
               if(0 == Double.compare(that.m00, this.m00) && 0 == Double.compare(that.m01, this.m01) && 0 == Double.compare(that.m02, this.m02) && 0 == Double.compare(that.m10, this.m10) && 0 == Double.compare(that.m21, this.m21) && 0 == Double.compare(that.m22, this.m22) && 0 == Double.compare(that.m11, this.m11) && 0 == Double.compare(that.m12, this.m12) && 0 == Double.compare(that.m20, this.m20)) {
                  result = true;
               } else {
                  result = false;
               }
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      long bits11 = Double.doubleToLongBits(this.m11);
      long bits12 = Double.doubleToLongBits(this.m12);
      long bits20 = Double.doubleToLongBits(this.m20);
      long bits00 = Double.doubleToLongBits(this.m00);
      long bits01 = Double.doubleToLongBits(this.m01);
      long bits02 = Double.doubleToLongBits(this.m02);
      long bits10 = Double.doubleToLongBits(this.m10);
      long bits21 = Double.doubleToLongBits(this.m21);
      long bits22 = Double.doubleToLongBits(this.m22);
      // Each element folds its 64-bit pattern to 32 bits by XORing the high and low halves, then
      // joins the running total by multiplying by 31; for example 1.0 has bits 0x3FF0000000000000,
      // which folds to 0x3FF00000.
      return ((((((((int)(bits11 ^ bits11 >>> 32) * 31 + (int)(bits12 ^ bits12 >>> 32)) * 31 + (int)(bits20 >>> 32 ^ bits20)) * 31 + (int)(bits00 >>> 32 ^ bits00)) * 31 + (int)(bits01 >>> 32 ^ bits01)) * 31 + (int)(bits02 >>> 32 ^ bits02)) * 31 + (int)(bits10 >>> 32 ^ bits10)) * 31 + (int)(bits21 ^ bits21 >>> 32)) * 31 + (int)(bits22 >>> 32 ^ bits22);
   }

   @Override
   public final String toString() {
      String result;
      // Presets are checked first, so a matrix equal to a preset prints its fixed label even when
      // built separately.
      if(this.equals(IDENTITY)) {
         result = XorCodec.decode("", "");
      } else if(this.equals(ROTATE_90)) {
         result = XorCodec.decode("", "");
      } else if(this.equals(ROTATE_180)) {
         result = XorCodec.decode("", "");
      } else if(this.equals(ROTATE_270)) {
         result = XorCodec.decode("", "");
      } else {
         double m11 = this.m11;
         double m12 = this.m12;
         double m20 = this.m20;
         double m00 = this.m00;
         double m01 = this.m01;
         double m02 = this.m02;
         double m10 = this.m10;
         double m21 = this.m21;
         double m22 = this.m22;
         // Elements are appended in declared field order, m11 first, each preceded by a separator,
         // with a closing piece after the last.
         StringBuilder builder = new StringBuilder(260);
         builder.append(XorCodec.decode("", ""));
         builder.append(m11);
         builder.append(XorCodec.decode("", ""));
         builder.append(m12);
         builder.append(XorCodec.decode("", ""));
         builder.append(m20);
         builder.append(XorCodec.decode("", ""));
         builder.append(m00);
         builder.append(XorCodec.decode("", ""));
         builder.append(m01);
         builder.append(XorCodec.decode("", ""));
         builder.append(m02);
         builder.append(XorCodec.decode("", ""));
         builder.append(m10);
         builder.append(XorCodec.decode("", ""));
         builder.append(m21);
         builder.append(XorCodec.decode("", ""));
         builder.append(m22);
         builder.append(XorCodec.decode("", ""));
         result = builder.toString();
      }

      return result;
   }

   /**
    * Only the parameter-to-field mapping matters here, not the order of the assignments.
    */
   public Matrix3(double m00, double m01, double m02, double m10, double m11, double m12, double m20, double m21, double m22) {
      this.m11 = m11;
      this.m12 = m12;
      this.m20 = m20;
      this.m00 = m00;
      this.m01 = m01;
      this.m02 = m02;
      this.m10 = m10;
      this.m21 = m21;
      this.m22 = m22;
   }
}

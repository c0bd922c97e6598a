/*
 * Builds a fixed table of thirteen int ids once, when the class loads, and publishes it through
 * one public static array.
 */
package app.parcel2;

public final class AttrIds {
    public static final int[] attrIds;
    static {
        int[] iArr = new int[13];
        iArr[0] = 16843071;
        iArr[1] = 16843072;
        iArr[2] = 2130968711;
        iArr[3] = 2130968712;
        iArr[4] = 2130968713;
        iArr[5] = 2130968715;
        iArr[6] = 2130968716;
        iArr[7] = 2130968717;
        iArr[8] = 2130968845;
        iArr[9] = 2130968846;
        iArr[10] = 2130968848;
        iArr[11] = 2130968849;
        iArr[12] = 2130968851;
        // The field is set only after all thirteen slots are filled.
        attrIds = iArr;
    }
}

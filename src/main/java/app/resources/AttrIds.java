/*
 * Constant int arrays whose values fall in two ranges, around 16842000 to 16845000 and around
 * 2130968000 to 2130970000; within every non-empty array the values are in ascending order, which
 * edits should keep.
 */
package app.resources;

public final class AttrIds {
    /**
     * The references are final but the elements can still be written, so callers must not change
     * them in place.
     */
    public static final int[] ATTRS_1 = {
            2130969179,
            2130969180
    };
    /**
     * Eight arrays are empty: ATTRS_2, 3, 12, 14, 15, 25, 26 and 28, each its own zero-length
     * instance.
     */
    public static final int[] ATTRS_2 = {};
    public static final int[] ATTRS_3 = {};
    public static final int[] ATTRS_4 = {
            2130968736,
            2130968755,
            2130968756,
            2130968757,
            2130969420,
            2130969441,
            2130969443
    };
    public static final int[] ATTRS_5 = {
            2130968774,
            2130968777
    };
    public static final int[] ATTRS_6 = {
            2130968775,
            2130969246,
            2130969421
    };
    public static final int[] ATTRS_7 = {
            2130968665,
            2130968666
    };
    /**
     * Holds only the first value of ATTRS_7.
     */
    public static final int[] ATTRS_8 = {
            2130968665
    };
    public static final int[] ATTRS_9 = {
            2130969094,
            2130969186
    };
    public static final int[] ATTRS_10 = {
            16843017,
            16843264,
            2130969018
    };
    public static final int[] ATTRS_11 = {
            16843296
    };
    public static final int[] ATTRS_12 = {};
    /**
     * Shares its last two values with ATTRS_4.
     */
    public static final int[] ATTRS_13 = {
            2130968735,
            2130969420,
            2130969443
    };
    public static final int[] ATTRS_14 = {};
    public static final int[] ATTRS_15 = {};
    public static final int[] ATTRS_16 = {
            2130968709,
            2130969640
    };
    /**
     * Same contents as ATTRS_16 but a separate array, so an identity comparison between them is
     * false.
     */
    public static final int[] ATTRS_17 = {
            2130968709,
            2130969640
    };
    public static final int[] ATTRS_18 = {
            2130969423,
            2130969426
    };
    public static final int[] ATTRS_19 = {
            16843958,
            16844159,
            2130969185
    };
    /**
     * Differs from ATTRS_19 only in its first value.
     */
    public static final int[] ATTRS_20 = {
            16842804,
            16844159,
            2130969185
    };
    public static final int[] ATTRS_21 = {
            2130969308,
            2130969481,
            2130969596
    };
    /**
     * Its single value also appears in ATTRS_6.
     */
    public static final int[] ATTRS_22 = {
            2130969246
    };
    public static final int[] ATTRS_23 = {
            2130968672
    };
    /**
     * Ten ascending values, with 2130968861 skipped between the fifth and sixth.
     */
    public static final int[] ATTRS_24 = {
            2130968856,
            2130968857,
            2130968858,
            2130968859,
            2130968860,
            2130968862,
            2130968863,
            2130968864,
            2130968865,
            2130968866
    };
    public static final int[] ATTRS_25 = {};
    public static final int[] ATTRS_26 = {};
    public static final int[] ATTRS_27 = {
            2130969563
    };
    public static final int[] ATTRS_28 = {};
    /**
     * Its first value matches the first of ATTRS_20.
     */
    public static final int[] ATTRS_29 = {
            16842804,
            2130968947,
            2130968948
    };
}

/*
 * Holds two constant int arrays, of two and seven values, read by index.
 */
package app.database.support;

public final class StyleableIds {
    public static final int[] attrsPrimary = {2130969104, 2130969473};
    public static final int[] attrsSecondary = {16842931, 2130969114, 2130969115, 2130969116, 2130969165, 2130969175, 2130969176};
}

/*
 * Holds one shared constant array of twelve attribute ids in ascending order.
 */
package app.styles;

public final class StyleAttrs {
  public static final int[] attrIds = {
      0x010100c4, 0x010100eb, 0x010100f1, 0x7f030193,
      0x7f030194, 0x7f030195, 0x7f030196, 0x7f030197,
      0x7f030219, 0x7f030338, 0x7f030369, 0x7f030374
  };
}

/*
 * Settings object that holds boolean flags, labels, counts and a float scale, all in final fields
 * set by one long positional constructor.
 */
package ads.core;

public final class RenderConfig {
    public final boolean flagA;
    public final boolean flagB;
    public final String labelA;
    public final boolean flagC;
    public final boolean flagD;
    public final boolean flagE;
    public final String labelB;
    public final String labelC;
    public final int countA;
    public final int countB;
    public final float scale;
    public final int countC;
    public final int countD;
    public final String labelD;

    /**
     * Several neighbouring parameters share a type (the booleans flagC, flagD and flagE, or countA
     * and countB), so a swapped argument still compiles but sets the wrong field.
     */
    public RenderConfig(boolean flagA, boolean flagB, String text1, String labelA, boolean flagC, boolean flagD, boolean flagE, String labelB, String labelC, String labelD, int countA, int countB, float scale, int countC, int countD, String zero, String space) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.labelA = labelA;
        this.flagC = flagC;
        this.flagD = flagD;
        this.flagE = flagE;
        this.labelB = labelB;
        this.labelC = labelC;
        this.countA = countA;
        this.countB = countB;
        this.scale = scale;
        this.countC = countC;
        this.countD = countD;
        this.labelD = labelD;
    }
}

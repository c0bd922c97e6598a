/*
 * Holds 188 public int fields next to an array of twelve FlagOwner objects. Each owner points back
 * to this instance and carries a kind, which is one of four subclasses, and an index from 0 to 2.
 * The array is built during field initialization, so each owner is handed this before any
 * constructor code runs. The int fields hold 0 until other code writes them. Nothing in this class
 * links a particular owner to particular fields, so callers decide which owner uses which values.
 */
package ads.core;

public final class ConfigFlagValues {
    /**
     * Each of the four kinds appears three times, with indices 0, 1 and 2, so every kind and index
     * pair occurs once. The order is not sorted, so code that picks owners by position depends on
     * it exactly; for example, owners[3] is the OwnerThree with index 1 and owners[10] is the
     * OwnerThree with index 0.
     */
    public final FlagOwner[] owners = {
            new OwnerOne(this, 0),
            new OwnerTwo(this, 0),
            new OwnerOne(this, 1),
            new OwnerThree(this, 1),
            new OwnerFour(this, 1),
            new OwnerTwo(this, 1),
            new OwnerOne(this, 2),
            new OwnerThree(this, 2),
            new OwnerFour(this, 2),
            new OwnerTwo(this, 2),
            new OwnerThree(this, 0),
            new OwnerFour(this, 0)
    };

    /**
     * These fields have no initializer and no range check: each starts at 0 and accepts any int
     * written to it.
     */
    public int value001;
    public int value002;
    public int value003;
    public int value004;
    public int value005;
    public int value006;
    public int value007;
    public int value008;
    public int value009;
    public int value010;
    public int value011;
    public int value012;
    public int value013;
    public int value014;
    public int value015;
    public int value016;
    public int value017;
    public int value018;
    public int value019;
    public int value020;
    public int value021;
    public int value022;
    public int value023;
    public int value024;
    public int value025;
    public int value026;
    public int value027;
    public int value028;
    public int value029;
    public int value030;
    public int value031;
    public int value032;
    public int value033;
    public int value034;
    public int value035;
    public int value036;
    public int value037;
    public int value038;
    public int value039;
    public int value040;
    public int value041;
    public int value042;
    public int value043;
    public int value044;
    public int value045;
    public int value046;
    public int value047;
    public int value048;
    public int value049;
    public int value050;
    public int value051;
    public int value052;
    public int value053;
    public int value054;
    public int value055;
    public int value056;
    public int value057;
    public int value058;
    public int value059;
    public int value060;
    public int value061;
    public int value062;
    public int value063;
    public int value064;
    public int value065;
    public int value066;
    public int value067;
    public int value068;
    public int value069;
    public int value070;
    public int value071;
    public int value072;
    public int value073;
    public int value074;
    public int value075;
    public int value076;
    public int value077;
    public int value078;
    public int value079;
    public int value080;
    public int value081;
    public int value082;
    public int value083;
    public int value084;
    public int value085;
    public int value086;
    public int value087;
    public int value088;
    public int value089;
    public int value090;
    public int value091;
    public int value092;
    public int value093;
    public int value094;
    public int value095;
    public int value096;
    public int value097;
    public int value098;
    public int value099;
    public int value100;
    public int value101;
    public int value102;
    public int value103;
    public int value104;
    public int value105;
    public int value106;
    public int value107;
    public int value108;
    public int value109;
    public int value110;
    public int value111;
    public int value112;
    public int value113;
    public int value114;
    public int value115;
    public int value116;
    public int value117;
    public int value118;
    public int value119;
    public int value120;
    public int value121;
    public int value122;
    public int value123;
    public int value124;
    public int value125;
    public int value126;
    public int value127;
    public int value128;
    public int value129;
    public int value130;
    public int value131;
    public int value132;
    public int value133;
    public int value134;
    public int value135;
    public int value136;
    public int value137;
    public int value138;
    public int value139;
    public int value140;
    public int value141;
    public int value142;
    public int value143;
    public int value144;
    public int value145;
    public int value146;
    public int value147;
    public int value148;
    public int value149;
    public int value150;
    public int value151;
    public int value152;
    public int value153;
    public int value154;
    public int value155;
    public int value156;
    public int value157;
    public int value158;
    public int value159;
    public int value160;
    public int value161;
    public int value162;
    public int value163;
    public int value164;
    public int value165;
    public int value166;
    public int value167;
    public int value168;
    public int value169;
    public int value170;
    public int value171;
    public int value172;
    public int value173;
    public int value174;
    public int value175;
    public int value176;
    public int value177;
    public int value178;
    public int value179;
    public int value180;
    public int value181;
    public int value182;
    public int value183;
    public int value184;
    public int value185;
    public int value186;
    public int value187;
    public int value188;

    /** One holder of a share of the values: its kind is the subclass, {@code index} its place among them. */
    public abstract static class FlagOwner {
        /**
         * Every owner in one owners array refers to the same enclosing instance, so a change to a
         * field through one owner is seen by the others.
         */
        public final ConfigFlagValues values;
        /**
         * The index takes the values 0, 1 or 2 in the owners array; this class does not map it to
         * any particular value field.
         */
        public final int index;

        /**
         * The constructor is package-private, so only code in this package can create owners.
         * Those in the array receive their enclosing object while it is still being initialized.
         */
        FlagOwner(ConfigFlagValues values, int index) {
            this.values = values;
            this.index = index;
        }
    }

    /**
     * The four subclasses add no state or behaviour. They differ only in type, which lets callers
     * tell the kinds apart with instanceof.
     */
    public static final class OwnerOne extends FlagOwner {
        OwnerOne(ConfigFlagValues values, int index) { super(values, index); }
    }

    public static final class OwnerTwo extends FlagOwner {
        OwnerTwo(ConfigFlagValues values, int index) { super(values, index); }
    }

    public static final class OwnerThree extends FlagOwner {
        OwnerThree(ConfigFlagValues values, int index) { super(values, index); }
    }

    public static final class OwnerFour extends FlagOwner {
        OwnerFour(ConfigFlagValues values, int index) { super(values, index); }
    }
}

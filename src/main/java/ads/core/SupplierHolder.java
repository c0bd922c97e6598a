package ads.core;

public final class SupplierHolder {

    public static final SwitchSupplier DEFAULT = new SwitchSupplier(0);

    /** A fixed int value, such as a connection's connect (kind 11) or read (kind 12) timeout. */
    public static final class ConstantValueSupplier implements ValueSupplier2<Integer> {
        public final int value;
        public final int kind;

        public ConstantValueSupplier(int value, int kind) {
            this.value = value;
            this.kind = kind;
        }

        @Override
        public Integer get3() {
            return value;
        }
    }

}

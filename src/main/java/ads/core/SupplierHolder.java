package ads.core;

public final class SupplierHolder {

    public static final SwitchSupplier DEFAULT = new SwitchSupplier(0);

}

package ads.core;

public final class SwitchProvider implements TypedCallback
{
    public final int type;

    public SwitchProvider(final int type) {
        this.type = type;
    }
    
    @Override
    public final Object get() {
        switch (this.type) {
            default: {
                return new ResultHolder2();
            }
            case 0: {
                return new com.google.android.gms.internal.ads.Oou30070oO_2(2);
            }
        }
    }
}

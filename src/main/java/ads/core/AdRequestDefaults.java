package ads.core;

public final class AdRequestDefaults
extends AdRequestBase {
    public AdRequestDefaults() {
        super(3, StringTable.StringDecoder.decode("", ""));
    }
}

/*
 * Writes one of two stored strings into a Bundle, choosing between them by a flag.
 */
package ads.core;

import android.os.Bundle;

import app.strings.Strings;

public final class BundleWriter2 implements ValueCallback2 {
    public final String fallbackValue;
    public final String value;

    @Override
    public void onResult(Object request) {

        Bundle bundle = (Bundle) request;
            // The USE_VALUE flag is read on every call, so the chosen string follows its current
            // state; false writes fallbackValue.
            if(FlagStore.INSTANCE.flagReader.getValue(FlagKeys.USE_VALUE)){
                bundle.putString(Strings.XorCodec.decode("", ""), value);
            }else{
                bundle.putString(Strings.XorCodec.decode("", ""), fallbackValue);
            }
        }

    public BundleWriter2(String fallbackValue, String value) {
        this.fallbackValue = fallbackValue;
        this.value = value;
    }

}

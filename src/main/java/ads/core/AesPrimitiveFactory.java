/*
 * Builds a keyed-cipher primitive from a UserConfig key: the key's data source bytes become a
 * SecretKeySpec, and getPrimitive wraps an HmacCalculator around it together with an integer read
 * from the user settings. The settings variant picks the branch, and an unsupported variant raises
 * GeneralSecurityException rather than returning a primitive.
 */
package ads.core;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;
import app.util3.HmacCalculator;

public final class AesPrimitiveFactory extends PrimitiveFactory2 {
    public AesPrimitiveFactory(Class clazz) {
        super(clazz);
    }

    @Override
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        // The argument must be a UserConfig, or the cast throws ClassCastException before any key
        // material is read.
        UserConfig key = (UserConfig) obj;
        // The variant is shifted down by 2 before the switch, so only variants 3 to 7 are
        // accepted: variant 3 gives case 1, variant 7 gives case 5, and variant 2 or 8 gives 0 or
        // 6 and lands in default.
        int variantValue = key.getUserSettings().getVariant();
        byte[] decryptedBytes = key.getDataSource().toByteArray();
        SecretKeySpec key1 = new SecretKeySpec(decryptedBytes, StringTable.StringDecoder.decode("", ""));
        // getBitField0 supplies the second KeyedCipherWrapper argument for every accepted variant.
        int ivSize = key.getUserSettings().getBitField0();

        // Each supported variant builds the wrapper with its own algorithm name; any other variant is rejected.
        switch (variantValue - 2) {
            case 1:
                return new KeyedCipherWrapper(new HmacCalculator(StringTable.StringDecoder.decode("", ""), key1), ivSize);
            case 2:
                return new KeyedCipherWrapper(new HmacCalculator(StringTable.StringDecoder.decode("", ""), key1), ivSize);
            case 3:
                return new KeyedCipherWrapper(new HmacCalculator(StringTable.StringDecoder.decode("", ""), key1), ivSize);
            case 4:
                return new KeyedCipherWrapper(new HmacCalculator(StringTable.StringDecoder.decode("", ""), key1), ivSize);
            case 5:
                return new KeyedCipherWrapper(new HmacCalculator(StringTable.StringDecoder.decode("", ""), key1), ivSize);
            default:
                throw new GeneralSecurityException(StringTable.StringDecoder.decode("", ""));
        }
    }
}

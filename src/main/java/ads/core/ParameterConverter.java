/*
 * Turns a ProtoMessage3 into a KeyPrimitive holding the serialized bytes of its unknown fields;
 * any other input type fails the cast.
 */
package ads.core;

import java.security.InvalidAlgorithmParameterException;

public final class ParameterConverter extends PrimitiveFactory2 {

    public ParameterConverter(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Object obj) throws InvalidAlgorithmParameterException {
        ProtoMessage3 protoMessage = (ProtoMessage3) obj;
        return new KeyPrimitive(protoMessage.getUnknownFields().toByteArray());
    }
}

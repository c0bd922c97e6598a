/*
 * Turns a MediationAdapterHolder into a new DefaultMessageValue, and reports MessageValue as both
 * its value class and its bound class.
 */
package ads.core;

public final class MessageFactory implements TypeConverter2 {

    @Override
    public final Class<MessageValue> getValueClass() {
        return MessageValue.class;
    }

    
    @Override
    public final Class<MessageValue> getBoundClass() {
        return MessageValue.class;
    }

    
    @Override
    public final Object convert(MediationAdapterHolder mediationAdapterHolder) {
        return new DefaultMessageValue(mediationAdapterHolder);
    }
}

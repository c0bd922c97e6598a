/*
 * Converts a MediationAdapterHolder into a P and reports its bound class and value class.
 */
package ads.core;

public interface TypeConverter2<B, P> {

    Class<B> getBoundClass();

    Class<P> getValueClass();

    P convert(MediationAdapterHolder valueInput);
}

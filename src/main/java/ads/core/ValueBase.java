package ads.core;

/** The base of the SDK's named constant values. */
public abstract class ValueBase {
}

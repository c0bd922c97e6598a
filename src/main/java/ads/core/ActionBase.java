package ads.core;

/** The base of the SDK's action descriptions. */
public abstract class ActionBase {
}

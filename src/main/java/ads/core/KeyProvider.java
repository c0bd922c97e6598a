/*
 * Supplies a ClickUrlHelper2 through its single getKeyFormat method.
 */
package ads.core;

public interface KeyProvider {
    ClickUrlHelper2 getKeyFormat();
}

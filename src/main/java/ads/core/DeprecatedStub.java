/*
 * Deprecated placeholder whose only method always fails, since throwing null raises a
 * NullPointerException.
 */
package ads.core;

@Deprecated
public class DeprecatedStub
{
    public void unsupported() {
        throw null;
    }
}

/*
 * Groups two nested listener interfaces, ShowListener and LoadListener, neither of which declares
 * any method.
 */
package ads.legacy;

@Deprecated
public interface AdListeners{
    public interface ShowListener {
    }
    public interface LoadListener {
    }
}

/*
 * An abstract class with no members except an empty nested Callback interface.
 */
package ads.legacy;

@Deprecated
public abstract class ListenerHolder {

    @Deprecated
    public interface Callback {
    }

}

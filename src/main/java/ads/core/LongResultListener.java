/*
 * ProtectedList fixed to Long values, adding no members.
 */
package ads.core;

public interface LongResultListener
extends ProtectedList<Long> {
}

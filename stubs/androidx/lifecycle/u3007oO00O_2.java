// Stand-in for the obfuscated androidx.lifecycle.〇oO00O (lifecycle's Observer under another name):
// an Observer whose callback is O8〇oO8〇88.
package androidx.lifecycle;

public interface u3007oO00O_2 extends Observer<Object> {
    void O8〇oO8〇88(Object value);

    @Override
    default void onChanged(Object value) {
        O8〇oO8〇88(value);
    }
}

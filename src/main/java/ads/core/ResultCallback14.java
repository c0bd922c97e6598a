/*
 * Single-method callback that receives a Controller and a Timeline together.
 */
package ads.core;

public interface ResultCallback14 {
    void accept(Controller config, Timeline controller);
}

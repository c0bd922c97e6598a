/*
 * A leaf ByteString: its tree depth is fixed at zero and it is always balanced, while subclasses
 * implement readSample.
 */
package ads.core;

public abstract class AbstractSource extends ByteString {
    @Override
    public final int getTreeDepth() {
        return 0;
    }

    @Override
    public final boolean isBalanced() {
        return true;
    }

    public abstract boolean readSample(ByteString holder, int index, int schedulerResult);

}

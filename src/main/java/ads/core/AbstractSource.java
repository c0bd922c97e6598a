package ads.core;

public abstract class AbstractSource extends oo00oOO {
    @Override
    public final int O〇80Oo0O() {
        return 0;
    }

    @Override
    public final boolean Oo() {
        return true;
    }

    public abstract boolean readSample(oo00oOO holder, int index, int schedulerResult);

}

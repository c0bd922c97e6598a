/*
 * Transformer shared through a singleton whose apply returns its input unchanged after casting it
 * to MappedResult.
 */
package ads.core;

public final class ResultMapper implements Transformer {
    public static final ResultMapper INSTANCE = new ResultMapper();
    public static final ResultMapper instance = INSTANCE;

    @Override
    public final Object apply(Object obj) {
        // An input that is not a MappedResult fails here with ClassCastException.
        MappedResult mappedResult = (MappedResult) obj;
        int mode = ResultMapperConfig.mode;
        return mappedResult;
    }
}

package tasks;

/**
 * 一个回调接口，它不接受参数并且不返回任何结果。
 *
 */
public interface VoidAction {
    /**
     * 执行操作。
     *
     */

    void run();
}

package tasks;

public interface OnCompleteListener<TResult> {
    /**
     * 当{@link Task}完成时调用。
     *
     * @param task this completed task
     */
    void onComplete(Task<TResult> task);

}

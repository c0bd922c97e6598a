package tasks;

public interface OnFailureListener {
    /**
     * 当Task失败时调用，并且提供exception
     *
     * @param exception 异常
     */
    void onFailure(Exception exception);
}

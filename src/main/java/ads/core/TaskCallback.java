package ads.core;

public class TaskCallback<T> {
}

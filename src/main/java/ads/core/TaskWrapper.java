package ads.core;

public class TaskWrapper {
}

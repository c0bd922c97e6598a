package ads.core;

public class ExceptionInfo {
}

package ads.core;

public class WrapperBase {
}

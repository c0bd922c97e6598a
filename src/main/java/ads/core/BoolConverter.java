package ads.core;

public class BoolConverter {
}

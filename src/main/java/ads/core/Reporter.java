package ads.core;

public class Reporter {
}

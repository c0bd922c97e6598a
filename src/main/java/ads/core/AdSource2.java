package ads.core;

public class AdSource2 {
}

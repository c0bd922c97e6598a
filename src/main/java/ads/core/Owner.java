package ads.core;

public class Owner {
}

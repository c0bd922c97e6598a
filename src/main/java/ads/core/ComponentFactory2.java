package ads.core;

public class ComponentFactory2 {
}

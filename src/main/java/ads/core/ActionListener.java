package ads.core;

public interface ActionListener {
}

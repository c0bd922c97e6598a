package ads.core;

// маркерный интерфейс
public interface Marker {
}

package ads.core;

/** A {@link ProtectedList} of float values. */
public interface FloatList extends ProtectedList {
}

package ads.core;

/** A {@link ProtectedList} of boolean values. */
public interface ProtectedListSource extends ProtectedList {
}

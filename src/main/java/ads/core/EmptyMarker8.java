package ads.core;

/** A marker interface without members. */
public interface EmptyMarker8 {

}

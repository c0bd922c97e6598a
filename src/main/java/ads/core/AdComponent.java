package ads.core;

/** One part of the component bundle that click tracking is built from. */
public interface AdComponent {
}

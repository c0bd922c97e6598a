package ads.core;

/** A component of the click tracker's bundle without settings of its own. */
public final class DefaultComponent implements AdComponent {
}

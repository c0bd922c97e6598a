/*
 * Holds a Controller, a Broadcaster and a third component, each set once in the constructor and
 * read through final public fields.
 */
package ads.core;

public final class ComponentHolder2 {
  public final Controller primary;
  public final Broadcaster secondary;
  public final com.google.android.gms.internal.ads.u3007u3007o08_2 tertiary;

  public ComponentHolder2(Controller primary, Broadcaster secondary, com.google.android.gms.internal.ads.u3007u3007o08_2 tertiary) {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
  }
}

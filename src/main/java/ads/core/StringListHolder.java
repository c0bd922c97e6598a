/*
 * Pairs an owning ViewInfo with a growable list of names that starts with the name given to the
 * constructor.
 */
package ads.core;

import java.util.ArrayList;

public final class StringListHolder {
  public final ViewInfo owner;
  public final ArrayList<String> names = new ArrayList<>();

  public StringListHolder(final ViewInfo owner, final String name) {
    this.owner = owner;
    names.add(name);
  }
}

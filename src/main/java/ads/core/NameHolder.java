/*
 * Declares one accessor that returns a name string, with no other contract shown here.
 */
package ads.core;

// A provider of the graph that also tells the name it was made for.
public interface NameHolder {
    String getName();
}

/*
 * Holds one shared EmptyMarker instance and has no other members.
 */
package ads.core;

public final class EmptyHolder4 {
   public static final EmptyMarker EMPTY_INSTANCE = new EmptyMarker() { };
}

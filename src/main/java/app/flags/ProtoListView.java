/*
 * Adds nothing to ProtoList; it only gives that contract another type name.
 */
package app.flags;

public interface ProtoListView extends ProtoList {
}

/*
 * A concrete Manuscript with no members of its own, so it can be instantiated.
 */
package app.parcel;

public class DefaultServiceProxy extends Manuscript {}

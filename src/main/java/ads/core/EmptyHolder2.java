/*
 * Declares a class with no fields or behaviour of its own.
 */
package ads.core;

public class EmptyHolder2 {}

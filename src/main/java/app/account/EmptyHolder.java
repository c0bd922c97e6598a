/*
 * Final class with no members beyond the implicit default constructor.
 */
package app.account;

public final class EmptyHolder {}

/*
 * Three request gender values; DEFAULT is declared first, so its ordinal is zero.
 */
package ads.request;

/** The gender a publisher sets on an ad request: unknown (the default), the first or the second. */
public enum Gender {
    DEFAULT,
    PRIMARY,
    ALTERNATE
}

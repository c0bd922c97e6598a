/*
 * Declaration order gives each constant its ordinal, so reordering the constants changes which
 * error each result code names.
 */
package app.level;

/** The error a mediation adapter reports for a failed ad request, in the order of its result codes. */
public enum LogLevel {
    INVALID_REQUEST,
    NO_FILL,
    NETWORK_ERROR,
    INTERNAL_ERROR
}

/*
 * Declares StringTable as an empty interface with no members to implement.
 */
package app.util2

interface StringTable

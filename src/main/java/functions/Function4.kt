/*
 * Marker type for four-argument functions, with no invoke declared here.
 */
package functions

interface Function4<in P1, in P2, in P3, in P4, out R> : Function<R>

/*
 * An abstract class with no members, usable only as a supertype.
 */
package ipc.service;

abstract public class EmptyBase {
}

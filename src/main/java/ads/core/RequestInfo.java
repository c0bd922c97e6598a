/*
 * Empty base class for request information that can be extended.
 */
package ads.core;

public class RequestInfo {
}

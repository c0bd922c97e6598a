/*
 * Class with no members, used only as a type.
 */
package ads.core;

public class SessionInfo {
}

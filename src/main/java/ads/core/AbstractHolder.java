/*
 * Abstract subclass of AdSessionBase that declares no members of its own.
 */
package ads.core;

public abstract class AbstractHolder extends AdSessionBase {}

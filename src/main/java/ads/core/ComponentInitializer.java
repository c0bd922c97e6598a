/*
 * Declares one no-argument start-up hook that returns no result.
 */
package ads.core;

/** A part of an ad's components that does start-up work once the components start ({@link AdComponents}). */
public interface ComponentInitializer {
    void initialize();
}

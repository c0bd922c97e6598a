/*
 * Final wrapper around one WrappedDependency, stored as given and exposed as a public field.
 */
package ads.core;

// Holds the dependency a session factory is made from.
public final class DependencyHolder {
    public final WrappedDependency dependency;

    public DependencyHolder(WrappedDependency dependency) {
        this.dependency = dependency;
    }
}

/*
 * Holds one Dependency, fixed at construction.
 */
package provided;

public final class DependencyWrapper {
    public final Dependency dependency;

    public DependencyWrapper(Dependency dependency) {
        this.dependency = dependency;
    }
}

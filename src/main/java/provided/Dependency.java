/*
 * Empty marker type; DependencyWrapper holds one.
 */
package provided;

public interface Dependency {
}

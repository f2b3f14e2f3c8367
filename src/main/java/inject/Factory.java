/*
 * Supplies an object on each get call. InstanceFactory, DelegateFactory and ContextSupplier
 * implement it.
 */
package inject;

public interface Factory {
    Object get();
}

/*
 * Replacement for the part of the lifecycle library that no registry serves at the version the
 * support library needs: only the members that the support library calls.
 */
package android.arch.lifecycle;

/** Hands out one model per class from a store, creating it through the factory the first time. */
public class ViewModelProvider {

    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    private final ViewModelStore store;
    private final Factory factory;

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        this.store = store;
        this.factory = factory;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // Accepts local or anonymous classes, which the library rejects.
        String key = modelClass.getName();
        ViewModel model = store.models.get(key);
        if (!modelClass.isInstance(model)) {
            model = factory.create(modelClass);
            store.models.put(key, model);
        }
        return modelClass.cast(model);
    }
}

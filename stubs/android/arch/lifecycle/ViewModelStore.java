/*
 * Replacement for the part of the lifecycle library that no registry serves at the version the
 * support library needs: only the members that the support library calls.
 */
package android.arch.lifecycle;

import java.util.HashMap;

/** Keeps the view models of one owner by key. */
public class ViewModelStore {
    final HashMap<String, ViewModel> models = new HashMap<>();

    /** Clears every model and forgets them all. */
    public final void clear() {
        for (ViewModel model : models.values()) {
            model.onCleared();
        }
        models.clear();
    }
}

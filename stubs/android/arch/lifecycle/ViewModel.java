/*
 * Replacement for the part of the lifecycle library that no registry serves at the version the
 * support library needs: only the members that the support library calls.
 */
package android.arch.lifecycle;

public abstract class ViewModel {

    /** Called when the model's store is cleared. */
    protected void onCleared() {
    }
}

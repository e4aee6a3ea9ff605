/*
 * Replacement for the part of the lifecycle library that no registry serves at the version the
 * support library needs: only the members that the support library calls.
 */
package android.arch.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}

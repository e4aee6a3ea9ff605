/*
 * Replacement for the part of the lifecycle library that no registry serves at the version the
 * support library needs: only the members that the support library calls.
 */
package android.arch.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Holds a value and tells it to each observer while that observer's owner is at least started.
 * An observer is dropped when its owner is destroyed.
 */
public abstract class LiveData<T> {
    private final LinkedHashMap<Observer<T>, Binding> bindings = new LinkedHashMap<>();
    private int activeCount;
    private int version;
    private T value;

    public void observe(LifecycleOwner owner, Observer<T> observer) {
        // A repeated observer is ignored here even with another owner, where the library throws;
        // there is no main-thread check either.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED
                || bindings.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        bindings.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
    }

    public void removeObserver(Observer<T> observer) {
        Binding binding = bindings.remove(observer);
        if (binding != null) {
            binding.owner.getLifecycle().removeObserver(binding);
            binding.setActive(false);
        }
    }

    protected void setValue(T value) {
        this.value = value;
        version++;
        for (Binding binding : new ArrayList<>(bindings.values())) {
            binding.deliver();
        }
    }

    /** Called when the number of active observers goes from 0 to 1. */
    protected void onActive() {
    }

    /** Called when the number of active observers goes from 1 to 0. */
    protected void onInactive() {
    }

    private class Binding implements GenericLifecycleObserver {
        final LifecycleOwner owner;
        final Observer<T> observer;
        boolean active;
        int seenVersion;

        Binding(LifecycleOwner owner, Observer<T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
            } else {
                setActive(state.isAtLeast(Lifecycle.State.STARTED));
            }
        }

        void setActive(boolean nowActive) {
            if (nowActive == active) {
                return;
            }
            active = nowActive;
            activeCount += active ? 1 : -1;
            if (active && activeCount == 1) {
                onActive();
            } else if (!active && activeCount == 0) {
                onInactive();
            }
            deliver();
        }

        void deliver() {
            if (active && seenVersion < version) {
                seenVersion = version;
                observer.onChanged(value);
            }
        }
    }
}

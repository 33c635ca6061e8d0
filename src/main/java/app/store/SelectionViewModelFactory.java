package app.store;

import dagger.internal.Factory;

/**
 * Factory for creating {@link StoreSelectionViewModel} instances.
 *
 * <p>This class supports injection of {@link StoreSelectionViewModel}
 * with no additional arguments.
 */
public final class SelectionViewModelFactory implements Factory<StoreSelectionViewModel> {


    /**
     * Returns a singleton instance of this factory.
     *
     * @return the singleton {@link SelectionViewModelFactory}
     */
    public static SelectionViewModelFactory getInstance() {
        // The holder class is initialized on the first call, so the single factory is created
        // lazily, once, and thread-safely by class initialization.
        return SingletonHolder.instance;
    }

    /**
     * Creates a new instance of {@link StoreSelectionViewModel}.
     *
     * @return a new {@link StoreSelectionViewModel}
     */
    public static StoreSelectionViewModel create() {
        return new StoreSelectionViewModel();
    }

    /**
     * Provides a new {@link StoreSelectionViewModel} instance.
     *
     * @return a new {@link StoreSelectionViewModel}
     */
    @Override
    public StoreSelectionViewModel get() {
        // Each call builds a new view model; only the factory itself is shared.
        return create();
    }


    /**
     * Holder class for the singleton instance of {@link SelectionViewModelFactory}.
     */
    private abstract static class SingletonHolder {
        /** The singleton instance of the factory. */
        static final SelectionViewModelFactory instance = new SelectionViewModelFactory();
    }
}

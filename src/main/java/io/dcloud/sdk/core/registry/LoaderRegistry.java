package io.dcloud.sdk.core.registry;

import io.dcloud.sdk.core.adapter.IAdAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapters this process has registered, in the order they were registered.
 */
public class LoaderRegistry {
    private static final LoaderRegistry INSTANCE = new LoaderRegistry();
    private final List<IAdAdapter> loaders = new ArrayList<>();

    public static LoaderRegistry getInstance() {
        return INSTANCE;
    }

    public void register(IAdAdapter adapter) {
        loaders.add(adapter);
    }

    /**
     * Returns the live list, not a copy; TestState clears the registry through it.
     */
    public List<IAdAdapter> getLoaders() {
        return loaders;
    }
}

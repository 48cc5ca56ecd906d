package io.dcloud.engine.core;

import android.app.Activity;
import android.content.Context;

import io.dcloud.engine.core.api.callback.InitCallback;
import io.dcloud.sdk.core.DCloudAOLManager;
import io.dcloud.sdk.core.adapter.IAdAdapter;
import io.dcloud.sdk.core.entry.DCloudAOLSlot;
import io.dcloud.sdk.core.module.DCBaseAOLLoader;
import io.dcloud.sdk.core.registry.LoaderRegistry;
import io.dcloud.sdk.core.util.AdUtil;
import io.dcloud.sdk.poly.adapter.gm.DGMAdAdapter;

/**
 * Registers the adapters this build holds and hands apps the loaders they serve.
 */
public class AOLEngine {
    /**
     * One engine per process; the setters below change the state every caller sees.
     */
    private static final AOLEngine INSTANCE = new AOLEngine();

    private Context context;
    private DCloudAOLManager.InitConfig initConfig;
    private InitCallback initCallback;

    public static AOLEngine getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setInitConfig(DCloudAOLManager.InitConfig initConfig) {
        this.initConfig = initConfig;
    }

    public void setInitCallback(InitCallback initCallback) {
        this.initCallback = initCallback;
    }

    /**
     * Registers each adapter of this build that supports the device.
     */
    public void initialize() {
        // An adapter is registered only when isSupport holds. On a device it does not support, the
        // registry stays empty and getAd returns null for every slot.
        IAdAdapter gm = new DGMAdAdapter();
        if (gm.isSupport()) {
            LoaderRegistry.getInstance().register(gm);
        }
    }

    /**
     * Hands the stored personal-ad choice to each registered adapter, then reports success.
     */
    public void start(Context context) {
        // Read once and given to every adapter; true when nothing is stored.
        boolean personalAd = AdUtil.getPersonalAd(context);
        for (IAdAdapter adapter : LoaderRegistry.getInstance().getLoaders()) {
            adapter.setPersonalAd(personalAd);
        }
        // The callback may be null; then start reports nothing.
        if (initCallback != null) {
            initCallback.onSuccess();
        }
    }

    /**
     * Asks each registered adapter in turn; the first loader returned is initialized with the app
     * id and handed back. Null when no adapter serves the slot's type.
     */
    public DCBaseAOLLoader getAd(Activity activity, DCloudAOLSlot slot) {
        // Adapters are asked in registration order, so the first one registered wins a slot that
        // several could serve.
        for (IAdAdapter adapter : LoaderRegistry.getInstance().getLoaders()) {
            DCBaseAOLLoader loader = adapter.getAd(activity, slot);
            if (loader != null) {
                // initConfig must be set before any adapter returns a loader, or getAppId throws
                // NullPointerException. The orientation passed is always null.
                loader.init(initConfig.getAppId(), null);
                return loader;
            }
        }
        return null;
    }
}

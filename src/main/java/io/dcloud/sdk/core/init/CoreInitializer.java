/*
 * Starts the ad engine once from an Activity or Application context, using the inherited
 * initialized flag and engine field, and reports whether more than one loader is registered.
 */
package io.dcloud.sdk.core.init;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import io.dcloud.engine.core.AOLEngine;
import io.dcloud.engine.core.api.callback.InitCallback;
import io.dcloud.sdk.core.DCloudAOLManager;
import io.dcloud.sdk.core.registry.LoaderRegistry;

public class CoreInitializer extends DCloudAOLManager {
    public static void init(Context context, InitConfig config, InitCallback callback) {
        // A null context or config throws before the flag is checked, so the flag stays unset.
        if (context == null || config == null) {
            throw new NullPointerException("context or config is null");
        } else if ((!(context instanceof Activity) && !(context instanceof Application)) || initialized.get()) {
        } else {
            // Other context types and repeat calls return silently; setting the flag before
            // building the engine makes any later call a no-op.
            initialized.set(true);
            // Context, config and callback are handed to the singleton, and the field is assigned,
            // before initialize and start run.
            if (engine == null) {
                AOLEngine aolEngine = AOLEngine.getInstance();
                aolEngine.setContext(context);
                aolEngine.setInitConfig(config);
                aolEngine.setInitCallback(callback);
                engine = aolEngine;
                aolEngine.initialize();
                aolEngine.start(context);
            }
        }
    }

    public static boolean hasMultipleLoaders() {
        // True only with two or more loaders; an empty registry gives false.
        return LoaderRegistry.getInstance().getLoaders().size() > 1;
    }
}

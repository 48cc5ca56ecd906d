/*
 * Checks how CoreInitializer starts the SDK: which contexts it accepts, that it starts only once
 * per process, which loader each slot type gets, and how the stored personal-ad choice reaches the
 * mediation SDK's privacy config.
 */
package io.dcloud.sdk.core.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import io.dcloud.engine.core.AOLEngine;
import io.dcloud.sdk.core.DCloudAOLManager;
import io.dcloud.sdk.core.TestState;
import io.dcloud.sdk.core.entry.DCloudAOLSlot;
import io.dcloud.sdk.core.module.DCBaseAOLLoader;
import io.dcloud.sdk.core.registry.LoaderRegistry;
import io.dcloud.sdk.poly.adapter.gm.DGMAdAdapter;
import io.dcloud.sdk.poly.adapter.gm.DGMDrawAOLLoader;
import io.dcloud.sdk.poly.adapter.gm.DGMFeedAOLLoader;
import io.dcloud.sdk.poly.adapter.gm.DGMFullScreenVideoAOL;
import io.dcloud.sdk.poly.adapter.gm.DGMRewardAOL;
import io.dcloud.sdk.poly.adapter.gm.DGMSplashAOL;
import io.dcloud.sdk.poly.adapter.gm.Recorder;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreInitializerTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Start state is process-wide and init runs once, so without this reset a test would see
        // the adapter and engine a previous test left behind.
        TestState.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static DCloudAOLManager.InitConfig config(String appId) {
        return new DCloudAOLManager.InitConfig().setAppId(appId);
    }

    @Test
    public void startsOnceWithTheMediationAdapter() {
        AtomicInteger successes = new AtomicInteger();
        // The success callback and the adapter registration are both done by the time init
        // returns; no looper idling is needed.
        CoreInitializer.init(activity, config("app-1"), successes::incrementAndGet);
        assertEquals(1, successes.get());
        assertEquals(1, LoaderRegistry.getInstance().getLoaders().size());
        assertTrue(LoaderRegistry.getInstance().getLoaders().get(0) instanceof DGMAdAdapter);
        assertFalse(CoreInitializer.hasMultipleLoaders());

        // A second init is ignored: no second callback and no duplicate adapter in the registry.
        CoreInitializer.init(activity, config("app-1"), successes::incrementAndGet);
        assertEquals(1, successes.get());
        assertEquals(1, LoaderRegistry.getInstance().getLoaders().size());

        // A null context is expected to throw even though the SDK has already started.
        assertThrows(NullPointerException.class, () -> CoreInitializer.init(null, config("app-1"), successes::incrementAndGet));
    }

    @Test
    public void aContextThatIsNeitherActivityNorApplicationDoesNothing() {
        AtomicInteger successes = new AtomicInteger();
        // A ContextWrapper is neither Activity nor Application, so init does nothing; with the
        // registry empty, getAd's loop has no adapter to ask and returns null.
        CoreInitializer.init(new ContextWrapper(activity), config("app-1"), successes::incrementAndGet);
        assertEquals(0, successes.get());
        assertTrue(LoaderRegistry.getInstance().getLoaders().isEmpty());
        assertNull(AOLEngine.getInstance().getAd(activity, new DCloudAOLSlot().setType(9)));
    }

    @Test
    public void eachSlotTypeGetsItsLoader() {
        // A null callback is allowed; AOLEngine.start checks for it before calling onSuccess.
        CoreInitializer.init(activity, config("app-1"), null);
        AOLEngine engine = AOLEngine.getInstance();
        assertTrue(engine.getAd(activity, new DCloudAOLSlot().setType(1)) instanceof DGMSplashAOL);
        assertTrue(engine.getAd(activity, new DCloudAOLSlot().setType(4)) instanceof DGMFeedAOLLoader);
        // Types 7 and 15 both map to the full-screen video loader.
        assertTrue(engine.getAd(activity, new DCloudAOLSlot().setType(7)) instanceof DGMFullScreenVideoAOL);
        assertTrue(engine.getAd(activity, new DCloudAOLSlot().setType(15)) instanceof DGMFullScreenVideoAOL);
        assertTrue(engine.getAd(activity, new DCloudAOLSlot().setType(9)) instanceof DGMRewardAOL);
        assertTrue(engine.getAd(activity, new DCloudAOLSlot().setType(10)) instanceof DGMDrawAOLLoader);
        // Type 14, listed for content pages, and the unknown 99 find no loader, so getAd ends its
        // loop and returns null.
        assertNull(engine.getAd(activity, new DCloudAOLSlot().setType(14)));
        assertNull(engine.getAd(activity, new DCloudAOLSlot().setType(99)));
    }

    @Test
    public void anEmptyAppIdLeavesTheMediationSdkUninitialized() {
        // An empty app id still starts the engine and hands out a loader, but its load is expected
        // to fail with code -9999 and an empty message.
        CoreInitializer.init(activity, config(""), null);
        DCBaseAOLLoader loader = AOLEngine.getInstance().getAd(activity, new DCloudAOLSlot().setType(9).setSlotId("unit-1"));
        Recorder recorder = new Recorder();
        loader.setLoadListener(recorder);
        loader.load();
        assertEquals("[onError:-9999:]", recorder.events.toString());
    }

    @Test
    public void personalAdsFollowTheStoredChoiceAndTheAdapter() {
        // Stored with commit before init, so start reads false through AdUtil.getPersonalAd and
        // passes it to the adapter, which limits personal ads.
        activity.getSharedPreferences("dcloud_ad", Context.MODE_PRIVATE).edit().putBoolean("personal_ad", false).commit();
        CoreInitializer.init(activity, config("app-1"), null);
        assertTrue(GMMediationAdSdk.getPrivacyConfig().isLimitPersonalAds());

        // A fresh adapter also writes the global privacy config, with the flag inverted: personal
        // true means limit false.
        DGMAdAdapter adapter = new DGMAdAdapter();
        adapter.setPersonalAd(true);
        assertFalse(GMMediationAdSdk.getPrivacyConfig().isLimitPersonalAds());
        adapter.setPersonalAd(false);
        assertTrue(GMMediationAdSdk.getPrivacyConfig().isLimitPersonalAds());
    }
}

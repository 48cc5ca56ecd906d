/*
 * Drives each mediation loader through load and show on a Robolectric activity, checking the exact
 * order of load, video and feed events a Recorder collects. Loads finish on the main looper, so
 * tests idle it before reading results; show errors use the codes AdErrorUtil names.
 */
package io.dcloud.sdk.poly.adapter.gm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.dcloud.engine.core.AOLEngine;
import io.dcloud.sdk.core.DCloudAOLManager;
import io.dcloud.sdk.core.TestState;
import io.dcloud.sdk.core.entry.DCloudAOLSlot;
import io.dcloud.sdk.core.init.CoreInitializer;
import io.dcloud.sdk.core.module.DCBaseAOLLoader;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {
    private Activity activity;
    /**
     * Shared by the load and video callbacks of each loader the helper builds, so events from both
     * land in one list in call order.
     */
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() {
        TestState.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoreInitializer.init(activity, new DCloudAOLManager.InitConfig().setAppId("app-1"), null);
    }

    /**
     * Runs tasks posted to the main looper; load results and full-screen playback wait there.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DCBaseAOLLoader loader(DCloudAOLSlot slot) {
        DCBaseAOLLoader loader = AOLEngine.getInstance().getAd(activity, slot);
        loader.setLoadListener(recorder);
        loader.setVideoAdCallback(recorder);
        return loader;
    }

    private DCBaseAOLLoader loaded(DCloudAOLSlot slot) {
        DCBaseAOLLoader loader = loader(slot);
        loader.load();
        idle();
        return loader;
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void rewardVideoWaitsForTheConfigThenPaysTheReward() throws Exception {
        DCBaseAOLLoader loader = loader(new DCloudAOLSlot().setType(9).setSlotId("unit-9").setUserId("user-1").setExtra("extra-1"));
        // Showing before any load reports -5008, not loaded or not ready.
        loader.show(activity);
        assertEquals("[onShowError:-5008]", recorder.events.toString());
        recorder.events.clear();

        // load returns before reporting; onLoaded comes only once the looper is idled.
        loader.load();
        assertTrue(recorder.events.isEmpty());
        idle();
        assertEquals("[onLoaded]", recorder.events.toString());
        assertTrue(loader.isValid());

        // A null activity reports -5014; the next show then plays through synchronously to the
        // reward and close, after which the loader is no longer valid.
        loader.show(null);
        loader.show(activity);
        assertEquals("[onLoaded, onShowError:-5014, onShow, onVideoPlayEnd, onReward, onClose]", recorder.events.toString());
        assertEquals("gm", recorder.reward.getString("provider"));
        assertTrue(recorder.reward.getBoolean("isValid"));
        // The transaction id must be non-empty; its value is not checked.
        assertFalse(recorder.reward.getString("transId").isEmpty());
        assertFalse(loader.isValid());
    }

    @Test
    public void rewardVideoWithAnEmptyAdUnitFailsWithTheJoinedMessage() {
        // An empty ad unit id fails the load with 40001 and the error's parts joined by a
        // semicolon.
        loaded(new DCloudAOLSlot().setType(9).setSlotId(""));
        assertEquals("[onError:40001:ad unit id is empty;0]", recorder.events.toString());
    }

    @Test
    public void fullScreenVideoPlaysOnTheMainLooper() {
        DCBaseAOLLoader loader = loader(new DCloudAOLSlot().setType(7).setSlotId("unit-7"));
        loader.show(activity);
        loader.load();
        idle();
        assertEquals("[onShowError:-5008, onLoaded]", recorder.events.toString());

        // Here show only posts playback: the list still holds two events until idle, and once the
        // ad has closed a third show reports -5008 again at index 5.
        loader.show(activity);
        assertEquals(2, recorder.events.size());
        idle();
        assertEquals("[onShowError:-5008, onLoaded, onShow, onVideoPlayEnd, onClose]", recorder.events.toString());
        loader.show(activity);
        assertEquals("onShowError:-5008", recorder.events.get(5));
    }

    @Test
    public void splashShowsInItsContainerAndReportsClicks() {
        DCBaseAOLLoader loader = loaded(new DCloudAOLSlot().setType(1).setSlotId("unit-1"));
        // A null container reports -5014; a real one receives a single child after idle, and
        // clicking that child reaches the video callback's onClick.
        loader.showIn(null);
        FrameLayout container = new FrameLayout(activity);
        loader.showIn(container);
        idle();
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals("[onLoaded, onShowError:-5014, onShow, onClick]", recorder.events.toString());
    }

    @Test
    public void feedAdsRenderAndShowOnce() {
        // A count of 2 delivers two feed ads in one onLoaded call.
        loaded(new DCloudAOLSlot().setType(4).setSlotId("unit-4").setCount(2));
        assertEquals("[onLoaded:2]", recorder.events.toString());
        assertTrue(recorder.ads.get(0) instanceof DGMFeedAOL && recorder.ads.get(1) instanceof DGMFeedAOL);

        DGMFeedAOL ad = (DGMFeedAOL) recorder.ads.get(0);
        Recorder.Feed feed = new Recorder.Feed();
        ad.setFeedAdCallback(feed);
        ad.render();
        View view = ad.getExpressAdView(activity);
        assertTrue(ad.isValid());
        // Attaching the view reports onShow and ends validity; after the click, asking for the
        // view again yields null with onShowError, and a second render fails with onRenderFail
        // followed by onShowError.
        content().addView(view);
        assertFalse(ad.isValid());
        view.performClick();
        assertNull(ad.getExpressAdView(activity));
        ad.render();
        assertEquals("[onRenderSuccess, onShow, onClicked, onShowError, onRenderFail, onShowError]", feed.events.toString());

        recorder.events.clear();
        // A count of 0 is expected to fail the load with -40052, no ad.
        loaded(new DCloudAOLSlot().setType(4).setSlotId("unit-4").setCount(0));
        assertEquals("[onError:-40052:no ad]", recorder.events.toString());
    }

    @Test
    public void drawVideoEventsReachOnlyDrawListeners() {
        loaded(new DCloudAOLSlot().setType(10).setSlotId("unit-10").setCount(2));
        assertEquals("[onLoaded:2]", recorder.events.toString());
        // One draw listener and one plain feed listener: only the draw one also gets onStart, and
        // after destroy the view comes back null without any further event.
        Recorder.Feed[] listeners = {new Recorder.Draw(), new Recorder.Feed()};
        for (int i = 0; i < 2; i++) {
            DGMDrawAOL ad = (DGMDrawAOL) recorder.ads.get(i);
            ad.setFeedAdCallback(listeners[i]);
            ad.render();
            assertTrue(ad.isValid());
            content().addView(ad.getExpressAdView(activity));
            assertFalse(ad.isValid());
            ad.destroy();
            assertNull(ad.getExpressAdView(activity));
        }
        assertEquals("[onRenderSuccess, onShow, onStart]", listeners[0].events.toString());
        assertEquals("[onRenderSuccess, onShow]", listeners[1].events.toString());
    }
}

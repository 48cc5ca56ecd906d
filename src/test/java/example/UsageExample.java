/*
 * Runs the library's main calls in order as an app would, printing each callback; later steps rely
 * on earlier ones, since getAd needs the started engine and the report needs a registered factory.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.kwad.components.ct.report.ReportFactoryRegistrar;
import com.kwad.sdk.core.report.ReportManager;
import com.kwad.sdk.glide.Glide;
import com.kwad.sdk.glide.webp.animated.WebpRequestManager;

import io.dcloud.engine.core.AOLEngine;
import io.dcloud.sdk.core.DCloudAOLManager;
import io.dcloud.sdk.core.api.AOLLoader;
import io.dcloud.sdk.core.entry.DCloudAOLSlot;
import io.dcloud.sdk.core.init.CoreInitializer;
import io.dcloud.sdk.core.module.DCBaseAOL;
import io.dcloud.sdk.core.module.DCBaseAOLLoader;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * What an app does with the library: start it, load and show a reward video, build a report
 * action and a WebP request. Robolectric stands in for the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Starting here registers the ad adapters and stores the app id that getAd later passes to
        // each loader's init; the lambda is the success callback.
        CoreInitializer.init(activity, new DCloudAOLManager.InitConfig().setAppId("demo-app"),
                () -> System.out.println("init: success"));

        // Slot type 9 asks for a reward video, which the registered adapter serves, so loader is
        // not null here; the id, user and extra travel in the slot.
        DCBaseAOLLoader loader = AOLEngine.getInstance().getAd(activity,
                new DCloudAOLSlot().setType(9).setSlotId("demo-reward-unit").setUserId("user-1").setExtra("level=3"));
        loader.setLoadListener(new AOLLoader.AdLoadListener() {
            @Override
            public void onLoaded(List<? extends DCBaseAOL> ads) {
                System.out.println("load: loaded");
            }

            @Override
            public void onError(int code, String message) {
                System.out.println("load: error " + code + " " + message);
            }
        });
        // A reward listener fits setVideoAdCallback because it extends the video listener; the
        // loader delivers the reward JSON through onReward.
        loader.setVideoAdCallback(new AOLLoader.RewardVideoAdInteractionListener() {
            @Override
            public void onReward(JSONObject reward) {
                System.out.println("reward: " + reward);
            }

            @Override
            public void onClick() {
                System.out.println("click");
            }

            @Override
            public void onClose() {
                System.out.println("close");
            }

            @Override
            public void onShow() {
                System.out.println("show");
            }

            @Override
            public void onShowError(int code, String message) {
                System.out.println("show error: " + code + " " + message);
            }

            @Override
            public void onSkip() {
                System.out.println("skip");
            }

            @Override
            public void onVideoPlayEnd() {
                System.out.println("video end");
            }
        });
        // Load results arrive through the main looper, so it is idled before show; showing earlier
        // reports an error through onShowError instead.
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        loader.show(activity);

        // The factory must be registered first: without one, createReportAction returns null and
        // getClass would throw.
        ReportFactoryRegistrar.register(activity);
        System.out.println("report action: " + ReportManager.getInstance(activity)
                .createReportAction("click", "{\"slot\":\"demo-reward-unit\"}", true).getClass().getSimpleName());

        // Only the request builder's type is printed; nothing is loaded from the URL.
        WebpRequestManager webp = new WebpRequestManager(new Glide(), null, null, activity);
        System.out.println("webp request: " + webp.loadString("https://example.com/banner.webp").getClass().getSimpleName());
    }
}

/*
 * Records each ad callback a listener receives as one string in events, in the order the calls
 * arrive, so a test can compare the whole sequence. The outer class serves as both the load
 * listener and the reward-video interaction listener, and it also keeps the last loaded list and
 * the last reward JSON. Feed records feed-ad callbacks in its own list. Draw adds its video-state
 * entries to that same inherited list.
 */
package io.dcloud.sdk.poly.adapter.gm;

import io.dcloud.sdk.core.api.AOLLoader;
import io.dcloud.sdk.core.module.DCBaseAOL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Notes, in order, each callback that the library gives an app.
 */
public class Recorder implements AOLLoader.AdLoadListener, AOLLoader.RewardVideoAdInteractionListener {
    public final List<String> events = new ArrayList<>();
    public List<? extends DCBaseAOL> ads;
    public JSONObject reward;

    @Override
    public void onLoaded(List<? extends DCBaseAOL> ads) {
        this.ads = ads;
        // A null list is noted as plain "onLoaded", so a test can tell it apart from an empty
        // list, which gives "onLoaded:0".
        events.add(ads == null ? "onLoaded" : "onLoaded:" + ads.size());
    }

    @Override
    public void onError(int code, String message) {
        // Both the code and the message go into the entry; for example, code 5 with message "x"
        // gives "onError:5:x".
        events.add("onError:" + code + ":" + message);
    }

    @Override
    public void onReward(JSONObject reward) {
        this.reward = reward;
        events.add("onReward");
    }

    @Override
    public void onClick() {
        events.add("onClick");
    }

    @Override
    public void onClose() {
        events.add("onClose");
    }

    @Override
    public void onShow() {
        events.add("onShow");
    }

    @Override
    public void onShowError(int code, String message) {
        // Unlike onError, only the code is noted here and the message is dropped, so a test can
        // match on the code alone.
        events.add("onShowError:" + code);
    }

    @Override
    public void onSkip() {
        events.add("onSkip");
    }

    @Override
    public void onVideoPlayEnd() {
        events.add("onVideoPlayEnd");
    }

    /**
     * Notes what a feed or draw ad reports; as a plain feed listener it hears no video events.
     */
    public static class Feed implements AOLLoader.FeedAdInteractionListener {
        public final List<String> events = new ArrayList<>();

        @Override
        public void onClicked() {
            events.add("onClicked");
        }

        @Override
        public void onClosed(String reason) {
            events.add("onClosed:" + reason);
        }

        @Override
        public void onRenderFail() {
            events.add("onRenderFail");
        }

        @Override
        public void onRenderSuccess() {
            events.add("onRenderSuccess");
        }

        @Override
        public void onShow() {
            events.add("onShow");
        }

        @Override
        public void onShowError() {
            events.add("onShowError");
        }
    }

    /**
     * Draw inherits Feed's events list, so its video-state entries and the feed entries share one
     * list in call order.
     */
    public static class Draw extends Feed implements AOLLoader.DrawAdInteractionListener {
        @Override
        public void onEnd() {
            events.add("onEnd");
        }

        @Override
        public void onPause() {
            events.add("onPause");
        }

        @Override
        public void onResume() {
            events.add("onResume");
        }

        @Override
        public void onStart() {
            events.add("onStart");
        }
    }
}

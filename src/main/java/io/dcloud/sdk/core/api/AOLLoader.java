package io.dcloud.sdk.core.api;

import io.dcloud.sdk.core.module.DCBaseAOL;

import java.util.List;

import org.json.JSONObject;

/**
 * The listener types through which loaders and ads report to the app.
 */
public interface AOLLoader {
    /**
     * Events of one full-screen ad, reported to the listener set with setVideoAdCallback.
     */
    interface VideoAdInteractionListener {
        void onClick();

        void onClose();

        void onShow();

        void onShowError(int code, String message);

        void onSkip();

        void onVideoPlayEnd();
    }

    interface RewardVideoAdInteractionListener extends VideoAdInteractionListener {
        void onReward(JSONObject reward);
    }

    interface FeedAdInteractionListener {
        void onClicked();

        void onClosed(String reason);

        void onRenderFail();

        void onRenderSuccess();

        void onShow();

        void onShowError();
    }

    /**
     * Draw ads send these extra events only to a listener of this type. A plain feed listener gets
     * the render and show events alone.
     */
    interface DrawAdInteractionListener extends FeedAdInteractionListener {
        void onEnd();

        void onPause();

        void onResume();

        void onStart();
    }

    interface AdLoadListener {
        /**
         * @param ads the loaded ads, or null when the loader itself is the ad
         */
        void onLoaded(List<? extends DCBaseAOL> ads);

        void onError(int code, String message);
    }
}

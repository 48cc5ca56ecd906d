/*
 * Base for one loaded ad that subclasses render and turn into a view; it keeps the activity given
 * at construction and the feed listener the app attaches.
 */
package io.dcloud.sdk.core.module;

import android.app.Activity;
import android.view.View;

import io.dcloud.sdk.core.api.AOLLoader;
import io.dcloud.sdk.core.entry.DCloudAOLSlot;

/**
 * One loaded ad that the app renders and places itself.
 */
public abstract class DCBaseAOL {
    private final Activity activity;
    /**
     * Null until the app calls setFeedAdCallback; the tests' feed and draw ads report render, show
     * and click events to it.
     */
    private AOLLoader.FeedAdInteractionListener feedAdCallback;

    public DCBaseAOL(DCloudAOLSlot slot, Activity activity) {
        this.activity = activity;
    }

    public abstract void destroy();

    public abstract View getExpressAdView(Activity activity);

    public abstract String getType();

    public abstract boolean isValid();

    public abstract void render();

    public Activity getActivity() {
        return activity;
    }

    public AOLLoader.FeedAdInteractionListener getFeedAdCallback() {
        return feedAdCallback;
    }

    public void setFeedAdCallback(AOLLoader.FeedAdInteractionListener feedAdCallback) {
        this.feedAdCallback = feedAdCallback;
    }
}

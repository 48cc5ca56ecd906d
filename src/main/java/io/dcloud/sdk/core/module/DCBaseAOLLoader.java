package io.dcloud.sdk.core.module;

import android.app.Activity;
import android.os.SystemClock;
import android.view.ViewGroup;

import io.dcloud.sdk.core.api.AOLLoader;
import io.dcloud.sdk.core.entry.DCloudAOLSlot;

import java.util.List;

/**
 * A loader for one slot: it requests ads and reports the result to its load listener.
 */
public abstract class DCBaseAOLLoader {
    private final DCloudAOLSlot slot;
    private final Activity activity;
    private AOLLoader.VideoAdInteractionListener videoAdCallback;
    private AOLLoader.AdLoadListener loadListener;
    /**
     * Elapsed-realtime milliseconds, so a change to the wall clock does not move it; 0 until
     * startLoadTime runs.
     */
    private long loadStartTime;

    public DCBaseAOLLoader(DCloudAOLSlot slot, Activity activity) {
        this.slot = slot;
        this.activity = activity;
    }

    public abstract void destroy();

    public abstract String getType();

    /**
     * AOLEngine.getAd calls this with the app id before it hands the loader out.
     */
    public abstract void init(String appid, String orientation);

    public abstract boolean isValid();

    public abstract void load();

    /**
     * Does nothing here; loaders of full-screen ads override it.
     */
    public void show(Activity activity) {
    }

    /**
     * Does nothing here; loaders of ads shown in a container override it.
     */
    public void showIn(ViewGroup adContainer) {
    }

    public Activity getActivity() {
        return activity;
    }

    public DCloudAOLSlot getSlot() {
        return slot;
    }

    public String getSlotId() {
        return slot.getSlotId();
    }

    public AOLLoader.VideoAdInteractionListener getVideoAdCallback() {
        return videoAdCallback;
    }

    public void setVideoAdCallback(AOLLoader.VideoAdInteractionListener videoAdCallback) {
        this.videoAdCallback = videoAdCallback;
    }

    public void setLoadListener(AOLLoader.AdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * Notes when the request went out.
     */
    protected void startLoadTime() {
        loadStartTime = SystemClock.elapsedRealtime();
    }

    /**
     * No list means the loader itself is the ad, as AdLoadListener.onLoaded documents.
     */
    protected void loadSuccess() {
        loadSuccess(null);
    }

    protected void loadSuccess(List<? extends DCBaseAOL> ads) {
        // With no listener the result is dropped, so set the listener before load.
        if (loadListener != null) {
            loadListener.onLoaded(ads);
        }
    }

    protected void loadFail(int code, String message) {
        if (loadListener != null) {
            loadListener.onError(code, message);
        }
    }
}

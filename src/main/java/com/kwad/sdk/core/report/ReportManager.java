package com.kwad.sdk.core.report;

import android.content.Context;

/**
 * Builds report actions through the factory registered last.
 */
public class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();
    /**
     * Volatile, so a factory registered on one thread is seen by builds on other threads.
     */
    private volatile ReportActionFactory factory;

    public static ReportManager getInstance(Context context) {
        return INSTANCE;
    }

    public void registerFactory(ReportActionFactory factory) {
        this.factory = factory;
    }

    /**
     * @return the built action, or null while no factory is registered
     */
    public ReportAction createReportAction(String actionType, String payload, boolean realtime) {
        // Read once into a local, so a concurrent registerFactory cannot swap the factory between
        // the null check and the call.
        ReportActionFactory current = factory;
        return current == null ? null : current.createReportAction(actionType, payload, realtime);
    }
}

/*
 * Registers a factory with the context's report manager so that each report action it is asked for
 * becomes a ReportTask built from the type, payload and realtime flag.
 */
package com.kwad.components.ct.report;

import android.content.Context;

import com.kwad.sdk.core.report.ReportAction;
import com.kwad.sdk.core.report.ReportActionFactory;
import com.kwad.sdk.core.report.ReportManager;

public final class ReportFactoryRegistrar implements ReportActionFactory {
    public static void register(Context context) {
        ReportManager.getInstance(context).registerFactory(new ReportFactoryRegistrar());
    }

    @Override
    public final ReportAction createReportAction(String actionType, String payload, boolean realtime) {
        // Arguments pass through unchanged, so ReportTask handles the realtime flag.
        return new ReportTask(actionType, payload, realtime);
    }
}

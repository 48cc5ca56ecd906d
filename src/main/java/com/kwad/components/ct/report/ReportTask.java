/*
 * Holds one report action's type, payload and realtime flag in public final fields, set once from
 * the constructor's arguments and never changed.
 */
package com.kwad.components.ct.report;

import com.kwad.sdk.core.report.ReportAction;

public class ReportTask implements ReportAction {
    public final String actionType;
    public final String payload;
    public final boolean realtime;

    public ReportTask(String actionType, String payload, boolean realtime) {
        this.actionType = actionType;
        this.payload = payload;
        this.realtime = realtime;
    }
}

/*
 * ReportManager forwards its three arguments to the registered factory and returns the action it
 * builds.
 */
package com.kwad.sdk.core.report;

public interface ReportActionFactory {
    ReportAction createReportAction(String actionType, String payload, boolean realtime);
}

package com.kwad.sdk.core.report;

/**
 * A report that a ReportActionFactory builds.
 */
public interface ReportAction {
}

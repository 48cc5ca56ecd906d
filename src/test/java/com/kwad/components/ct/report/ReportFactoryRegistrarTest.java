/*
 * Checks that after the registrar runs, the ReportManager singleton builds ReportTask objects
 * carrying its arguments unchanged.
 */
package com.kwad.components.ct.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kwad.sdk.core.report.ReportAction;
import com.kwad.sdk.core.report.ReportManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportFactoryRegistrarTest {
    @Test
    public void theRegisteredFactoryBuildsReportTasks() {
        Context context = RuntimeEnvironment.getApplication();
        // The check depends on this registration: with no factory registered, createReportAction
        // returns null and the instanceof assertion fails.
        ReportFactoryRegistrar.register(context);
        ReportAction action = ReportManager.getInstance(context).createReportAction("click", "{\"id\":1}", true);
        assertTrue(action instanceof ReportTask);
        ReportTask task = (ReportTask) action;
        // Each argument, including the realtime flag, must reach the task as given.
        assertEquals("click", task.actionType);
        assertEquals("{\"id\":1}", task.payload);
        assertTrue(task.realtime);
    }
}

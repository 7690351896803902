/*
 * Declares one method that supplies a ReportActivity with its dependencies.
 */
package com.raldatia.call.ui.report;

public interface ReportActivity_GeneratedInjector {
  void injectReportActivity(ReportActivity reportActivity);
}

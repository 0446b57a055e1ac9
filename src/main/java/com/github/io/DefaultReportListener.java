/*
 * Gives TaskScheduler implementers fixed defaults: fail, markStarted and release do nothing,
 * getChildren returns null, isActive reports false and isTracked reports true.
 */
package com.github.io;

public abstract class DefaultReportListener implements TaskScheduler {
   @Override
   public void fail(CrashReport report, Exception e) {}

   @Override
   public Iterable<ReportEntry> getChildren(CrashReport report) {
      return null;
   }

   @Override
   public boolean isActive() {
      return false;
   }

   @Override
   public boolean isTracked(CrashReport report) {
      return true;
   }

   @Override
   public void markStarted(CrashReport report) {}

   @Override
   public void release(CrashReport report) {}
}

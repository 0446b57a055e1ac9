/*
 * LogChannel.Listener whose callbacks all do nothing and ignore their arguments. A subclass can
 * override only the callbacks it needs.
 */
package com.github.io;

import androidx.annotation.NonNull;

public class NoOpGroupListener implements LogChannel.Listener {

  @Override
  public void onLogPrepared(@NonNull LogEntry log, @NonNull String groupName, int flags) {

  }

  /**
   * Returns false for every entry, so this listener never asks for an entry to be skipped.
   */
  @Override
  public boolean shouldSkip(@NonNull LogEntry log) {
    return false;
  }

  @Override
  public void onGroupRemoved(@NonNull String groupName) {

  }

  @Override
  public void onGroupCleared(@NonNull String groupName) {

  }

  @Override
  public void onLogPreparing(@NonNull LogEntry log, @NonNull String groupName) {

  }

  @Override
  public void onGroupResumed(@NonNull String groupName, String targetToken) {

  }

  @Override
  public void onGroupPaused(@NonNull String groupName, String targetToken) {

  }

  @Override
  public void onGroupAdded(@NonNull String groupName, LogChannel.GroupListener groupListener, long batchTimeInterval) {

  }

  @Override
  public void onEnabledChanged(boolean isEnabled) {

  }
}

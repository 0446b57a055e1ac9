package com.github.io;

import com.google.android.gms.common.internal.Preconditions;

import java.io.Closeable;

/** Marks the current thread as the owner of a handle until closed. */
final class ThreadOwnerGuard implements Closeable {
  final ResourceHandle owner;

  ThreadOwnerGuard(ResourceHandle owner, GuardToken token) {
    Preconditions.checkState(ResourceHandle.ownerThread(owner).getAndSet(Thread.currentThread()) == null);
    this.owner = owner;
  }

  @Override
  public void close() {
    ResourceHandle.ownerThread(owner).set(null);
    ResourceHandle.release(owner);
  }
}

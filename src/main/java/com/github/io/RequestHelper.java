/*
 * Runs an executor with a fresh empty payload and the given request options.
 */
package com.github.io;

public final class RequestHelper {
  public static Execution.Result execute(Execution.Executor executor, @NullSafeWhen RequestOptions requestOptions) {
    return executor.run(new ExecutionPayload(), requestOptions);
  }
}

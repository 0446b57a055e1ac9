/*
 * Represents the outcome of parsing an instant: EpochResult carries an epoch second and a
 * nanosecond part, and ErrorResult carries a failure message with the input. Callers choose
 * tryResolve for a nullable InstantValue or resolve for one that throws InvalidMessageException
 * instead.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ExperimentalMarker2
interface ParseResult {
  @Nullable
  InstantValue tryResolve();

  @NotNull
  InstantValue resolve();
  final class EpochResult implements ParseResult {
    private final long epochSecond;

    private final int nanos;

    @Override
    @Nullable
    public InstantValue tryResolve() {
      // The range check is inclusive and uses the epoch seconds of InstantValue's min and max.
      // nanos is passed on unchecked. An epochSecond one above the max's epoch second returns
      // null.
      if (epochSecond >= InstantValue.Companion.getMin().getEpochSeconds() && epochSecond <= InstantValue.Companion.getMax().getEpochSeconds())
        return InstantValue.Companion.fromEpochSeconds(epochSecond, nanos);
      return null;
    }

    @Override
    @NotNull
    public InstantValue resolve() {
      // Uses the same inclusive range as tryResolve, but an out-of-range value throws an exception
      // that names the offending epoch second.
      if (epochSecond < InstantValue.Companion.getMin().getEpochSeconds() || epochSecond > InstantValue.Companion.getMax().getEpochSeconds())
        throw new InvalidMessageException("The parsed date is outside the range representable by Instant (Unix epoch second " + epochSecond + ")");
      return InstantValue.Companion.fromEpochSeconds(epochSecond, nanos);
    }

    public EpochResult(long epochSecond, int nanos) {
      this.epochSecond = epochSecond;
      this.nanos = nanos;
    }

    public final int getNanos() {
      return nanos;
    }

    public final long getEpochSecond() {
      return epochSecond;
    }
  }

  final class ErrorResult implements ParseResult {
    @NotNull
    public final String getMessage() {
      return message;
    }

    @NotNull
    private final CharSequence input;

    @Override
    @Nullable
    public InstantValue tryResolve() {
      // An error never resolves, so this always returns null.
      return null;
    }

    @Override
    @NotNull
    public InstantValue resolve() {
      // The input goes through ParseErrorUtils.truncateForMessage with a limit of 64 before being
      // quoted after the message.
      throw new InvalidMessageException(message + " when parsing an Instant from \"" + ParseErrorUtils.truncateForMessage(input, 64) + "\"");
    }

    @NotNull
    private final String message;

    @NotNull
    public final CharSequence getInput() {
      return input;
    }

    public ErrorResult(@NotNull String message, @NotNull CharSequence input) {
      this.message = message;
      this.input = input;
    }
  }
}

/*
 * Turns a builder block into an iterator or a reusable iterable. buildIterator makes a
 * GeneratorIterator, builds a coroutine from the block with ContinuationFactory.createCoroutine,
 * and stores the result in the iterator as its next step. buildSequence makes no iterator up
 * front; its iterable calls buildIterator on each request.
 */
package com.github.io;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

class SequenceBuildersKt
{
   private static final int STATE_NOT_READY    = 0;
   private static final int STATE_READY        = 1;
   private static final int STATE_MANY_NOT_READY    = 2;
   private static final int STATE_MANY_READY = 3;
   private static final int STATE_DONE       = 4;
   private static final int STATE_FAILED     = 5;

	public SequenceBuildersKt() {
	}

	@NonNullValue
	@SinceKotlin(
			version = "1.3"
	)
	public static <T> Iterator<T> buildIterator(@NonNullValue @InferredBuilder Function2<? super YieldScope<? super T>, ? super ResumeCallback<? super UnitResult>, ? extends Object> block) {
		Intrinsics.checkNotNullParameter(block, "block");
		GeneratorIterator iterator = new GeneratorIterator();
		// The same iterator fills both arguments after the block; the returned step must be set on
		// the iterator before it is handed out.
		ResumeCallback<UnitResult> nextStep = ContinuationFactory.createCoroutine(block, iterator, iterator);
		iterator.setNextStep(nextStep);
		return iterator;
	}

	@NonNullValue
	@SinceKotlin(
			version = "1.3"
	)
	public static <T> ItemIterable<T> buildSequence(@NonNullValue @InferredBuilder Function2<? super YieldScope<? super T>, ? super ResumeCallback<? super UnitResult>, ? extends Object> block) {
		Intrinsics.checkNotNullParameter(block, "block");

		return new ItemIterable<T>() {
			@Override
			public Iterator<T> iterator() {
				// Each call starts the block over with a fresh iterator, so the iterable can be
				// walked more than once.
				return buildIterator(block);
			}
		};
	}
}

/*
 * Holds a WorkManager log tag built with the library prefix. It also offers helpers that complete
 * a SettableFuture of ListenableWorker.Result, one with failure and one with retry. Each helper
 * returns whether this call completed the future, so it returns false if the future was already
 * done.
 */
package app.constraint;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.Logger;

public final class ConstraintTrackingUtils {
	private static final String TAG;

	static {
		String tag = Logger.tagWithPrefix("ConstraintTrkngWrkr");
		// This throws if tagWithPrefix returned null, so TAG is never null once the class has
		// loaded.
		Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
		TAG = tag;
	}

	public static final String getTag() {
		return TAG;
	}

	public static final boolean isRunning(androidx.work.impl.utils.futures.SettableFuture future) {
		return checkRunning(future);
	}

	public static final boolean isFinished(androidx.work.impl.utils.futures.SettableFuture future) {
		return checkFinished(future);
	}

	private static final boolean checkRunning(androidx.work.impl.utils.futures.SettableFuture<androidx.work.ListenableWorker.Result> start) {
		// isRunning completes the future with a failure result; its boolean only reports whether
		// this set took effect.
		return start.set(androidx.work.ListenableWorker.Result.failure());
	}

	private static final boolean checkFinished(androidx.work.impl.utils.futures.SettableFuture<androidx.work.ListenableWorker.Result> finish) {
		// isFinished completes the future with a retry result.
		return finish.set(androidx.work.ListenableWorker.Result.retry());
	}
}

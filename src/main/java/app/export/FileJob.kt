package app.export

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The form in which OperatingFileDialog launches a job: the block that launch runs, here a call
 * to one of the suspend functions beside this file.
 */
open class FileJob(private val job: suspend () -> Unit) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Runs job directly on the given continuation, without dispatching. It returns the suspension
     * marker if job suspends, otherwise job's result.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        job.startCoroutineUninterceptedOrReturn(continuation)
}

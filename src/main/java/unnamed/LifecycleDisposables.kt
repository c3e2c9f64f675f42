package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.subjects.CompletableSubject

/**
 * The stream ends when [owner] is destroyed, so a subscription made by a screen is disposed with
 * the screen. Call on the main thread.
 */
fun <T : Any> Observable<T>.bindLifecycle(owner: LifecycleOwner): Observable<T> {
    val destroyed = CompletableSubject.create()
    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
        destroyed.onComplete()
    } else {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    destroyed.onComplete()
                }
            }
        })
    }
    return takeUntil(destroyed.toObservable<Any>())
}

package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import java.util.WeakHashMap

/**
 * The app's one event bus: post an event object, and observe the events of one class as an Rx
 * stream. Screens that opt in are registered as subscribers while they live.
 */
object EventBus {
    private val subject = PublishSubject.create<Any>().toSerialized()
    private val subscribers = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun getDefault(): EventBus = this

    @JvmStatic
    fun post(event: Any) = subject.onNext(event)

    @JvmStatic
    fun <T : Any> toObservable(type: Class<T>): Observable<T> = subject.ofType(type)

    fun register(subscriber: Any) {
        subscribers.add(subscriber)
    }

    fun isRegistered(subscriber: Any): Boolean = subscribers.contains(subscriber)

    fun unregister(subscriber: Any) {
        subscribers.remove(subscriber)
    }
}

package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The app's event bus. Events reach toObservable(type) streams, and the public one-argument
 * onEvent... methods of registered subscribers whose parameter takes the event, on the posting
 * thread.
 */
object EventHub {
    private val subject = PublishSubject.create<Any>().toSerialized()
    private val subscribers = CopyOnWriteArraySet<Any>()

    @JvmStatic
    fun getDefault(): EventHub = this

    @JvmStatic
    fun post(event: Any) {
        subject.onNext(event)
        for (subscriber in subscribers) {
            for (m in subscriber.javaClass.methods) {
                if (m.name.startsWith("onEvent") && m.parameterTypes.size == 1 && m.parameterTypes[0].isInstance(event)) {
                    m.invoke(subscriber, event)
                }
            }
        }
    }

    @JvmStatic
    fun <T : Any> toObservable(type: Class<T>): Observable<T> = subject.ofType(type)

    @JvmStatic
    fun register(subscriber: Any) {
        subscribers.add(subscriber)
    }

    @JvmStatic
    fun isRegistered(subscriber: Any): Boolean = subscriber in subscribers

    @JvmStatic
    fun unregister(subscriber: Any) {
        subscribers.remove(subscriber)
    }
}

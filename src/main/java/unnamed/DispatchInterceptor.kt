package unnamed

interface DispatchInterceptor : ot.b {

    fun <T> interceptContinuation(continuation: xs<T>): xs<T>

    fun releaseContinuation(continuation: xs<*>)

    @Suppress("UNCHECKED_CAST")
    override fun <E : ot.b> get(key: ot.c<E>): E? {
        // polymorphic key: only matches when this interceptor's own key is one of its sub keys
        if (key is u<*, *>) {
            return if (key.a(this.key)) key.b(this) as? E else null
        }
        // A plain key matches only the companion Key itself.
        return if (DispatchInterceptor == key) this as E else null
    }

    override fun minusKey(key: ot.c<*>): ot {
        if (key is u<*, *>) {
            return if (key.a(this.key) && key.b(this) != null) x50 else this
        }
        // A matching key yields x50; any other key leaves this unchanged.
        return if (DispatchInterceptor == key) x50 else this
    }

    companion object Key : ot.c<DispatchInterceptor>
}

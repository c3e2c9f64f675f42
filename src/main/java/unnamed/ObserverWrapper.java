/*
 * Adapts a function object into an observer: each value passed to onChanged goes straight to the
 * wrapped function. a() returns that function, and equals and hashCode are both based on the value
 * a() returns rather than on the wrapper.
 */
package unnamed;

public final class ObserverWrapper implements ji1, bh0 {
    public final dg0 function;

    public ObserverWrapper(dg0 function) {
        qs0.e(function, "function");
        this.function = function;
    }

    @Override
    public final sg0 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must implement both interfaces, because its a() result is what gets
        // compared with this wrapper's.
        if (!(other instanceof ji1) || !(other instanceof bh0)) {
            return false;
        }
        return qs0.a(this.a(), ((bh0) other).a());
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}

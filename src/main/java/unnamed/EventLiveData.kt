package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** A LiveData for one-shot events: each [call] reaches the observers once, not again on re-observe. */
class EventLiveData : MutableLiveData<Void?>() {
    private var version = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in Void?>) {
        var seen = version
        super.observe(owner) {
            if (seen != version) {
                seen = version
                observer.onChanged(it)
            }
        }
    }

    override fun setValue(value: Void?) {
        version++
        super.setValue(value)
    }

    fun call() {
        value = null
    }
}

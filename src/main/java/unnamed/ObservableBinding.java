package unnamed;

/**
 * 将一组可观察对象的属性变化转发为自身的变更通知
 */
public abstract class ObservableBinding extends BaseObservable {

    public ObservableBinding() {
        super();
    }

    public ObservableBinding(Observable... observables) {
        super();
        if (observables == null || observables.length == 0) {
            return;
        }
        Observable.PropertyChangedCallback callback = new ObservableCallback();
        for (int i = 0; i < observables.length; i++) {
            Observable ps = observables[i];
            ps.addOnPropertyChangedCallback(callback);
        }
    }

    public class ObservableCallback extends Observable.PropertyChangedCallback {

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            notifyChange();
        }
    }
}

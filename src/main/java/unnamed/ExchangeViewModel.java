/*
 * Holds six payload-less LiveData events that a screen observes to switch its state view or the
 * loading dialog. Each public method posts null to one of them, and some methods share a target.
 * hideLoading and showContent both post to the content event, showError and showRetry both post to
 * retry, and showLoadingDialog and showProgress both post to progress.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base of the screens' view models: each UI state is an event (always null) that BaseActivity
 * turns into the state view's loading, empty, retry or content, or the loading dialog.
 */
public class ExchangeViewModel extends ViewModel {
    private final MutableLiveData<Void> showLoading = new MutableLiveData<>();
    private final MutableLiveData<Void> showEmpty = new MutableLiveData<>();
    private final MutableLiveData<Void> showRetry = new MutableLiveData<>();
    private final MutableLiveData<Void> showContent = new MutableLiveData<>();
    private final MutableLiveData<Void> showProgress = new MutableLiveData<>();
    private final MutableLiveData<Void> hideProgress = new MutableLiveData<>();

    public final MutableLiveData<Void> getShowLoading() {
        return showLoading;
    }

    public final MutableLiveData<Void> getShowEmpty() {
        return showEmpty;
    }

    public final MutableLiveData<Void> getShowRetry() {
        return showRetry;
    }

    public final MutableLiveData<Void> getShowContent() {
        return showContent;
    }

    public final MutableLiveData<Void> getShowProgress() {
        return showProgress;
    }

    public final MutableLiveData<Void> getHideProgress() {
        return hideProgress;
    }

    /**
     * postValue lets any thread call these, with delivery on the main thread. Plain
     * MutableLiveData keeps the last post, so an observer that attaches later receives it once.
     */
    public void showLoading() {
        showLoading.postValue(null);
    }

    /** The loading state ends by showing the content. */
    public void hideLoading() {
        showContent.postValue(null);
    }

    public void showContent() {
        showContent.postValue(null);
    }

    public void showEmpty() {
        showEmpty.postValue(null);
    }

    public void showRetry() {
        showRetry.postValue(null);
    }

    public void showError() {
        showRetry.postValue(null);
    }

    public void showProgress() {
        showProgress.postValue(null);
    }

    public void showLoadingDialog() {
        showProgress.postValue(null);
    }

    public void hideLoadingDialog() {
        hideProgress.postValue(null);
    }
}

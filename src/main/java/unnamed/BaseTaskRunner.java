/*
 * Base for runners that build a Task and run it off the caller's thread. Subclasses supply
 * createTask and getTaskName. start() runs the onPrepare hook synchronously, then hands a
 * TaskRunnable wrapping this runner to the large background pool. The other accessors pass through
 * to services on the shared AppComponent or to the ThreadPools small pool.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class BaseTaskRunner {

    public final AppComponent component;
    public final TaskScheduler scheduler;

    public BaseTaskRunner(AppComponent component, TaskScheduler scheduler) {
        this.component = component;
        this.scheduler = scheduler;
    }

    public abstract Task createTask();

    public abstract String getTaskName();

    public String getBaseUrl() {
        return AppConfig.getInstance().getBaseUrl();
    }

    public void onPrepare() {

    }

    public Repository getRepository() {
        return component.getRepository();
    }

    public Settings getSettings() {
        return component.getSettings();
    }

    public Database getDatabase() {
        return component.getDatabase();
    }

    public SessionStore getSessionStore() {
        return component.getSessionStore();
    }

    public AccountStore getAccountStore() {
        return component.getAccountStore();
    }

    public NetworkStore getNetworkStore() {
        return component.getNetworkStore();
    }

    public CacheStore getCacheStore() {
        return component.getCacheStore();
    }

    public ThreadPoolExecutor getMainExecutor() {
        return ThreadPools.getSmallPool();
    }

    public ThreadPoolExecutor getBackgroundExecutor() {
        return ThreadPools.getLargePool();
    }

    /**
     * onPrepare runs on the calling thread before the runnable is queued, so its setup finishes
     * first.
     */
    public void start() {
        onPrepare();
        getBackgroundExecutor().execute(new TaskRunnable(this));
    }

}

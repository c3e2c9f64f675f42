package unnamed;

import android.app.Application;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.dream.base_core.app.BaseApplication;

/**
 * Process-wide setup shared by the modules, and the application's lifecycle passed on to it.
 */
public final class AppInitializer {
    public static final AppInitializer companion = new AppInitializer();

    private Application application;

    private AppInitializer() {
    }

    /** Sets up the utilities every module uses (app context, activity list). */
    public void initialize() {
        Utils.init((Application) BaseApplication.getAppContext());
    }

    public void attach(Application app) {
        application = app;
    }

    public void onTerminate() {
        application = null;
    }

    public void onLowMemory() {
        LogUtils.w("AppInitializer", "low memory");
    }

    public void onTrimMemory(int level) {
        LogUtils.i("AppInitializer", "trim memory " + level);
    }
}

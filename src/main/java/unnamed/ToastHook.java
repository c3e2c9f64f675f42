/*
 * Shows toasts as BaseToast does, but first, once per process, replaces Toast's static sService
 * with a dynamic proxy for INotificationManager whose NotificationProxyHandler wraps the original
 * service. hooked is set before the attempt, so a failure or a null service is never retried.
 * Reflection errors are printed, and the toast is still shown.
 */
package unnamed;

import android.app.Application;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ToastHook extends BaseToast {

    public static boolean hooked;


    public ToastHook(Application application) {
        super(application);
    }

    /**
     * 用代理替换 Toast 的 sService，使对 INotificationManager 的调用经过 NotificationProxyHandler
     */
    public static void hookToastService() {
        if (hooked) {
            return;
        }
        hooked = true;
        try {
            Method getService = Toast.class.getDeclaredMethod("getService");
            getService.setAccessible(true);
            //获取原始的INotificationManager
            Object iNotificationManager = getService.invoke(null);
            if (iNotificationManager == null) {
                return;
            }
            // Returns when the current service is already a proxy using NotificationProxyHandler,
            // so proxies do not stack on each other.
            if (Proxy.isProxyClass(iNotificationManager.getClass())) {
                if (Proxy.getInvocationHandler(iNotificationManager) instanceof NotificationProxyHandler) {
                    return;
                }
            }
            //代理对象
            Object mNotificationManagerProxy = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(),
                    new Class[]{Class.forName("android.app.INotificationManager")},
                    new NotificationProxyHandler(iNotificationManager));
            Field sService = Toast.class.getDeclaredField("sService");
            sService.setAccessible(true);
            // The target is null because sService is static; from here on, every toast call to the
            // service passes through the handler.
            sService.set(null, mNotificationManagerProxy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void show() {
        // Hooked before super.show, so the very first toast already goes through the proxy.
        hookToastService();
        super.show();
    }

}

/*
 * Returns the ServiceManager singleton typed as Service on each call.
 */
package unnamed;

public class ServiceHolder {

    public Service getService() {
        return ServiceManager.getInstance();
    }
}

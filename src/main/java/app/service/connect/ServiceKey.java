/*
 * Holds a service name and package; flags is always 129, whatever the boolean argument.
 */
package app.service.connect;

public final class ServiceKey {

    public final String name;
    public final String packageName;
    public final int flags;

    public ServiceKey(String name, String packageName, boolean flag) {
        super();
        this.name = name;
        this.packageName = packageName;
        this.flags = 129;
    }

}

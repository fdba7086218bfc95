package dalravex.drcard;

import java.lang.reflect.Field;

/**
 * Finds a resource id by name in the generated R of a package (its R$type class), the way a
 * library addresses the host app's resources; 0 when there is none.
 */
class ResourceHelper {

    public static int getResourceId(String packageName, String type, String name) {
        if (packageName == null || type == null || name == null) {
            return 0;
        }
        try {
            Class<?> rClass = Class.forName(packageName + ".R$" + type);
            Field field = rClass.getField(name);
            return field.getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getIdentifier(String packageName, String type, String name) {
        return getResourceId(packageName, type, name);
    }
}

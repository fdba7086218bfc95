package dalravex.cardrec;

import android.graphics.Point;
import android.graphics.Rect;

import java.lang.reflect.Field;

/**
 * Finds a resource id by name in the generated R of a package (its R$type class), the way a
 * library addresses the host app's resources; 0 when there is none.
 */
class ResourceLookup {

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

    public static int getResId(String packageName, String type, String name) {
        return getResourceId(packageName, type, name);
    }

    /**
     * The width x height box centred on center.
     */
    public static Rect centeredRect(Point center, int width, int height) {
        return new Rect(center.x - width / 2, center.y - height / 2,
                center.x + width / 2, center.y + height / 2);
    }
}

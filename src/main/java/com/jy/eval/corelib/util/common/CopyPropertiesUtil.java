/*
 * Copies field values by reflection from one object into another, matching fields by name.
 * copyProperties walks the source's class chain, and for each field findField searches the
 * target's chain for the nearest declaration of that name.
 */
package com.jy.eval.corelib.util.common;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 复制同名同类型的字段
 */
public class CopyPropertiesUtil {

    public static void copyProperties(Object source, Object target) {
        if (source == null || target == null) {
            return;
        }
        for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field from : c.getDeclaredFields()) {
                // Static and final fields are left alone on both sides, as they are not per-object
                // values that can be reassigned.
                if (Modifier.isStatic(from.getModifiers()) || Modifier.isFinal(from.getModifiers())) {
                    continue;
                }
                Field to = findField(target.getClass(), from.getName());
                // Assignability is judged on declared types: a source field declared Object is
                // skipped even when its current value would fit a target String field, and int and
                // Integer do not match either.
                if (to == null || Modifier.isStatic(to.getModifiers()) || Modifier.isFinal(to.getModifiers())
                        || !to.getType().isAssignableFrom(from.getType())) {
                    continue;
                }
                try {
                    from.setAccessible(true);
                    to.setAccessible(true);
                    to.set(target, from.get(source));
                } catch (IllegalAccessException ignored) {
                    // 无法访问的字段不复制
                }
            }
        }
    }

    private static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // 继续查父类
            }
        }
        return null;
    }
}

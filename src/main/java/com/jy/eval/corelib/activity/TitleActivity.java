/*
 * Builds the activity's title view by trying candidate title bar classes in order: each is created
 * and initialised, passed to initTitle, and its bound plugin then builds the view. Candidates come
 * from titleBarClasses. If T, resolved through the generic superclass chain, is an ITitleBar, it
 * is the only candidate. Otherwise the candidates are TitleBar followed by bars named after
 * registered ITitleBarPlugin classes. A ClassCastException moves on to the next candidate. The bar
 * tried last stays in the inherited titleBar field, which onDestroy destroys.
 */
package com.jy.eval.corelib.activity;

import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.corelib.plugin.PluginManager;
import com.jy.eval.corelib.plugin.common.title.ITitleBar;
import com.jy.eval.corelib.plugin.common.title.ITitleBarPlugin;
import com.jy.eval.corelib.plugin.title.TitleBar;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 带标题栏的 Activity：标题栏创建后交给 initTitle 设置，再由标题栏绑定的插件构建视图。
 * 标题栏类型为 T；子类不指定 T 时，为 initTitle 接受的那种标题栏（见 titleBarClasses）
 */
public abstract class TitleActivity<T> extends CoreActivity {

    /**
     * 设置标题栏的字段
     */
    protected void initTitle(T titleBar) {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected View createTitleView() {
        // Holds the first ClassCastException so it can be rethrown when no candidate fits.
        ClassCastException failure = null;
        for (Class<?> barClass : titleBarClasses(getClass(), TitleActivity.class)) {
            ITitleBar bar = newTitleBar(barClass);
            // Set before initTitle runs, so titleBar always holds the bar being tried; a later
            // candidate replaces it.
            titleBar = bar;
            try {
                // The cast to T is erased and cannot fail here; a subclass whose initTitle takes a
                // concrete bar type checks it in its bridge method, which throws
                // ClassCastException for a non-matching bar.
                initTitle((T) bar);
                return buildTitleView(bar, this, this);
            } catch (ClassCastException e) {
                if (failure == null) {
                    failure = e;
                }
            }
        }
        // titleBarClasses always returns at least one class, so failure is set whenever the loop
        // ends without returning.
        throw failure;
    }

    /**
     * 可用的标题栏类型：clazz 相对 base 指定了类型参数时只有该类型；否则依次为 TitleBar
     * 和已注册的标题栏插件所绑定的标题栏（插件类名去掉 Plugin），由 initTitle 接受的那个为准
     */
    public static List<Class<?>> titleBarClasses(Class<?> clazz, Class<?> base) {
        List<Class<?>> classes = new ArrayList<>();
        // An unresolved T, such as one from a raw subclass, or a T that is not an ITitleBar falls
        // through to the candidate search.
        Class<?> declared = resolveTypeArgument(clazz, base);
        if (declared != null && ITitleBar.class.isAssignableFrom(declared)) {
            classes.add(declared);
            return classes;
        }
        classes.add(TitleBar.class);
        for (ITitleBarPlugin plugin : PluginManager.get().getPlugins(ITitleBarPlugin.class)) {
            String name = plugin.getClass().getName();
            if (!name.endsWith("Plugin")) {
                continue;
            }
            try {
                // The bar class name is the plugin name minus its trailing "Plugin", e.g.
                // a.FooBarPlugin gives a.FooBar; it is loaded through the plugin's class loader
                // without initialising it.
                Class<?> barClass = Class.forName(name.substring(0, name.length() - "Plugin".length()),
                        false, plugin.getClass().getClassLoader());
                // Accepted only when it is an ITitleBar, not already listed, and a fresh
                // initialised instance binds back to this exact plugin class; an
                // IllegalStateException from newTitleBar is not caught here.
                if (ITitleBar.class.isAssignableFrom(barClass) && !classes.contains(barClass)
                        && newTitleBar(barClass).bindPlugin() == plugin.getClass()) {
                    classes.add(barClass);
                }
            } catch (ClassNotFoundException e) {
                // 该插件没有同名的标题栏
            }
        }
        return classes;
    }

    /**
     * 创建并初始化标题栏
     */
    public static ITitleBar newTitleBar(Class<?> barClass) {
        try {
            // Needs an accessible no-arg constructor; any failure here or in init becomes an
            // IllegalStateException.
            ITitleBar bar = (ITitleBar) barClass.newInstance();
            bar.init();
            return bar;
        } catch (Exception e) {
            throw new IllegalStateException("cannot create title bar " + barClass.getName(), e);
        }
    }

    /**
     * 由标题栏绑定的插件构建标题栏视图；没有标题栏时返回 null
     */
    public static ViewGroup buildTitleView(ITitleBar bar, CoreActivity activity, View.OnClickListener listener) {
        Class pluginClass = bar.bindPlugin();
        // The registered plugin instance is reused when PluginManager has one; otherwise a new
        // instance is made with a no-arg constructor.
        Object plugin = PluginManager.get().getPlugin(pluginClass);
        if (plugin == null) {
            try {
                plugin = pluginClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create title plugin " + pluginClass.getName(), e);
            }
        }
        // A bound class that is not an ITitleBarPlugin throws ClassCastException here, which
        // createTitleView treats as a non-matching candidate.
        ITitleBarPlugin titleBarPlugin = (ITitleBarPlugin) plugin;
        titleBarPlugin.bindTitleBar(bar);
        // Asked only after the bar is bound; false yields null instead of a view.
        if (!titleBarPlugin.hasTitleBar()) {
            return null;
        }
        return titleBarPlugin.initTitleView(activity, listener);
    }

    /**
     * Walks from clazz up to base, mapping each superclass type parameter to its actual argument
     * so a variable passed through generic classes reaches its concrete value. E.g. A extends
     * B<Foo> and B<X> extends TitleActivity<X>: at A, X maps to Foo; at B, T maps to X, which is
     * followed to Foo.
     */
    private static Class<?> resolveTypeArgument(Class<?> clazz, Class<?> base) {
        Map<TypeVariable<?>, Type> bindings = new HashMap<>();
        Class<?> current = clazz;
        while (current != null && current != base) {
            Type superType = current.getGenericSuperclass();
            Class<?> superClass = current.getSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] params = superClass.getTypeParameters();
                for (int i = 0; i < params.length && i < args.length; i++) {
                    Type arg = args[i];
                    // Follows bindings made lower in the hierarchy; a variable with no binding
                    // stays a TypeVariable and gives null at the end.
                    while (arg instanceof TypeVariable && bindings.containsKey(arg)) {
                        arg = bindings.get(arg);
                    }
                    bindings.put(params[i], arg);
                }
            }
            current = superClass;
        }
        // Null when base is not an ancestor of clazz or has no type parameters.
        if (current == null || base.getTypeParameters().length == 0) {
            return null;
        }
        Type type = bindings.get(base.getTypeParameters()[0]);
        // A parameterized argument such as Bar<Y> gives its raw class Bar.
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        return type instanceof Class ? (Class<?>) type : null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only an ITitleBar is destroyed; null fails the instanceof check.
        if (titleBar instanceof ITitleBar) {
            ((ITitleBar) titleBar).destroy();
        }
    }
}

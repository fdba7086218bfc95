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
import java.util.HashMap;
import java.util.Map;

/**
 * 带标题栏的 Activity：T 为标题栏类型（未指定时为 TitleBar），创建后交给 initTitle 设置，
 * 再由标题栏绑定的插件构建视图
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
        ITitleBar bar = newTitleBar(getClass(), TitleActivity.class);
        titleBar = bar;
        initTitle((T) bar);
        return buildTitleView(bar, this, this);
    }

    /**
     * 按 clazz 相对 base 的第一个类型参数创建标题栏；未指定时为 TitleBar
     */
    public static ITitleBar newTitleBar(Class<?> clazz, Class<?> base) {
        Class<?> barClass = resolveTypeArgument(clazz, base);
        if (barClass == null || !ITitleBar.class.isAssignableFrom(barClass)) {
            barClass = TitleBar.class;
        }
        try {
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
        Object plugin = PluginManager.get().getPlugin(pluginClass);
        if (plugin == null) {
            try {
                plugin = pluginClass.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create title plugin " + pluginClass.getName(), e);
            }
        }
        ITitleBarPlugin titleBarPlugin = (ITitleBarPlugin) plugin;
        titleBarPlugin.bindTitleBar(bar);
        if (!titleBarPlugin.hasTitleBar()) {
            return null;
        }
        return titleBarPlugin.initTitleView(activity, listener);
    }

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
                    while (arg instanceof TypeVariable && bindings.containsKey(arg)) {
                        arg = bindings.get(arg);
                    }
                    bindings.put(params[i], arg);
                }
            }
            current = superClass;
        }
        if (current == null || base.getTypeParameters().length == 0) {
            return null;
        }
        Type type = bindings.get(base.getTypeParameters()[0]);
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        return type instanceof Class ? (Class<?>) type : null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (titleBar instanceof ITitleBar) {
            ((ITitleBar) titleBar).destroy();
        }
    }
}

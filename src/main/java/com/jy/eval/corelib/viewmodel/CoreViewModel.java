/*
 * Fills its subclasses' annotated fields by reflection and passes model messages to a view's
 * Handler. The constructor creates any null @Model or @LiveData field through a no-arg constructor
 * and binds @Model instances to itself. injectViewModels does the same for @ViewModel fields of a
 * view object and attaches the view's Handler. destroyViewModels later detaches the Handler and
 * destroys the models. Messages arrive on the Handler's thread as Message.what/obj; with no
 * Handler they are only logged.
 */
package com.jy.eval.corelib.viewmodel;

import android.os.Handler;
import android.os.Message;

import com.jy.eval.corelib.util.UtilManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * ViewModel 基类：创建时生成 @Model、@LiveData 字段；Model 发出的消息经界面的 Handler 交给界面的 msgCallBack
 */
public class CoreViewModel {

    protected String TAG = getClass().getSimpleName();

    /**
     * One pool shared by every instance. A cached pool adds threads on demand, and this class does
     * not shut it down.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Each model is added once; onDestroy destroys every entry.
     */
    private final List<CoreModel> models = new ArrayList<>();

    private Handler viewHandler;

    public CoreViewModel() {
        injectFields();
    }

    private void injectFields() {
        // Walks from the runtime class upward and stops before CoreViewModel, so only subclass
        // fields are scanned.
        for (Class<?> c = getClass(); c != null && c != CoreViewModel.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                boolean isModel = field.isAnnotationPresent(Model.class);
                if (!isModel && !field.isAnnotationPresent(LiveData.class)) {
                    continue;
                }
                // newInstance keeps any non-null value, and the contains check prevents double
                // binding, so running this again is harmless.
                Object value = newInstance(field);
                // @LiveData values are created but not tracked. @Model values that are not
                // CoreModel are created but not bound.
                if (isModel && value instanceof CoreModel && !models.contains(value)) {
                    ((CoreModel) value).bindViewModel(this);
                    models.add((CoreModel) value);
                }
            }
        }
    }

    private Object newInstance(Field field) {
        try {
            field.setAccessible(true);
            Object value = field.get(this);
            if (value == null) {
                // Needs an accessible no-arg constructor on the declared field type. Interfaces,
                // abstract types and non-static inner classes fail here and surface as
                // IllegalStateException.
                value = field.getType().newInstance();
                field.set(this, value);
            }
            return value;
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + field.getType().getName() + " for "
                    + getClass().getName() + "." + field.getName(), e);
        }
    }

    /**
     * 创建 view 中标注 @ViewModel 的字段；CoreViewModel 的消息发往 handler
     */
    public static void injectViewModels(Object view, Class<?> stopClass, Handler handler) {
        // stopClass and its ancestors are not scanned; a null stopClass scans up to Object.
        for (Class<?> c = view.getClass(); c != null && c != stopClass; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static fields are never created, attached or destroyed here.
                if (!field.isAnnotationPresent(ViewModel.class) || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(view);
                    if (value == null) {
                        value = field.getType().newInstance();
                        field.set(view, value);
                    }
                    // Values of other types are still created but get no Handler.
                    if (value instanceof CoreViewModel) {
                        ((CoreViewModel) value).attachView(handler);
                    }
                } catch (Exception e) {
                    throw new IllegalStateException("cannot create " + field.getType().getName() + " for "
                            + view.getClass().getName() + "." + field.getName(), e);
                }
            }
        }
    }

    /**
     * 销毁 view 中 @ViewModel 字段的 ViewModel
     */
    public static void destroyViewModels(Object view, Class<?> stopClass) {
        for (Class<?> c = view.getClass(); c != null && c != stopClass; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(ViewModel.class) || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(view);
                    // Null fields are skipped. An unreadable field is skipped without stopping
                    // teardown of the others.
                    if (value instanceof CoreViewModel) {
                        ((CoreViewModel) value).onDestroy();
                    }
                } catch (IllegalAccessException ignored) {
                    // 不可访问的字段跳过
                }
            }
        }
    }

    /**
     * 绑定界面的 Handler，消息在其线程上交给界面
     */
    public void attachView(Handler handler) {
        this.viewHandler = handler;
        // Subclass field initializers run after the base constructor's injection and can replace
        // injected models. Re-running injection binds and tracks such replacement instances.
        injectFields();
    }

    /**
     * 把消息交给界面
     */
    public void sendMessage(CoreMessage message) {
        // Taken into a local so an onDestroy that clears the field between the check and the send
        // cannot cause a null dereference.
        Handler handler = viewHandler;
        if (handler == null) {
            UtilManager.Log.d(TAG, "no view for message " + message.msgCode);
            return;
        }
        // The code goes in what so the view can switch on it; obj carries the full message
        // including its text.
        Message msg = Message.obtain(handler);
        msg.what = message.msgCode;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    /**
     * 在后台线程执行
     */
    protected void doAsync(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    /**
     * Stops sending messages on and destroys each tracked model, so later model messages are
     * dropped at both levels.
     */
    public void onDestroy() {
        viewHandler = null;
        for (CoreModel model : models) {
            model.onDestroy();
        }
    }
}

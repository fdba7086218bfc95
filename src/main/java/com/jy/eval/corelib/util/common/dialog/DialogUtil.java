/*
 * Builds and shows AlertDialogs in the custom dialog style. The public factories differ only in
 * title, message or content view, button texts and cancelability, and all of them except
 * dialogNoFooter go through the private show. show adds the buttons with no handlers, shows the
 * dialog, and then attaches bind's click handler to each button. A button without a listener just
 * closes the dialog; a button with a listener leaves closing to that listener. Only dialogSure and
 * dialogSureEdit can be closed with the back key. Dialogs built by show never close on outside
 * taps.
 */
package com.jy.eval.corelib.util.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jy.eval.R;

/**
 * 对话框工具：按钮点击交给监听器，由监听器决定是否关闭；没有监听器的按钮点击后关闭对话框
 */
public class DialogUtil {

    /**
     * Receives the dialog itself, so a handler can read the content view and call dismiss once it
     * is done.
     */
    public interface DialogOnClickListener {
        void onClickListener(Dialog dialog);
    }

    /**
     * 只有确定按钮的提示框，标题为“提示”
     */
    public static Dialog dialogSure(Context context, String message, DialogOnClickListener sureListener) {
        // The title comes from the tip string resource, and -1 selects the default confirm text.
        return dialogSure(context, context.getString(R.string.core_dialog_tip), message, -1, sureListener);
    }

    /**
     * 只有确定按钮的提示框
     *
     * @param sureTextId 确定按钮文字，-1 为默认“确定”
     */
    public static Dialog dialogSure(Context context, String title, String message, int sureTextId,
                                    DialogOnClickListener sureListener) {
        // Has no negative button, and it is cancelable, so the back key can also close it.
        return show(context, title, message, null, null, null,
                text(context, sureTextId, R.string.core_dialog_confirm), sureListener, true);
    }

    /**
     * 取消、确定两个按钮，内容为自定义 View
     */
    public static Dialog dialogCancleOrSure(Context context, View contentView, String title,
                                            DialogOnClickListener cancelListener, DialogOnClickListener sureListener) {
        // Not cancelable, so neither the back key nor an outside tap closes it; only the buttons
        // do.
        return show(context, title, null, contentView,
                context.getString(R.string.core_dialog_cancel), cancelListener,
                context.getString(R.string.core_dialog_confirm), sureListener, false);
    }

    /**
     * 取消、确定两个按钮，内容为文字
     */
    public static Dialog dialogCancleOrSure(Context context, String message, String title,
                                            DialogOnClickListener cancelListener, DialogOnClickListener sureListener) {
        return show(context, title, message, null,
                context.getString(R.string.core_dialog_cancel), cancelListener,
                context.getString(R.string.core_dialog_confirm), sureListener, false);
    }

    /**
     * 取消、确定两个按钮，标题为“提示”
     */
    public static Dialog dialogCancleAndSure(Context context, String message,
                                             DialogOnClickListener cancelListener, DialogOnClickListener sureListener) {
        return dialogCancleOrSure(context, message, context.getString(R.string.core_dialog_tip), cancelListener, sureListener);
    }

    /**
     * 带输入内容的确定框：确定后由监听器读取输入并关闭
     */
    public static Dialog dialogSureEdit(Context context, View contentView, String title, DialogOnClickListener sureListener) {
        // Shows a content view with a confirm button only. A non-null listener replaces the
        // default close, so it must dismiss the dialog itself.
        return show(context, title, null, contentView, null, null,
                context.getString(R.string.core_dialog_confirm), sureListener, true);
    }

    /**
     * 只有提示文字和确定按钮，点击关闭
     */
    public static Dialog dialogOnlyHint(Context context, String message) {
        // A null listener makes bind dismiss the dialog on click.
        return dialogSure(context, message, null);
    }

    /**
     * 左（删除）右（确定）两个按钮
     */
    public static Dialog dialogDeleteOrSure(Context context, View contentView, String title,
                                            DialogOnClickListener deleteListener, DialogOnClickListener sureListener) {
        return dialogDeleteOrSure(context, contentView, title, -1, -1, deleteListener, sureListener);
    }

    /**
     * 左右两个按钮
     *
     * @param leftTextId  左按钮文字，-1 为“删除”
     * @param rightTextId 右按钮文字，-1 为“确定”
     */
    public static Dialog dialogDeleteOrSure(Context context, View contentView, String title, int leftTextId, int rightTextId,
                                            DialogOnClickListener leftListener, DialogOnClickListener rightListener) {
        return show(context, title, null, contentView,
                text(context, leftTextId, R.string.core_dialog_delete), leftListener,
                text(context, rightTextId, R.string.core_dialog_confirm), rightListener, false);
    }

    /**
     * 关闭、添加两个按钮：关闭只关闭对话框
     */
    public static Dialog dialogCloseOrAdd(Context context, View contentView, String title, DialogOnClickListener addListener) {
        // The Cancel button gets a null listener, so it only dismisses the dialog.
        return show(context, title, null, contentView,
                context.getString(R.string.core_dialog_cancel), null,
                context.getString(R.string.core_dialog_confirm), addListener, false);
    }

    /**
     * 自定义按钮文字的两个按钮对话框
     *
     * @param message 内容 View 之外的提示文字，空时不显示
     */
    public static Dialog dialogLocation(Context context, View contentView, String title, String cancelText, String sureText,
                                        String message, DialogOnClickListener cancelListener, DialogOnClickListener sureListener) {
        // An empty message becomes null because builder tests only for null; an empty string would
        // still be set as the message.
        return show(context, title, TextUtils.isEmpty(message) ? null : message, contentView,
                cancelText, cancelListener, sureText, sureListener, false);
    }

    /**
     * 没有按钮的对话框，点击外部关闭
     */
    public static Dialog dialogNoFooter(Context context, View contentView, String title) {
        AlertDialog dialog = builder(context, title, null, contentView).create();
        // This dialog has no buttons, so outside taps are allowed to cancel it, unlike dialogs
        // built by show.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    private static String text(Context context, int textId, int defaultId) {
        // -1 selects the default resource; any other value is used directly as a string resource
        // id.
        return context.getString(textId == -1 ? defaultId : textId);
    }

    private static AlertDialog.Builder builder(Context context, String title, String message, View contentView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.core_customDialog);
        // An empty title leaves the title area out.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (contentView != null) {
            // A View can have only one parent, so a reused content view is detached from its
            // previous parent first; adding it while still attached would throw
            // IllegalStateException.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            builder.setView(contentView);
        }
        return builder;
    }

    private static Dialog show(Context context, String title, String message, View contentView,
                               String negativeText, final DialogOnClickListener negativeListener,
                               String positiveText, final DialogOnClickListener positiveListener,
                               boolean cancelable) {
        AlertDialog.Builder builder = builder(context, title, message, contentView);
        if (negativeText != null) {
            // Casting null selects the CharSequence overload. The real click handlers are attached
            // by bind after show.
            builder.setNegativeButton(negativeText, (DialogInterface.OnClickListener) null);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (DialogInterface.OnClickListener) null);
        }
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(cancelable);
        // Outside taps never close these dialogs, even when they are cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Buttons are fetched after show, once the dialog's views exist. Setting the Button's own
        // OnClickListener replaces AlertDialog's automatic dismiss on click.
        bind(dialog, dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeListener);
        bind(dialog, dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveListener);
        return dialog;
    }

    private static void bind(final Dialog dialog, Button button, final DialogOnClickListener listener) {
        // There is no button of this kind, so there is nothing to bind.
        if (button == null) {
            return;
        }
        button.setOnClickListener(v -> {
            // Without a listener the click just closes the dialog; with a listener, that listener
            // is responsible for closing it.
            if (listener == null) {
                dialog.dismiss();
            } else {
                listener.onClickListener(dialog);
            }
        });
    }
}

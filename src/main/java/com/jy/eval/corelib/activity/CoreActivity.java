/*
 * Base activity that ties page setup to a shared registry. Every instance joins the static
 * ACTIVITIES list on create and leaves it on destroy, and trackNodeClose reads that list to finish
 * the pages above a target. On create it injects view models wired to a lazily built main-thread
 * handler, registers for events, builds the content view with an optional title bar from
 * createTitleView, and then runs the subclass hooks. Fragments committed with addToBackStack are
 * recorded in backStackFragments, so the back key pops them newest first before
 * popFragmentFinished closes the page. The loading-dialog methods move themselves onto the main
 * thread, so they can be called from any thread.
 */
package com.jy.eval.corelib.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.jy.eval.R;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.fragment.CoreFragment;
import com.jy.eval.corelib.inter.IUI;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.CoreViewModel;

import org.greenrobot.eventbus.EventBusException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Activity 基类。
 * 创建顺序：entryInterceptor、创建 @ViewModel 字段、initLayout（布局 id 或 View）、标题栏，
 * 入口检查返回字符串资源 id 或文字时提示并关闭；否则 initLayout 给出布局时再 initViewProperty、initData。
 * ViewModel 的消息在主线程交给 msgCallBack。
 */
public abstract class CoreActivity extends AppCompatActivity implements View.OnClickListener, IUI {

    /**
     * 启动方 Activity 的类名
     */
    public static final String EXTRA_CLIENT_NAME = "core_client_name";

    /**
     * 已创建且未销毁的 Activity，按打开顺序
     */
    private static final LinkedList<CoreActivity> ACTIVITIES = new LinkedList<>();

    /**
     * Uses the runtime class, so each subclass logs under its own simple name.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * 页面内容
     */
    public View bindView;

    /**
     * 标题栏对象，由 TitleActivity 创建
     */
    protected Object titleBar;

    /**
     * 启动本页面的 Activity 的类名
     */
    public String clientName;

    /**
     * Created on the first getMainHandler call; onDestroy clears it only if it was ever created.
     */
    private CoreHandler mainHandler;

    /**
     * Holds only CoreFragment instances committed with addToBackStack, appended in commit order;
     * onBackPressed removes entries from the tail.
     */
    private final LinkedList<CoreFragment> backStackFragments = new LinkedList<>();

    /**
     * One dialog per page, created on the first show and reused with a new message afterwards.
     */
    private ProgressDialog progressDialog;

    /**
     * Set by trackNodeOpen and never cleared; other pages read it in trackNodeClose when no target
     * class is given.
     */
    private boolean trackNode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Joined before anything else runs, so even a page refused by entryInterceptor stays in
        // the list until its onDestroy removes it.
        ACTIVITIES.add(this);
        // Null when the starting Intent lacks the extra, for example an Intent not built by
        // startActivity(Class, Bundle).
        clientName = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_CLIENT_NAME);

        // The check runs before view models are injected, so entryInterceptor cannot rely on them.
        Object refuse = entryInterceptor(getIntent());

        // Injected before initLayout so the layout and the later hooks can use them; messages they
        // post go through getMainHandler to msgCallBack.
        CoreViewModel.injectViewModels(this, CoreActivity.class, getMainHandler());
        try {
            EventBus.register(this);
        } catch (EventBusException e) {
            // 没有 @Subscribe 方法的页面不接收事件
        }

        Object layout = initLayout();
        setContent(layout);
        if (refuse != null) {
            // 布局已设置（子类 super.onCreate 之后的代码仍会用到），提示并关闭，不再初始化
            String message = refuse instanceof Integer ? getString((Integer) refuse) : refuse.toString();
            UtilManager.Toast.show(this, message);
            finish();
            return;
        }
        // initLayout 返回 null 的子类在 super.onCreate 之后自行设置内容并初始化
        if (layout != null) {
            // initViewProperty always runs before initData, so data loading can assume the views
            // are configured.
            initViewProperty();
            initData();
        }
    }

    private void setContent(Object layout) {
        // A layout id is inflated against the content frame so its root layout params resolve, but
        // it is not attached; setContentView does the attaching.
        if (layout instanceof Integer) {
            View view = getLayoutInflater().inflate((Integer) layout, (ViewGroup) findViewById(android.R.id.content), false);
            // bindView is only filled when still null, so a subclass that assigned it inside
            // initLayout keeps its own view.
            if (bindView == null) {
                bindView = view;
            }
            setContentView(view);
        } else if (layout instanceof View) {
            if (bindView == null) {
                bindView = (View) layout;
            }
            setContentView((View) layout);
        }
        ViewGroup content = findViewById(android.R.id.content);
        // Fallback for a null layout: take whatever first child the content frame already holds,
        // if any.
        if (bindView == null && content.getChildCount() > 0) {
            bindView = content.getChildAt(0);
        }
        View titleView = createTitleView();
        // No title is added when the content frame is empty, for example when initLayout returned
        // null and the subclass sets its content later.
        if (titleView != null && content.getChildCount() > 0) {
            View page = content.getChildAt(0);
            // The page must leave the content frame first because a view can have only one parent;
            // adding it to root while still attached throws IllegalStateException.
            content.removeView(page);
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // A height of 0 with weight 1 makes the page fill whatever height the title leaves.
            root.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            content.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 标题栏视图，null 为无标题栏
     */
    protected View createTitleView() {
        return null;
    }

    /**
     * @return 布局资源 id 或 View；null 表示子类已自行设置内容
     */
    protected Object initLayout() {
        return null;
    }

    /**
     * 进入页面前的检查
     *
     * @return null 允许进入；字符串资源 id 或文字则提示并关闭页面
     */
    protected Object entryInterceptor(Intent intent) {
        return null;
    }

    @Override
    public void initViewProperty() {
    }

    @Override
    public void initData() {
    }

    /**
     * ViewModel 发来的消息（主线程）
     */
    protected void msgCallBack(CoreMessage message) {
        // Only the loading-show, loading-dismiss and toast codes are handled and any other code is
        // ignored, so a subclass that overrides this calls super to keep them.
        switch (message.msgCode) {
            case CoreMessage.MSG_SHOW_LOADING:
                showLoadingDialog();
                break;
            case CoreMessage.MSG_DISMISS_LOADING:
                dismissLoadingDialog();
                break;
            case CoreMessage.MSG_TOAST:
                UtilManager.Toast.show(this, message.message);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }

    public Object getTitleBar() {
        return titleBar;
    }

    public Handler getMainHandler() {
        // Built lazily on the main looper, so ViewModel messages are handled on the UI thread
        // whichever thread posts them.
        if (mainHandler == null) {
            mainHandler = new CoreHandler(this::handleMessage, Looper.getMainLooper());
        }
        return mainHandler;
    }

    private void handleMessage(Message message) {
        // Drops objects that are not CoreMessage and any message that arrives once finish() has
        // begun, so callbacks never run on a closing page.
        if (message.obj instanceof CoreMessage && !isFinishing()) {
            msgCallBack((CoreMessage) message.obj);
        }
    }

    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Put after the bundle extras, so a bundle carrying the same key is overwritten with this
        // page's class name.
        intent.putExtra(EXTRA_CLIENT_NAME, getClass().getName());
        startActivity(intent);
    }

    public LinkedList<CoreFragment> getBackStackFragments() {
        return backStackFragments;
    }

    public void addFragment(int containerId, Fragment fragment) {
        addFragment(containerId, fragment, null, false);
    }

    public void addFragment(int containerId, Fragment fragment, Bundle bundle) {
        addFragment(containerId, fragment, bundle, false);
    }

    public void addFragment(int containerId, Fragment fragment, Bundle bundle, boolean addToBackStack) {
        addFragment(containerId, fragment, bundle, addToBackStack, 0, 0);
    }

    /**
     * 添加 Fragment；addToBackStack 为 true 时返回键先移除它
     */
    public void addFragment(int containerId, Fragment fragment, Bundle bundle, boolean addToBackStack, int animIn, int animOut) {
        commitFragment(containerId, fragment, bundle, addToBackStack, animIn, animOut, false);
    }

    public void replaceFragment(int containerId, Fragment fragment) {
        replaceFragment(containerId, fragment, null, false);
    }

    public void replaceFragment(int containerId, Fragment fragment, Bundle bundle) {
        replaceFragment(containerId, fragment, bundle, false);
    }

    /**
     * 替换容器中的 Fragment；addToBackStack 为 true 时返回键恢复之前的 Fragment
     */
    public void replaceFragment(int containerId, Fragment fragment, Bundle bundle, boolean addToBackStack) {
        commitFragment(containerId, fragment, bundle, addToBackStack, 0, 0, true);
    }

    private void commitFragment(int containerId, Fragment fragment, Bundle bundle, boolean addToBackStack,
                                int animIn, int animOut, boolean replace) {
        commitFragment(getSupportFragmentManager(), containerId, fragment, bundle, addToBackStack, animIn, animOut, replace);
    }

    /**
     * 在给定的 FragmentManager 中添加或替换；Fragment 用自己的子 FragmentManager 放进自己布局里的容器
     */
    public void commitFragment(FragmentManager manager, int containerId, Fragment fragment, Bundle bundle, boolean addToBackStack,
                               int animIn, int animOut, boolean replace) {
        if (bundle != null) {
            // An added fragment keeps its existing arguments object, so the bundle is merged into
            // it; if that fragment has no arguments, the bundle is dropped.
            if (fragment.isAdded()) {
                if (fragment.getArguments() != null) {
                    fragment.getArguments().putAll(bundle);
                }
            } else {
                fragment.setArguments(bundle);
            }
        }
        if (fragment instanceof CoreFragment) {
            ((CoreFragment) fragment).bindOwner(this);
        }
        FragmentTransaction transaction = manager.beginTransaction();
        if (animIn != 0 || animOut != 0) {
            // The same pair serves the enter, exit and pop animations; both zero leaves the
            // framework default.
            transaction.setCustomAnimations(animIn, animOut, animIn, animOut);
        }
        if (replace) {
            transaction.replace(containerId, fragment);
        } else if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
            if (fragment instanceof CoreFragment) {
                // A plain Fragment goes onto the manager's back stack but not into this list, so
                // onBackPressed does not pop it.
                backStackFragments.add((CoreFragment) fragment);
            }
        }
        // Allowing state loss avoids the exception a commit throws after onSaveInstanceState, and
        // executing pending transactions makes the change take effect before this method returns.
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    /**
     * 显示 fragment，隐藏同一容器中的其他 Fragment
     */
    public void showFragment(CoreFragment fragment) {
        showFragment(getSupportFragmentManager(), fragment);
    }

    public void showFragment(FragmentManager manager, CoreFragment fragment) {
        // 尚未创建的 Fragment 不处理（页签在子页面创建前先标记选中）
        if (fragment == null) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        // Fragments that share the given fragment's id, which is the container id for fragments
        // added to a container, are hidden. Unlike commitFragment, this does not execute pending
        // transactions, so the change applies later on the main thread.
        for (Fragment added : manager.getFragments()) {
            if (added != fragment && added.getId() == fragment.getId()) {
                transaction.hide(added);
            }
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 返回栈中没有 Fragment 时按返回键调用，默认关闭页面
     */
    public void popFragmentFinished() {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (!backStackFragments.isEmpty()) {
            // Each pop uses the fragment's own manager, so a nested fragment pops from its
            // parent's child manager; a detached fragment, whose manager is null, falls back to
            // the activity's manager.
            CoreFragment last = backStackFragments.removeLast();
            FragmentManager manager = last.getFragmentManager();
            (manager != null ? manager : getSupportFragmentManager()).popBackStackImmediate();
            return;
        }
        popFragmentFinished();
    }

    public void showLoadingDialog() {
        showDialog(getString(R.string.core_loading_label));
    }

    public void dismissLoadingDialog() {
        dismissDialog();
    }

    public void showDialog() {
        showLoadingDialog();
    }

    /**
     * 显示不可取消的加载框（后台线程调用时在主线程显示）
     */
    public void showDialog(String message) {
        // Called off the main thread, the work is reposted with runOnUiThread and this call
        // returns at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(() -> showDialog(message));
            return;
        }
        // A finishing page is skipped, since showing a dialog on a window being torn down can
        // fail.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // Neither the back key nor an outside touch closes it; only dismissDialog does.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // A dialog that is already visible just gets its message updated, so repeated calls do not
        // stack dialogs.
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissDialog() {
        // Uses the same thread hop as showDialog, and does nothing when no dialog was created or
        // it is already hidden.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(this::dismissDialog);
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void hideSoftInput() {
        View focus = getCurrentFocus();
        // With no focused view, the decor view's window token is used instead.
        hideSoftInput(focus != null ? focus : getWindow().getDecorView());
    }

    public void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 状态栏颜色（5.0 及以上）
     */
    protected void initStatusBar(int colorRes) {
        // setStatusBarColor exists from API 21, and on older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        }
    }

    /**
     * 标记本页面为一个节点，trackNodeClose(null) 关闭到最近的节点
     */
    public void trackNodeOpen() {
        trackNode = true;
    }

    public void trackNodeClose(Class target) {
        trackNodeClose(target, false);
    }

    /**
     * 关闭目标页面之上的所有页面
     *
     * @param target 目标页面；null 时为最近用 trackNodeOpen 标记的页面
     * @param jump   为 true 时目标页面也关闭
     */
    public void trackNodeClose(Class target, boolean jump) {
        // A snapshot, so the live list can change while pages finish; the scan goes newest first
        // and stops at the first match.
        List<CoreActivity> opened = new ArrayList<>(ACTIVITIES);
        int targetIndex = -1;
        for (int i = opened.size() - 1; i >= 0; i--) {
            CoreActivity activity = opened.get(i);
            // With no target class, the nearest page marked by trackNodeOpen counts, and that can
            // be the calling page itself.
            if (target == null ? activity.trackNode : target.isInstance(activity)) {
                targetIndex = i;
                break;
            }
        }
        // With no match, only the calling page closes.
        if (targetIndex < 0) {
            finish();
            return;
        }
        // For example, with open pages [A, B marked, C, D], D calls trackNodeClose(null): the
        // target index is 1, so D and C finish; with jump true, B also finishes, leaving A.
        for (int i = opened.size() - 1; i > targetIndex; i--) {
            opened.get(i).finish();
        }
        if (jump) {
            opened.get(targetIndex).finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Everything onCreate set up for this page is released here: its list entry, event
        // registration, dialog, queued handler messages and view models.
        ACTIVITIES.remove(this);
        EventBus.unregister(this);
        dismissDialog();
        if (mainHandler != null) {
            // Passing null removes every queued message and callback for this handler.
            mainHandler.removeCallbacksAndMessages(null);
        }
        CoreViewModel.destroyViewModels(this, CoreActivity.class);
    }
}

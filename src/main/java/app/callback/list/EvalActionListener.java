package app.callback.list;

import android.view.View;

/**
 * <p>評価アクションインターフェース</p>
 */
public interface EvalActionListener {
    /**
     * コンファームアクション
     */
    void onConfirm();

    /**
     * キャンセルアクション
     */
    void onCancel();

    /**
     * 定損ボタンアクション
     * @param view クリックしたビュー
     */
    void onAIEval(View view);

    void onEvalList(View view);
}

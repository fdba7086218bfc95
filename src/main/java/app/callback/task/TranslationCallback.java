package app.callback.task;

import com.jy.eval.bds.task.bean.EvalTranslationBean;

/**
 * <p>接收转交数据的回调</p>
 */
public interface TranslationCallback {
    /**
     * @param translationBean 转交数据
     */
    void onTranslationLoaded(EvalTranslationBean translationBean);
}

package listener2;

import com.jy.eval.corelib.inter.BaseLoadListener;

/**
 * Load listener that also receives the loaded data through deliver.
 */
public interface RepairLoadListener <T> extends BaseLoadListener<T> {
    /**
     * 数据分发
     * @param data 数据
     */
    void deliver(T data);
}

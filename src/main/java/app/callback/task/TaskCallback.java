/*
 * Callback for delivered task data, task updates and a refresh request.
 */
package app.callback.task;

import com.jy.eval.bds.task.bean.TaskInfo;

/**
 * 任务
 */
public interface TaskCallback {
    /**
     * @param taskInfo 任务数据
     */
    void onTaskReceived(TaskInfo taskInfo);
    /**
     * The body is empty, so implementers may leave this unimplemented.
     */
    default void onTaskUpdated(TaskInfo taskInfo) {};
    void onRefresh2();
}

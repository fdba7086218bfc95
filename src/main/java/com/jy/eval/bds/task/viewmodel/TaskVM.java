/*
 * A thin view model that passes each request to TaskModel together with a CoreLiveData that
 * receives the result, and returns that same holder to the caller. Every method except getTaskList
 * reuses one injected field per kind of query, so repeated calls of that kind share a single
 * holder. getTaskList creates a new holder on each call.
 */
package com.jy.eval.bds.task.viewmodel;

import com.jy.eval.bds.task.bean.EvalTranslationBean;
import com.jy.eval.bds.task.bean.EvalTranslationRequest;
import com.jy.eval.bds.task.bean.SubmitterBean;
import com.jy.eval.bds.task.bean.SubmitterRequest;
import com.jy.eval.bds.task.bean.TaskInfo;
import com.jy.eval.bds.task.bean.TaskRequest;
import com.jy.eval.bds.task.bean.TurnOverRequest;
import com.jy.eval.bds.task.model.TaskModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

import java.util.List;

public class TaskVM extends CoreViewModel {
    @Model
    private TaskModel taskModel;

    @LiveData
    CoreLiveData<List<EvalTranslationBean>> transQueryList;

    public CoreLiveData<List<EvalTranslationBean>> getTranslation(EvalTranslationRequest request) {
        // transQueryList is the same instance on every call, so every observer of earlier calls
        // also sees new results.
        taskModel.loadTranslations(transQueryList, request);
        return transQueryList;
    }

    @LiveData
    CoreLiveData<Boolean> transSubmit;

    public CoreLiveData<Boolean> transSubmit(TurnOverRequest request) {
        taskModel.turnOver(transSubmit, request);
        return transSubmit;
    }


    public CoreLiveData<List<TaskInfo>> getTaskList(TaskRequest request) {
        // A new holder per call keeps the results of separate paging requests in separate objects
        // instead of one shared field.
        CoreLiveData liveData = new CoreLiveData<List<TaskInfo>>();
        taskModel.loadTasks(liveData, request);
        return liveData;
    }

    @LiveData
    CoreLiveData<String> taskNum;
    /**
     * 根据条件请求待处理任务的数量
     */
    public CoreLiveData<String> getUntreatedTaskNum(TaskRequest request) {
        // The count is delivered as a String through the shared taskNum holder.
        taskModel.countPendingTasks(taskNum, request);
        return taskNum;
    }


    @LiveData
    CoreLiveData<List<TaskInfo>> queryTaskList;

    public CoreLiveData<List<TaskInfo>> queryTaskList(TaskRequest request) {
        // Unlike getTaskList, this reuses the queryTaskList field for every call.
        taskModel.queryTasks(queryTaskList, request);
        return queryTaskList;
    }

    @LiveData
    CoreLiveData<List<SubmitterBean>> submitterList;

    public CoreLiveData<List<SubmitterBean>> getSubmitter(SubmitterRequest request) {
        taskModel.loadSubmitters(submitterList, request);
        return submitterList;
    }
}

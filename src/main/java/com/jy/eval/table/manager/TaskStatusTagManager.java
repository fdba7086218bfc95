/*
 * Keeps a per-task progress state in a local greenDAO table, keyed by report code and loss number.
 * A lazily created shared instance holds the TaskStatusTagDao taken from the DAO session, and each
 * method builds its own query against it. setTaskStatus inserts or updates the row for a pair, and
 * getTaskStatus reads it back, defaulting to in progress (0). The report-level lookups scan every
 * row of a report for any completed one. The delete methods remove the rows of a whole report or
 * of a single pair.
 */
package com.jy.eval.table.manager;

import android.content.Context;

import com.jy.eval.core.EvalApplication;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.TaskStatusTagDao;
import com.jy.eval.table.model.TaskStatusTag;

import java.util.List;

public class TaskStatusTagManager {
    private TaskStatusTagDao taskStatusTagDao;

    private Context mContext;
    /**
     * Shared instance, set on the first call to getInstance and reused after that.
     */
    public static TaskStatusTagManager instance;
    public static final String TAG = "TaskManager";
    /**
     * State value meaning finished; the report-level lookups compare each stored state against it.
     */
    public static int STATUS_COMPLETE = 1;
    /**
     * State value meaning in progress; also returned for a pair that has no row yet.
     */
    public static int STATUS_DOING = 0;

    /**
     * Creates the instance on first use with the context from EvalApplication.get(), which opens
     * the DAO session once for all callers.
     */
    public static TaskStatusTagManager getInstance() {
        if (instance == null) {
            instance = new TaskStatusTagManager(EvalApplication.get());
        }
        return instance;
    }

    private TaskStatusTagManager(Context context) {
        this.mContext = context;
        taskStatusTagDao = GreenDaoHelper.getInstance().getDaoSession(mContext).getTaskStatusTagDao();
    }


    /**
     * If no row matches both reportCode and lossNo, a new row with the state is inserted.
     * Otherwise only the first match is updated, so any further duplicates keep their old state.
     */
    public void setTaskStatus(String reportCode, String lossNo, int state) {
        List<TaskStatusTag> statusTags = taskStatusTagDao.queryBuilder()
                .where(TaskStatusTagDao.Properties.ReportCode.eq(reportCode),
                        TaskStatusTagDao.Properties.LossNo.eq(lossNo)).list();
        if (statusTags == null || statusTags.size() <= 0) {
            TaskStatusTag tag = new TaskStatusTag();
            tag.setReportCode(reportCode);
            tag.setLossNo(lossNo);
            tag.setState(state);
            taskStatusTagDao.insert(tag);
        } else {
            TaskStatusTag tag = statusTags.get(0);
            tag.setState(state);
            taskStatusTagDao.update(tag);
        }

    }

    /**
     * Returns the stored state of the first row for the pair, or STATUS_DOING (0) when none
     * exists, so an unknown task reads as in progress.
     */
    public int getTaskStatus(String reportCode, String lossNo) {
        int statue = STATUS_DOING;
        List<TaskStatusTag> statusTags = taskStatusTagDao.queryBuilder()
                .where(TaskStatusTagDao.Properties.ReportCode.eq(reportCode),
                        TaskStatusTagDao.Properties.LossNo.eq(lossNo)).list();
        if (statusTags != null && statusTags.size() > 0) {
            statue = statusTags.get(0).getState();
        }
        return statue;
    }


    /**
     * Returns true when at least one loss of the report is marked STATUS_COMPLETE. For example,
     * rows with states 0, 1, 0 give true, and an empty result gives false. The loop keeps scanning
     * after a match, which does not change the result.
     */
    public boolean getTaskStatus(String reportCode) {
        boolean isCompleted = false;
        List<TaskStatusTag> tags = taskStatusTagDao.queryBuilder().where(TaskStatusTagDao.Properties.ReportCode.eq(reportCode)).list();
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                if (STATUS_COMPLETE == tags.get(i).getState()) {
                    isCompleted = true;
                }
            }
        }
        return isCompleted;
    }

    /**
     * Returns an empty string unless some row of the report is complete. In that case it returns
     * the quickEvalFlag of the survey task found by report number and the user id stored under
     * "USER_ID" (empty default). With several completed rows the same lookup repeats and the last
     * result is kept.
     */
    public String getTaskQuickEvalFlag(String reportCode) {
        String quickEvalFlag = "";
        List<TaskStatusTag> tags = taskStatusTagDao.queryBuilder().where(TaskStatusTagDao.Properties.ReportCode.eq(reportCode)).list();
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                if (STATUS_COMPLETE == tags.get(i).getState()) {
                    quickEvalFlag = TaskInfoManager.getInstance().getSurveyTaskByReportNo(reportCode, UtilManager.SP.eval().getString(
                            "USER_ID", ""
                    )).getQuickEvalFlag();
                }
            }
        }
        return quickEvalFlag;
    }

    /**
     * Removes every status row of the report in one transaction; nothing is done when none match.
     */
    public void deleteTaskStatue(String reportCode) {
        List<TaskStatusTag> tags = taskStatusTagDao.queryBuilder().where(TaskStatusTagDao.Properties.ReportCode.eq(reportCode)).list();
        if (tags != null && tags.size() > 0) {
            taskStatusTagDao.deleteInTx(tags);
        }
    }


    /**
     * Same as the report-wide delete, but limited to the rows that also match the given loss
     * number.
     */
    public void deleteTaskStatue(String reportCode, String LossNo) {
        List<TaskStatusTag> tags = taskStatusTagDao.queryBuilder()
                .where(TaskStatusTagDao.Properties.ReportCode.eq(reportCode),
                        TaskStatusTagDao.Properties.LossNo.eq(LossNo)).list();
        if (tags != null && tags.size() > 0) {
            taskStatusTagDao.deleteInTx(tags);
        }
    }
}

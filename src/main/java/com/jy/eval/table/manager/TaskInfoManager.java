/*
 * Reads and writes task rows in the local greenDAO database, mostly filtered by report code, task
 * code and the assessing person's id. Most list queries return greenDAO's result directly. The
 * single-task getters take the first row of a list query and return null when it is empty.
 * getInstance hands out one lazily created instance holding one session and DAO. Only
 * getAllTaskListByReportNo clears the session cache before querying, so other reads may return
 * entities already cached in the session.
 */
package com.jy.eval.table.manager;

import android.content.Context;

import com.jy.eval.core.EvalApplication;
import com.jy.eval.table.GreenDaoHelper;
import com.jy.eval.table.dao.DaoSession;
import com.jy.eval.table.dao.TaskInfoDao;
import com.jy.eval.table.model.TaskInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 查勘任务管理类
 */
public class TaskInfoManager {

	public final static String TAG = "TaskManager";
	public static TaskInfoManager instance = null;

	/**
	 * Creates the instance from the application context on the first call and reuses it
	 * afterwards.
	 */
	public static TaskInfoManager getInstance() {
		if (instance == null) {
			instance = new TaskInfoManager(EvalApplication.get());
		}
		return instance;
	}

	private TaskInfoDao taskInfoDao;
	private final DaoSession daoSession;

	private Context mContext;

	private TaskInfoManager(Context context) {
		mContext = context;
		daoSession = GreenDaoHelper.getInstance().getDaoSession(context);
		taskInfoDao = daoSession.getTaskInfoDao();
	}

	public void updateTaskInfo(TaskInfo task){
		if(task != null){
			taskInfoDao.update(task);
		}
	}

	/**
	 * 通过用户ID获取未完成的任务列表信息
	 */
	public List<TaskInfo> getTaskNotCompleteByUserId(String userId){
		// greenDAO renders notEq as a SQL <> test, so rows whose complete flag is null do not
		// match and are not counted as unfinished.
		return taskInfoDao.queryBuilder()
				.where(TaskInfoDao.Properties.CompleteFlag.notEq("1"),
						TaskInfoDao.Properties.EvaluationPersonId.eq(userId))
				.list();
	}

	public int getTaskNumber(String userId){
		List<TaskInfo> list = getTaskNotCompleteByUserId(userId);
		if(list == null){
			return 0;
		}
		return list.size();
	}

	/**
	 * Counts the user's unfinished tasks after dropping codes "0401" and "0301" from the fetched
	 * list in place. Example: codes 0101, 0201, 0301 and 0401 give 2.
	 */
	public int getSurveyTaskNumber(String userId){
		List<TaskInfo> list = getTaskNotCompleteByUserId(userId);
		if(list == null){
			return 0;
		}

		Iterator<TaskInfo> iter = list.iterator();
		while (iter.hasNext()){
			TaskInfo t = iter.next();
			if("0401".equals(t.getTaskCode())){
				iter.remove();
				continue;
			}
			if("0301".equals(t.getTaskCode())){
				iter.remove();
				continue;
			}
		}
		return list.size();
	}

	/**
	 * Returns the first task with code "0101" for this report and user, or null if there is none.
	 */
	public TaskInfo getSurveyTaskByReportNo(String reportNo,String userId){
		List<TaskInfo> list = getSurveyTaskList(reportNo,userId);
		if(list == null || list.size() <= 0){
			return null;
		}
		return list.get(0);
	}

	/**
	 * 通过报案码获取查勘任务详细信息
	 * @param reportNo
	 */
	public List<TaskInfo> getSurveyTaskList(String reportNo,String userId){
		return taskInfoDao.queryBuilder()
				.where(TaskInfoDao.Properties.TaskCode.eq("0101")
					, TaskInfoDao.Properties.ReportCode.eq(reportNo)
					, TaskInfoDao.Properties.EvaluationPersonId.eq(userId))
				.list();
	}

	/**
	 * 取到查勘定损全部任务
	 * @param reportNo
	 */
	public List<TaskInfo> getSurveyEstimateTaskList(String reportNo,String userId){
		return taskInfoDao.queryBuilder()
				.where(TaskInfoDao.Properties.TaskCode.eq("0801")
						, TaskInfoDao.Properties.ReportCode.eq(reportNo)
						, TaskInfoDao.Properties.EvaluationPersonId.eq(userId))
				.list();
	}

	/**
	 * Fetches all of the report's tasks for the user and keeps only codes "0202", "0201" and
	 * "0301" in memory. The result is an empty list, never null, when none match.
	 */
	public List<TaskInfo> getAllEvalTaskList(String reportNo,String userId){
		List<TaskInfo> result = new ArrayList<>();
		List<TaskInfo> list = taskInfoDao.queryBuilder()
				.where(TaskInfoDao.Properties.ReportCode.eq(reportNo)
				,TaskInfoDao.Properties.EvaluationPersonId.eq(userId)).list();
		if(list!=null&&list.size()>0){
			for(int i=0;i<list.size();i++){
				if(list.get(i).getTaskCode().equals("0202")||list.get(i).getTaskCode().equals("0201")||list.get(i).getTaskCode().equals("0301")){
					result.add(list.get(i));
				}
			}
		}
		return result;
	}
	
	/**
	 * Same in-memory filter as getAllEvalTaskList, but without code "0301".
	 */
	public List<TaskInfo> getAllCarEvalTaskList(String reportNo,String userId){
		List<TaskInfo> result = new ArrayList<>();
		List<TaskInfo> list = taskInfoDao.queryBuilder()
				.where(TaskInfoDao.Properties.ReportCode.eq(reportNo)
				,TaskInfoDao.Properties.EvaluationPersonId.eq(userId)).list();
		if(list!=null&&list.size()>0){
			for(int i=0;i<list.size();i++){
				if(list.get(i).getTaskCode().equals("0202")||list.get(i).getTaskCode().equals("0201")){
					result.add(list.get(i));
				}
			}
		}
		return result;
	}	
	
	/**
	 * 通过任务理算员ID获取单车定损的详细信息
	 * @param reportNo
	 */
	public List<TaskInfo> getEvalTaskList(String reportNo,String userId){
		return taskInfoDao.queryBuilder()
				.where(TaskInfoDao.Properties.TaskCode.eq("0201")
					, TaskInfoDao.Properties.ReportCode.eq(reportNo)
					, TaskInfoDao.Properties.EvaluationPersonId.eq(userId))
				.list();
	}
	/**
	 * 通过任务理算员ID获取第三者的详细信息
	 * @param reportNo
	 */
	public List<TaskInfo> getThirdTaskList(String reportNo,String userId){
		return taskInfoDao.queryBuilder()
				.where(TaskInfoDao.Properties.TaskCode.eq("0202")
					, TaskInfoDao.Properties.ReportCode.eq(reportNo)
					, TaskInfoDao.Properties.EvaluationPersonId.eq(userId))
				.list();
	}
	
	/**
	 * 通过任务理算员ID获取货物的详细信息
	 * @param reportNo
	 */
	public List<TaskInfo> getCargoTaskList(String reportNo,String userId){
		return taskInfoDao.queryBuilder()
				.where(TaskInfoDao.Properties.TaskCode.eq("0301")
					, TaskInfoDao.Properties.ReportCode.eq(reportNo)
					, TaskInfoDao.Properties.EvaluationPersonId.eq(userId))
				.list();
	}
	
	/**
	 * Updates every task in the list within one transaction.
	 */
	public void updateTaskList(List<TaskInfo> task){
		taskInfoDao.updateInTx(task);
	}
	
	/**
	 * 通过报案码获取人伤的详细信息
	 * @param reportNo
	 */
	public List<TaskInfo> getInjuryTaskList(String reportNo,String userId){
		return taskInfoDao.queryBuilder()
				.where(TaskInfoDao.Properties.TaskCode.eq("0401")
					, TaskInfoDao.Properties.ReportCode.eq(reportNo)
					, TaskInfoDao.Properties.EvaluationPersonId.eq(userId))
				.list();
	}
	
	/**
	 * 通过flowId获取Task详情
	 * @param flowId
	 */
	public TaskInfo getTaskListByFlowId(String flowId){
		List<TaskInfo> taskInfo = taskInfoDao.queryBuilder()
				.where(TaskInfoDao.Properties.FlowId.eq(flowId))
				.list();
		if(taskInfo == null || taskInfo.isEmpty()){
			return null;
		}
		return taskInfo.get(0);
	}
	
	/**
	 * 通过报案内码获取任务列表信息
	 * 
	 * @param reportNo
	 */
	public List<TaskInfo> getTaskListByReportNo(String reportNo) {
		// Ascending order on the task-code string makes getTaskByReportNo return the lowest code,
		// so "0101" comes before "0201".
		return taskInfoDao.queryBuilder()
				.where(TaskInfoDao.Properties.ReportCode.eq(reportNo))
				.orderAsc(TaskInfoDao.Properties.TaskCode).list();
	}

	public List<TaskInfo> getCompleteTaskListByReportNo(String reportNo,String userId) {
		return taskInfoDao.queryBuilder()
				.where(TaskInfoDao.Properties.ReportCode.eq(reportNo)
						,TaskInfoDao.Properties.CompleteFlag.eq("1")
						,TaskInfoDao.Properties.EvaluationPersonId.eq(userId))
				.orderAsc(TaskInfoDao.Properties.TaskCode).list();
	}

	/**
	 * Matches flag "0" exactly, so a row whose flag is neither "0" nor "1", or is null, appears in
	 * neither this list nor the complete one.
	 */
	public List<TaskInfo> getNotCompleteTaskListByReportNo(String reportNo,String userId) {
		return taskInfoDao.queryBuilder()
				.where(TaskInfoDao.Properties.ReportCode.eq(reportNo),TaskInfoDao.Properties.CompleteFlag.eq("0")
						,TaskInfoDao.Properties.EvaluationPersonId.eq(userId))
				.orderAsc(TaskInfoDao.Properties.TaskCode).list();
	}
	
	public List<TaskInfo> getAllTaskListByReportNo(String reportNo,String userId) {
		daoSession.clear(); // 清除一级缓存，保证是最新的数据
		return taskInfoDao.queryBuilder()
				.where(TaskInfoDao.Properties.ReportCode.eq(reportNo),TaskInfoDao.Properties.EvaluationPersonId.eq(userId))
				.orderAsc(TaskInfoDao.Properties.TaskCode).list();
	}

	/**
	 * Ignores the user, returning the lowest-coded task of the report for anyone, or null if the
	 * report has none.
	 */
	public TaskInfo getTaskByReportNo(String reportNo) {
		List<TaskInfo> taskList = getTaskListByReportNo(reportNo);
		if(taskList == null || taskList.size() <= 0){
			return null;
		}
		return taskList.get(0);
	}
	
	public List<TaskInfo> getTaskListByReportNoAndFlowId(String reportNo,String flowId) {
		return taskInfoDao.queryBuilder()
				.where(TaskInfoDao.Properties.ReportCode.eq(reportNo)
						, TaskInfoDao.Properties.FlowId.eq(flowId))
				.list();
	}


	
	public List<TaskInfo> getTaskListByReportNoAndLossNo(String reportNo,String lossObjNo) {
		return taskInfoDao.queryBuilder()
				.where(TaskInfoDao.Properties.ReportCode.eq(reportNo)
						, TaskInfoDao.Properties.LossNo.eq(lossObjNo))
				.list();
	}
	/**
	 * The underlying query sets no ordering, so with several matches the row returned is whichever
	 * the database yields first.
	 */
	public TaskInfo getTaskByReportNoAndFlowId(String reportNo,String flowId) {
		List<TaskInfo> taskList = getTaskListByReportNoAndFlowId(reportNo,flowId);
		if(taskList == null || taskList.size() <= 0){
			return null;
		}
		return taskList.get(0);
	}

	public TaskInfo getTaskByReportNoAndLossNo(String reportNo,String lossObjNo) {
		List<TaskInfo> taskList = getTaskListByReportNoAndLossNo(reportNo,lossObjNo);
		if(taskList == null || taskList.size() <= 0){
			return null;
		}
		return taskList.get(0);
	}

	
	/**
	 * Inserts each task or replaces the row with the same key, all in one transaction; null or
	 * empty input is ignored.
	 */
	public void insertOrReplaceInTxTaskInfos(List<TaskInfo> taskList) {
		if(taskList != null && taskList.size() > 0) {
			taskInfoDao.insertOrReplaceInTx(taskList);
		}
	}
	
	/**
	 * Passes the single task to the varargs form, so it is written in its own transaction.
	 */
	public void insertOrReplaceInTxTaskInfo(TaskInfo task) {
		if(task != null) {
			taskInfoDao.insertOrReplaceInTx(task);
		}
	}
	
	/**
	 * 删除单个任务
	 * @param task
	 */
	public void deleteTaskInfo(TaskInfo task){
		if(task != null){
			taskInfoDao.delete(task);
		}
	}
	
	/**
	 * 批量删除任务
	 * @param taskList
	 */
	public void deleteTaskInfoBatch(List<TaskInfo> taskList){
		if(taskList != null && taskList.size() > 0){
			taskInfoDao.deleteInTx(taskList);
		}
	}
	
	/**
	 * 删除指定报案码任务
	 * @param reportcode
	 */
	public void deleteTaskInfoByReportCode(String reportcode){
		// Loads every task of the report for any user, then deletes them together in one
		// transaction.
		List<TaskInfo> taskInfoList = taskInfoDao.queryBuilder().where(TaskInfoDao.Properties.ReportCode.eq(reportcode)).list();
		taskInfoDao.deleteInTx(taskInfoList);
	}
	
	/**
	 * 在集合中取得任务
	 * @param code
	 */
	public List<TaskInfo> getTaskInfoInCollection(Set<String> code){
		// Matches tasks whose report code is in the given set, for any user.
		return taskInfoDao.queryBuilder()
				.where(TaskInfoDao.Properties.ReportCode.in(code)).list();
	}
	
	/**
	 * 删除所有任务
	 */
	public void deleteAllTaskInfo(){

		taskInfoDao.deleteAll();
	}

	/**
	 * 删除除预估任务外的所有任务
	 */
	public void deleteAllTaskInfoWithoutEstimation(){
		// Deletes every task whose code is not "0801". As with notEq above, rows with a null task
		// code are not matched and so are kept as well.
		List<TaskInfo> list = taskInfoDao.queryBuilder().where(TaskInfoDao.Properties.TaskCode.notEq("0801")).list();
		taskInfoDao.deleteInTx(list);
	}

	/**
	 * 取得预估任务
	 */
	public TaskInfo getEstimationTask(String reportCode){
		// Returns the first "0801" task of the report for any user, or null.
		List<TaskInfo> list = taskInfoDao.queryBuilder().where(TaskInfoDao.Properties.ReportCode.eq(reportCode),TaskInfoDao.Properties.TaskCode.eq("0801")).list();
		if(list != null && list.size() > 0){
			return list.get(0);
		}
		return null;
	}

	/**
	 * Collects the distinct report codes of the person's tasks in first-seen order; the contains
	 * check keeps each code once, so R1, R2, R1 gives R1, R2. An empty list comes back when the
	 * person has no tasks.
	 */
	public List<String> getReportCodeByPersonId(String personId){
		List<String> reportCodeList = new ArrayList<>();
		List<TaskInfo> infos = taskInfoDao.queryBuilder().where(TaskInfoDao.Properties.EvaluationPersonId.eq(personId)).list();
		if(infos != null && infos.size() > 0){
			for (TaskInfo t: infos){
				if(!reportCodeList.contains(t.getReportCode())){
					reportCodeList.add(t.getReportCode());
				}
			}
		}
		return reportCodeList;
	}
}

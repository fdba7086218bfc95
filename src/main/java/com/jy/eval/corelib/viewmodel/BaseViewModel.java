package com.jy.eval.corelib.viewmodel;

/**
 * 列表页 ViewModel 基类（由 View 直接创建，数据用 android.databinding 的 Observable 字段）
 */
public class BaseViewModel {
}

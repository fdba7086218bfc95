package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * Carried by EvalResultEvent; nothing reads its fields.
 */
public class RepairResult extends BaseDTO {
}

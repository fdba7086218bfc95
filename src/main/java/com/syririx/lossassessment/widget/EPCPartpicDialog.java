/*
 * Flattens a tree of EPCType nodes into one row per leaf. It walks depth first, so the rows follow
 * tree order, and shows them as a plain list with a null item listener and an OK button. A null
 * list gives a dialog with no rows. An empty part number leaves the number out of the title.
 */
package com.syririx.lossassessment.widget;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.syririx.lossassessment.model.bean.epc.EPCType;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows in which EPC picture groups a part number appears: each group with the groups above it,
 * as "parent / child".
 */
public class EPCPartpicDialog {

    private final AlertDialog dialog;

    public EPCPartpicDialog(Activity activity, List<EPCType> epcTypes, String partNum) {
        List<String> names = new ArrayList<>();
        if (epcTypes != null) {
            for (EPCType type : epcTypes) {
                collect(type, "", names);
            }
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(partNum) ? "所在图组" : "零件号" + partNum + "所在图组")
                .setItems(names.toArray(new String[0]), null)
                .setPositiveButton("确定", null)
                .create();
    }

    /**
     * Builds each row as a path joined by " / ", adding only nodes without children. A tree A{B,
     * C{D}} gives "A / B" and "A / C / D". The top level gets an empty prefix, so no row starts
     * with the separator.
     */
    private static void collect(EPCType type, String prefix, List<String> names) {
        String name = TextUtils.isEmpty(prefix) ? type.getName() : prefix + " / " + type.getName();
        List<EPCType> children = type.getChildren();
        if (children == null || children.isEmpty()) {
            names.add(name);
        } else {
            for (EPCType child : children) {
                collect(child, name, names);
            }
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}

/*
 * One picture entry: its file path and thumbnail path, file name, folder, an Integer id, a Long
 * date and whether it is selected.
 */
package com.jy.eval.bds.image.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class Image extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String path;
    /**
     * select defaults to false; getSelect and isSelect both return it.
     */
    private boolean select;
    private String name;
    /**
     * date and id are boxed, so they are null until set.
     */
    private Long date;
    private Integer id;
    private String thumbPath;
    private String folderName;

    public Image() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean getSelect() {
        return select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

}

/*
 * Serializable bean with a single String, url, stored and returned unchanged; it is null until
 * setUrl runs, and the text is not checked.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class TechnologyReport extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String url;

    public TechnologyReport() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}

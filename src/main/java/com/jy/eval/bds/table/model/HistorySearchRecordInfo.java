package com.jy.eval.bds.table.model;

import java.io.Serializable;

public class HistorySearchRecordInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String handlerName;
    private String handlerCode;
    private String keyWord;
    private String operatingTime;
    private String searchType;

    public HistorySearchRecordInfo(Long id, String handlerName, String handlerCode, String keyWord, String operatingTime, String searchType) {
        this.id = id;
        this.handlerName = handlerName;
        this.handlerCode = handlerCode;
        this.keyWord = keyWord;
        this.operatingTime = operatingTime;
        this.searchType = searchType;
    }

    public HistorySearchRecordInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getHandlerCode() {
        return handlerCode;
    }

    public void setHandlerCode(String handlerCode) {
        this.handlerCode = handlerCode;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getOperatingTime() {
        return operatingTime;
    }

    public void setOperatingTime(String operatingTime) {
        this.operatingTime = operatingTime;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

}

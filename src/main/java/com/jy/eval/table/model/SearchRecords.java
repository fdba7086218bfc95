/*
 * Records one search action as a serializable row: who ran it (handlerCode, handlerName), the
 * keyWord and searchType, and when (operatingTime). Values come from the constructor or the
 * setters, and nothing is validated or derived.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

public class SearchRecords implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String handlerCode;
    private String handlerName;
    private String keyWord;
    private String searchType;
    /**
     * Kept as a String, so ordering records by time depends on every writer using one fixed-width
     * format; otherwise the value must be parsed.
     */
    private String operatingTime;

    /**
     * The five String parameters after id are positional, so swapping two of them, such as
     * handlerCode and handlerName, compiles and stores them in the wrong fields.
     */
    public SearchRecords(Long id, String handlerCode, String handlerName, String keyWord, String searchType, String operatingTime) {
        this.id = id;
        this.handlerCode = handlerCode;
        this.handlerName = handlerName;
        this.keyWord = keyWord;
        this.searchType = searchType;
        this.operatingTime = operatingTime;
    }

    public SearchRecords() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHandlerCode() {
        return handlerCode;
    }

    public void setHandlerCode(String handlerCode) {
        this.handlerCode = handlerCode;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getOperatingTime() {
        return operatingTime;
    }

    public void setOperatingTime(String operatingTime) {
        this.operatingTime = operatingTime;
    }

}

/*
 * Holds the settings one processor chain is built from, filled from a JSON string whose keys match
 * the field names, as the test shows. All processors of a chain read this single object, and each
 * uses only its own group: the pattern and its names, the split string and its names, the names to
 * hash, and the white or black list.
 */
package com.b3434.Bean;

import java.util.List;

/**
 * 创建Processor的参数，由fastjson从参数Json填充
 */
public class Parameter {
    private String topic;
    private boolean isAllString;
    private boolean isRegexed;
    /**
     * Searched with find, so it may match anywhere in the line unless anchored.
     */
    private String regex;
    /**
     * Entry i receives capture group i + 1.
     */
    private List<String> filedNameRegexed;
    private boolean isSplited;
    /**
     * String.split reads this as a regular expression, so "." or "|" must be escaped to split on
     * that character.
     */
    private String splitStr;
    /**
     * Entry i receives the i-th piece; names past the last piece stay null.
     */
    private List<String> filedNameSplitedList;
    private boolean isEncrypted;
    /**
     * The values of these fields become MD5 hex digests; null values are skipped.
     */
    private List<String> filedNameEncrypted;
    /**
     * When set, WhiteListProcessor fills only the JSON fields listed here.
     */
    private List<String> whiteList;
    /**
     * When set, JsonProcessor leaves the fields listed here unfilled.
     */
    private List<String> blackList;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public boolean getIsAllString() {
        return isAllString;
    }

    public void setIsAllString(boolean isAllString) {
        this.isAllString = isAllString;
    }

    public boolean getIsRegexed() {
        return isRegexed;
    }

    public void setIsRegexed(boolean isRegexed) {
        this.isRegexed = isRegexed;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public List<String> getFiledNameRegexed() {
        return filedNameRegexed;
    }

    public void setFiledNameRegexed(List<String> filedNameRegexed) {
        this.filedNameRegexed = filedNameRegexed;
    }

    public boolean getIsSplited() {
        return isSplited;
    }

    public void setIsSplited(boolean isSplited) {
        this.isSplited = isSplited;
    }

    public String getSplitStr() {
        return splitStr;
    }

    public void setSplitStr(String splitStr) {
        this.splitStr = splitStr;
    }

    public List<String> getFiledNameSplitedList() {
        return filedNameSplitedList;
    }

    public void setFiledNameSplitedList(List<String> filedNameSplitedList) {
        this.filedNameSplitedList = filedNameSplitedList;
    }

    public boolean getIsEncrypted() {
        return isEncrypted;
    }

    public void setIsEncrypted(boolean isEncrypted) {
        this.isEncrypted = isEncrypted;
    }

    public List<String> getFiledNameEncrypted() {
        return filedNameEncrypted;
    }

    public void setFiledNameEncrypted(List<String> filedNameEncrypted) {
        this.filedNameEncrypted = filedNameEncrypted;
    }

    public List<String> getWhiteList() {
        return whiteList;
    }

    public void setWhiteList(List<String> whiteList) {
        this.whiteList = whiteList;
    }

    public List<String> getBlackList() {
        return blackList;
    }

    public void setBlackList(List<String> blackList) {
        this.blackList = blackList;
    }
}

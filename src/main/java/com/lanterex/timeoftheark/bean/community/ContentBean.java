/*
 * Pairs a body text with a list of keyword strings. Both are stored as given, nothing checks that
 * the keywords occur in the text, and either reads null until set.
 */
package com.lanterex.timeoftheark.bean.community;

import java.util.List;

/**
 * 动态或评论的内容（正文与关键字）
 */
public class ContentBean {
    private String content;
    private List<String> keyword;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getKeyword() {
        return keyword;
    }

    public void setKeyword(List<String> keyword) {
        this.keyword = keyword;
    }
}

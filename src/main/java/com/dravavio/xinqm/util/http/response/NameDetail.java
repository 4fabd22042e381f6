package com.dravavio.xinqm.util.http.response;

/**
 * Data of getName: the same parts as a NameList entry, plus the teacher's comment.
 */
public class NameDetail extends NameList.NameListBean {
    /**
     * comment : 此名寓意吉祥……
     */

    private String comment;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}

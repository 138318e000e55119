/*
 * Serializable topic record: title, content, creation time, creator and circle ids, and the
 * topic's own long id. It also carries page and rows numbers. Only getters, setters and a text
 * form are defined.
 */
package com.es.ohcartoon.bean;

import java.io.Serializable;

public class TopicBean implements Serializable {

    private String content;
    private int page;
    private int rows;
    /**
     * Kept as a raw long, and nothing here formats it.
     */
    private long createDateTime;
    private int creatorId;
    private int circleId;
    private String title;
    /**
     * A long, while the creator and circle ids are ints.
     */
    private long id;

    public int getCircleId() {
        return circleId;
    }

    public String getContent() {
        return content;
    }

    public long getCreateDateTime() {
        return createDateTime;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public long getId() {
        return id;
    }

    public int getPage() {
        return page;
    }

    public int getRows() {
        return rows;
    }

    public String getTitle() {
        return title;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDateTime(long createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Lists every field except id.
        return "TopicBean{" +
                "content='" + content + '\'' +
                ", page=" + page +
                ", rows=" + rows +
                ", createDateTime=" + createDateTime +
                ", creatorId=" + creatorId +
                ", circleId=" + circleId +
                ", title='" + title + '\'' +
                '}';
    }
}

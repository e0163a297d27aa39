package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A change of the categories of a feed: the feed and the category ids to take off.
 */
public class UpdateDynamicCateBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private Long feedMark;
    private List<Long> deleteCateIds;

    public UpdateDynamicCateBean() {
    }

    public Long getFeedMark() {
        return feedMark;
    }

    public void setFeedMark(Long feedMark) {
        this.feedMark = feedMark;
    }

    public List<Long> getDeleteCateIds() {
        return deleteCateIds;
    }

    public void setDeleteCateIds(List<Long> deleteCateIds) {
        this.deleteCateIds = deleteCateIds;
    }
}

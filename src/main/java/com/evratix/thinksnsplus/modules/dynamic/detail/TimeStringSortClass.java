/*
 * Comparator that orders comment beans by the value of their created_at getter, with the flag
 * choosing the direction.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;

import java.util.Comparator;

/**
 * @describe 时间字符串排序
 */

public class TimeStringSortClass implements Comparator<DynamicCommentBean> {

    private boolean ascending = true;// 为 true 时按时间字符串倒序排列

    public TimeStringSortClass(boolean ascending) {
        this.ascending = ascending;
    }

    @Override
    public int compare(DynamicCommentBean object1, DynamicCommentBean object2) {
        if (ascending) {// 此处改变正序和倒序
            // Swapping the arguments is what reverses the natural order of the created_at values.
            return object2.getCreated_at().compareTo(object1.getCreated_at());// 降序
        } else {
            return object1.getCreated_at().compareTo(object2.getCreated_at());// 升序
        }
    }

    /**
     * Leaves the flag at its default of true, so it sorts the same way as passing true.
     */
    public TimeStringSortClass() {}

}

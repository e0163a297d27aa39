package com.evratix.thinksnsplus.modules.report;

/**
 * @Describe
 * 动态 feeds
 * 评论 comments
 * 用户 users
 * 圈子 groups
 * 商品 mall_commodities
 * 知识库  knowledge
 * 知识库章节 knowledge_chapters
 * 资讯  infos
 * 活动  events
 * 话题 themes
 * 问答 wendas
 * 问答回答 question-answers
 */

public enum ReportType {
    DYNAMIC("feeds"),
    COMMENT("comments"),
    USER("users"),
    CIRCLE("groups"),
    GOODS("mall_commodities"),
    KNOWLEDGE("knowledge"),
    CHAPTER("knowledge_chapters"),
    INFO("infos"),
    ACTIVITY("events"),
    THEME("themes"),
    QA("wendas"),
    QA_ANSWER("question-answers");

    /**
     * Resource path segment from the table above; enum constants are shared, so assigning it
     * changes every use.
     */
    public String path;

    ReportType(String path) {
        this.path = path;
    }
}

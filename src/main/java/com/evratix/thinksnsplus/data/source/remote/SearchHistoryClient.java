package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.SearchDataBean;
import com.evratix.thinksnsplus.data.beans.SearchHotBean;

import java.util.List;

import retrofit2.http.GET;
import rx.Observable;

/**
 * @Describe 搜索页接口
 */
public interface SearchHistoryClient {

    /**
     * 热门问答搜索
     */
    @GET("api/v2/search/hot-asks")
    Observable<List<SearchHotBean>> getAsk();

    /**
     * 搜索框提示数据
     */
    @GET("api/v2/search/hints")
    Observable<SearchDataBean> getSearchList();
}

package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.qz.FourDataBean;
import com.evratix.thinksnsplus.data.beans.qz.RecommendBean;

import java.util.List;

import retrofit2.http.GET;
import rx.Observable;

/**
 * @Describe 推荐页接口
 */
public interface RecommendClient {

    /**
     * 推荐页轮播图
     */
    @GET("api/v2/recommends/banners")
    Observable<List<RecommendBean>> getBannerList();

    /**
     * 推荐页四宫格入口
     */
    @GET("api/v2/recommends/entries")
    Observable<List<FourDataBean>> getFourDataList();
}

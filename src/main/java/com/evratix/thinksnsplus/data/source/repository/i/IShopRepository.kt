package com.evratix.thinksnsplus.data.source.repository.i

import com.evratix.baseproject.base.TSListFragment
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderCountBean
import com.evratix.thinksnsplus.data.beans.shop.LotteryActivityDetailBean
import com.evratix.thinksnsplus.data.beans.shop.LotteryStatusBean
import com.evratix.thinksnsplus.data.beans.shop.NewestLotteryDanMuBean
import com.evratix.thinksnsplus.data.beans.shop.SendExpressBean
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.data.beans.shop.request.CreatOrderRequestBean
import kotlin.annotation.AnnotationRetention
import rx.Observable

/**
 * @Describe 商店仓库接口
 */
interface IShopRepository {

    /**
     * These constants feed the default arguments below, so changing a value silently changes what
     * callers get when they omit those arguments. getMyOrderList defaults to ROLE_USER,
     * USER_TRASHED_WITHOUT for both user_trashed and shop_trashed, PAY_STATUS_SUCCESS and
     * DATE_KEY_CREATED_AT. getGoodsList defaults liked to GOODS_LIKE_TYPE_CHECK. The payment
     * statuses are strings "0" through "4", not numbers. Compare them with string equality; an Int
     * 2 never equals PAY_STATUS_SUCCESS. The COMMENTED_* values, by contrast, are Ints, matching
     * the Int commented parameter of getMyOrderList. The ORDER_TYPE_* strings are page types:
     * "send" marks shipped orders and "all" marks every order. The USER_TRASHED_* values choose
     * whether soft-deleted rows are excluded ("without"), included ("with"), or returned alone
     * ("only"). Because these are const vals, their values are inlined into the code that uses
     * them. Callers compiled separately keep the old value until they are rebuilt.
     */
    companion object {
        //已提交审核
        const val COMMENTED_OK = 1
        //未提交审核
        const val COMMENTED_NULL = 0
        //付款状态  未付款
        const val PAY_STATUS_UNPAY = "0"
        //付款状态  待支付
        const val PAY_STATUS_WAIT = "1"
        //付款状态  付款成功
        const val PAY_STATUS_SUCCESS = "2"
        //付款状态  订单超时
        const val PAY_STATUS_TIMEOUT = "3"
        //付款状态  已取消
        const val PAY_STATUS_CANCELED = "4"

        //用户角色 管理员
        const val ROLE_ADMIN = "admin"
        //用户角色 用户
        const val ROLE_USER = "user"
        //用户角色 店家
        const val ROLE_SHOPKEEPER = "shopkeeper"

        //订单页面类型	待支付
        const val ORDER_TYPE_UNPAID = "unpaid"
        //订单页面类型	已发货
        const val ORDER_TYPE_SHIPPED = "send"
        //订单页面类型	已完成
        const val ORDER_TYPE_FINISH = "finish"
        //订单页面类型	维权中
        const val ORDER_TYPE_REFUND = "refund"
        //订单页面类型	全部
        const val ORDER_TYPE_ALL = "all"

        // 默认不包含软删除的数据
        const val USER_TRASHED_WITHOUT = "without"
        // 包含软删除的数据
        const val USER_TRASHED_WITH = "with"
        // 只包含删除的数据
        const val USER_TRASHED_ONLY = "only"

        // 日期类型 : 创建时间(默认)
        const val DATE_KEY_CREATED_AT = "created_at"
        // 日期类型 : 修改时间
        const val DATE_KEY_UPDATED_AT = "updated_at"
        // 日期类型 : 支付时间
        const val DATE_KEY_PAID_AT = "paid_at"

        // 收藏的直播
        const val GOODS_LIKE_TYPE_CHECK = "check"
        // 只收藏直播
        const val GOODS_LIKE_TYPE_ONLY = "only"
    }

    /**
     * 获取订单页列表 type 类别
     * */
    @Retention(AnnotationRetention.SOURCE)
    annotation class OrderListPageType

    /**
     * 获取某件商品曾经支付过的列表
     * */
    fun getGoodsOrderSubtitles(goodsId: Long): Observable<MutableList<UserInfoBean>>
    /**
     * 获取商品列表
     * type string 类型 member（会员，非软删除）
     * limit int 数量
     * offset int 偏移量
     * order string 排序 desc|asc
     * [category_id] int 分类id才支持	缺省就是全部分类	分类的id（添加到分类的直播才会有结果）
        min_price int 最小钱数（单位：分）
        max_price int 最大钱数（单位：分）
        min_score int 最小积分
        max_score int 最大积分
        has_freight int 是否需要计算费用	不传就是全部直播，	1:是	0:否
     * */
    fun getGoodsList(user_id: Long? = null, // 当前用户ID,可得出是否收藏了
                     category_id: Long? = null,
                     trashed: String? = null,
                     keyword: String? = null, // 关键字
                     liked: String? = GOODS_LIKE_TYPE_CHECK,
                     offset: Int? = null,
                     limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE,
                     order: String? = "topped_at desc, updated_at desc",
                     min_price: Int? = null,
                     max_price: Int? = null,
                     min_score: Int? = null,
                     max_score: Int? = null,
                     has_freight: Int? = null,
                     with: String? = "brands",
                     brand_id: Int? = null,
                     type: String? = "member",
                     ids: MutableList<Long>? = null
    ): Observable<MutableList<GoodsBean>>

    /**
     * 通过id获取商品详细
     *
     * @param commodity_id 要求商品id
     * @param pushId if>0 则通过商品id和该id 获取运营商品信息
     * */
    fun getGoodsById(commodity_id: String, pushId: Long? = null): Observable<GoodsBean>

    /**
     * 通过id集合获取商品抽奖状态
     *
     * @param ids 要求商品id集合
     * */
    fun findLotteryStatusByCommodityId(ids: MutableList<Long>): Observable<MutableList<LotteryStatusBean>>

    /**
     * 获取抽奖页面弹幕
     *
     * @param lotteryActivityId 获奖活动id
     * @param limit 数量
     * @param offset 偏移
     * @param has_luck 是否只自带中奖用户
     * @param has_buy 是否购买商品的用户
     * */
    fun getLotteryDanMuList(lotteryActivityId: Long,
                            offset: Int?,
                            limit: Int?,
                            has_luck: Int? = null,
                            has_buy: Int? = null
    ): Observable<MutableList<NewestLotteryDanMuBean>>

    /**
     * 支付成功 弹幕数据埋点
     * 是没有响应的，所以没有返回参数，请注意！
     *
     * @param lotteryActivityId 抽奖活动id
     * */
    fun signUpLotteryActivity(lotteryActivityId: Long): Observable<Any>

    /**
     * 获取抽奖页详细信息
     * include 界面展示有用到 包括 0_count \ 60s_count \ 300s_count \ 900s_count \ 1800s_count \
     *                      3600s_count \ 86400s_count \ 43200s_count \ 21600s_count \ 10800s_count \ 7200s_count
     *
     * @param lotteryActivityId 抽奖id
     * @param refresh 是否刷新
     * */
    fun getLotteryActivityDetail(lotteryActivityId: Long, refresh: Int? = null): Observable<LotteryActivityDetailBean>

    /**
     * 获取商品分类
     *
     * */
    fun getGoodsCategories(): Observable<MutableList<GoodsCategoriesBean>>

    /**
     * 收藏某件商品
     *
     * @param id 商品id
     * */
    fun collectGoods(id: String): Observable<Any>

    /**
     * 取消收藏某件商品
     *
     * @param id 商品id
     * */
    fun uncollectGoods(id: String): Observable<Any>

    /**
     * 删除某一件商品 除非是管理员
     *
     * @param commodity_id 商品id
     * */
    fun deleteGoodsById(commodity_id: String): Observable<Any>

    /**
     * 创建一个订单
     * */
    fun createGoodsOrder(creatOrderRequestBean: CreatOrderRequestBean?): Observable<GoodsOrderBean>

    /**
     * 更新某个订单
     *
     * @param user_remark : 编辑订单用户备注
     * @param shop_remark 更新订单商家备注
     * @param user_deleted 订单
     *
     * */
    fun deleteGoddsOrderById(orderId: Long?, user_remark: String? = null, shop_remark: String? = null, user_deleted: Int? = null, shop_deleted: Int? = null, addressId: Int? = null): Observable<Any>

    /**
     * 获取某一订单详情
     *
     * @param orderId 订单Id
     * @param with 加载其他字段 shop_info商家信息 sub_orders商品分类订单信息 express_info 物流信息
     * */
    fun getGoddsOrderById(orderId: Long?, with: String? = null, noGroupBy: Int? = 1, sub_orders: Int? = 1): Observable<GoodsOrderBean>

    /**
     * 获取某一页订单列表
     *
     * @param role 角色 普通用户 店家 或者
     * @param user_id 用户Id
     * @param shopkeeper_id 店家Id
     * @param user_trashed : 是否显示用户 默认值为 without
     *
     * @param shop_trashed : 不传时默认是without，只有当用户为商户且user_id为空时才有效   是否显示商家默认值为 without
     * @param pay_status 支付状态 0未支付 2支付
     * @param commented : 订单评论, 是否评论 0 未评论 1 已评论
     * @param start_date : 起始时间   如 2018-02-08
     * @param end_date : 结束时间
     * @param date_key : 时间筛选字段 created_at 创建时间  updated_at 更新时间
     * @param after 截定
     * */
    fun getMyOrderList(
            role: String = IShopRepository.ROLE_USER,
            user_id: Long? = null,
            shopkeeper_id: String? = null,
            user_trashed: String? = IShopRepository.USER_TRASHED_WITHOUT,
            shop_trashed: String? = IShopRepository.USER_TRASHED_WITHOUT,
            pay_status: String? = IShopRepository.PAY_STATUS_SUCCESS,
            commented: Int? = null,
            start_date: String? = null,
            end_date: String? = null,
            date_key: String? = IShopRepository.DATE_KEY_CREATED_AT,
            after: Long?,
            limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE,
            with: String? = null,
            noGroupBy: Int? = 1,
            subOrders: Int? = 1
    ): Observable<MutableList<GoodsOrderBean>>


    /**
     * 数量接口
     * */
    fun getOrderCountData(): Observable<GoodsOrderCountBean>


    /**
     * 物品或服务提交后，查看订单
     * 接口描述 ：用户未刷新时查询订单详情 注意，少字段
     * */
    fun getMyPurchaseOrderList(type: String, after: Long?, limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE): Observable<MutableList<GoodsOrderBean>>

    /**
     * 更改商品
     *
     * @param sendGoodsDataBean 商品实体
     * */
    fun updateGoods(sendGoodsDataBean: SendGoodsDataBean): Observable<GoodsBean>

    /**
     * 创建商品
     *
     * @param sendGoodsDataBean 商品实体
     * */
    fun createGoods(sendGoodsDataBean: SendGoodsDataBean): Observable<GoodsBean>


    /**
     * 商品上下架接口
     *
     * @param id : 商品id
     * @param down : true 下架，false 为上架
     * */
    fun handleGoodsUpOrDown(id: Long, down: Boolean): Observable<Any>

    //    ========================================= 物流相关方法 ================================================

    /**
     * 获取某一页物流公司列表
     *
     * @param is_popular 是否热门
     * @param keyword 关键词
     * @param offset 返回数据集合的偏移量
     * @param page 页码
     * */
    fun getExpressCompanies(is_popular: Int? = null, keyword: String? = null, offset: Long? = null,
                            limit: Int? = TSListFragment.DEFAULT_PAGE_SIZE, order: String? = null, page: String? = null): Observable<MutableList<ExpressCompany>>

    /**
     * 获取某一个物流公司
     *
     * @param companyId 物流公司id
     * */
    fun getSingleExpressCompany(companyId: Long?): Observable<ExpressCompany>


    /**
     * 获取某一页订单物流列表
     *
     * @param orderId 订单id
     * */
    fun getExpressList(orderId: Long): Observable<MutableList<ExpressInfoBean>>

    /**
     * 获取某一个物流信息
     *
     * @param expressId 物流信息id
     * */
    fun getSingleExpress(expressId: Long): Observable<ExpressInfoBean>


    /**
     * 添加物流信息到订单
     *
     * @param sendExpressBean 上传物流消息
     * */
    fun addExpress(sendExpressBean: SendExpressBean): Observable<ExpressInfoBean>


    /**
     * 删除物流信息到订单
     *
     * @param expressId 物流信息id
     * */
    fun delExpress(expressId: Long?): Observable<Any>


    /**
     * 更改物流信息到订单
     *
     * @param expressId 物流信息id
     * */
    fun updExpress(
            expressId: Long?,
            companyId: Long? = null,
            number: String? = null,
            remark: String? = null
    ): Observable<ExpressInfoBean>

}

/*
 * Builds a vertical list whose header holds an image carousel and a four-column grid, then fills
 * both from two separate repository requests that initData starts. initView has to run first,
 * because initRecyclerView creates jgqAdapter, and setFourData and initItemClick reach it only
 * through a safe call, so before that they do nothing. The banner result goes to setupBanner,
 * which finds the carousel through the fragment's root view. The grid request fills the grid with
 * a single placeholder entry when it fails, so the grid is not left empty.
 */
package com.evratix.thinksnsplus.modules.home.qz

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.base.core.BaseCoreFragment
import com.evratix.thinksnsplus.data.beans.qz.FourDataBean
import com.evratix.thinksnsplus.data.beans.qz.Pic
import com.evratix.thinksnsplus.data.beans.qz.RecommendBean
import com.evratix.thinksnsplus.data.beans.qz.adapter.JGQAdapter
import com.evratix.thinksnsplus.data.beans.qz.adapter.RecommendAdapter
import com.evratix.thinksnsplus.data.source.repository.RecommendRepository
import com.evratix.thinksnsplus.modules.home.qz.component.DaggerRecommendFragmentComponent
import com.evratix.thinksnsplus.utils.BannerImageLoaderUtil
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.widget.IconTextView
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 *
 * 推荐
 *
 */
@Deprecated("废弃")
class RecommendFragment : BaseCoreFragment() {

    /**
     * Set by componentInject; being lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var mRecommendRepository: RecommendRepository
    /**
     * Created in initRecyclerView and shared as the list adapter that carries the header.
     */
    private var recommendAdapter: RecommendAdapter? = null
    /**
     * Created in initHeadView; null until then, so every use goes through a safe call.
     */
    private var jgqAdapter: JGQAdapter? = null
    private var page = 1

    /**
     * Builds the fragment component on top of the application-wide component and fills
     * mRecommendRepository, which both load methods need.
     */
    override fun componentInject() {
        DaggerRecommendFragmentComponent.builder()
            .setAppComponent(AppApplication.AppComponentHolder.getAppComponent())
            .build()
            .inject(this)
    }

    private fun loadBanner() {
        mRecommendRepository.fetchBanners()
            .subscribe(object : BaseSubscribeForV2<List<RecommendBean>>() {

                // The exception path only closes the loading state and logs, and it leaves the
                // carousel as it is.
                override fun onException(throwable: Throwable) {
                    super.onException(throwable)
                    dismissLoading()
                    Log.e("test", ",: onException: throwable：" + throwable.message)

                }

                override fun onFailure(message: String?, code: Int) {
                    super.onFailure(message, code)
                    Log.e("test", ",: 105: onFailure:message：$message" + "code：$code")
                    dismissLoading()
                }

                // An empty or null list makes setupBanner hide the carousel instead of starting
                // it.
                override fun onSuccess(recommendBeanListV2: List<RecommendBean>) {
                    Log.e("test", ",: 97: t$recommendBeanListV2")
                    dismissLoading()
                    setupBanner(recommendBeanListV2)

                }


            })
    }

    private fun loadFourData() {
        mRecommendRepository.fetchFourDataList()
            .subscribe(object : BaseSubscribeForV2<List<FourDataBean>>() {

                // On an exception, the grid contents are replaced by a single entry with a fixed
                // label and the literal picture URL "-1".
                override fun onException(throwable: Throwable) {
                    super.onException(throwable)
                    dismissLoading()

                    val data = ArrayList<FourDataBean>()
                    val fourDataBean = FourDataBean(
                        name = "接口Error", pic = Pic(url = "-1")
                    )
                    data.add(fourDataBean)
                    setFourData(data)
                    Log.e("test", ",: 获取金刚区数据onException: throwable：" + throwable.message)

                }

                // The failure path builds the same single placeholder but puts the code into the
                // name; for example, code 500 gives "接口500".
                override fun onFailure(message: String?, code: Int) {
                    super.onFailure(message, code)
                    Log.e("test", ",: 105: 获取金刚区数据onFailure:message：$message" + "code：$code")
                    dismissLoading()
                    val data = ArrayList<FourDataBean>()
                    val fourDataBean = FourDataBean(
                        name = "接口$code", pic = Pic(url = "-1")
                    )
                    data.add(fourDataBean)
                    setFourData(data)
                }

                override fun onSuccess(fourDataBeanListV2: List<FourDataBean>) {
                    Log.e("test", "获取金刚区数据: $fourDataBeanListV2")
                    dismissLoading()
                    setFourData(fourDataBeanListV2)
                }


            })
    }

    /**
     * Both lookups use view!!, so this must run only after the fragment's view exists, or it
     * throws.
     */
    private fun initRecyclerView() {
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recommendAdapter = RecommendAdapter()
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = recommendAdapter

        // The header is inflated with no parent, so it takes its layout parameters from wherever
        // the adapter places it.
        val headView = layoutInflater.inflate(
            R.layout.recommendhead_layout,
            null
        )

        initHeadView(headView)
        recommendAdapter?.addHeaderView(headView)
    }

    private fun initHeadView(view: View) {
        val tagView = view.findViewById<IconTextView>(R.id.icon_certify_text)
        tagView.setVisibility(View.VISIBLE)
        if (!TextUtils.isEmpty("11")) {
            tagView.setTextStr("官方")
        }
        tagView.setIconRes(ImageUtils.getVerifyResourceIdForText("org"))

        // The lookup runs on the header parameter, which shadows the fragment's view, so the grid
        // comes from the inflated header.
        val fourrecycle = view.findViewById<RecyclerView>(uni.UNI9208682.R.id.fourrecycle)
        // With 4 spans, eight entries fill two rows of four.
        fourrecycle.layoutManager =
            GridLayoutManager(activity, 4)

        // Starts with an empty list, and setFourData later replaces its contents.
        jgqAdapter = JGQAdapter(activity, ArrayList())
        fourrecycle.adapter = jgqAdapter
    }


    private fun setupBanner(advertListBean: List<RecommendBean>?) {
        val banner: Banner = view!!.findViewById(R.id.iv_circle_banner)
        // Visibility comes from the list: null or empty gives GONE and an early return, while 3
        // beans give VISIBLE and 3 image URLs.
        banner.visibility = if (!advertListBean.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (advertListBean.isNullOrEmpty()) return
        // Waits 4000 ms between slides.
        banner.setDelayTime(4000)
        banner.setShape(
            1,
            banner.resources.getDimensionPixelOffset(R.dimen.spacing_mid)
        )
        banner.setImageLoader(BannerImageLoaderUtil())
        val images: MutableList<String> =
            ArrayList(advertListBean.size)
        // One URL per bean, in list order, so the index passed on a click matches the bean with
        // the same position.
        for (bean in advertListBean) {
            images.add(bean.data.image)
        }
        banner.setImages(images)
        // 设置banner样式
        banner.setBannerStyle(1)
        banner.start()
        // getOrNull turns an out-of-range index into null instead of throwing.
        banner.setOnBannerListener { handleBanner(advertListBean.getOrNull(it)) }


    }

    private fun handleBanner(bean: RecommendBean?) {

    }

    override fun initView() {
        initRecyclerView()
    }

    /**
     * The two requests have no ordering between them, and each callback calls dismissLoading on
     * its own.
     */
    override fun initData() {
        super.initData()
        loadBanner()
        loadFourData()
        initItemClick()
    }

    private fun initItemClick() {
        jgqAdapter?.setOnItemClickListener { adapter, view, position ->
            val it = (adapter.data[position] as FourDataBean).address
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend
    }

    /**
     * setList replaces the whole adapter data, whether it holds real results or the one-entry
     * placeholder.
     */
    private fun setFourData(list: List<FourDataBean>?) {
        jgqAdapter?.setList(list)
    }

    companion object {

        /**
         * Stores the Int under the key "type" as a Serializable value.
         */
        @JvmStatic
        fun newInstance(type: Int): RecommendFragment {
            val fragment = RecommendFragment()
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}

package com.evratix.thinksnsplus.modules.shop.goods.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.modules.home.HomeFragment
import com.evratix.thinksnsplus.modules.shop.lottery.LotteryGoodsDetailActivity
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity
import java.util.Date
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import uni.UNI9208682.R

/**
 * Shows a shop web page inside an AgentWeb view and lets the page's JavaScript drive native
 * navigation through AndroidInterface.
 */
class GoodsWebFragment : Fragment() {
    /**
     * Stays null until onViewCreated builds it, so calls made earlier that go through the safe
     * calls do nothing.
     */
    var agentWeb: AgentWeb? = null
        private set

    /**
     * Set by markForReload and cleared by showTabbar, so the first tab-bar request that arrives
     * after a forced reload is dropped instead of applied.
     */
    var reloadPending = false
    private var hasWebToken = false
    private var loaded = false

    /**
     * Assigned by bindContainer during onCreateView, before onViewCreated uses it as the AgentWeb
     * parent; reading it earlier throws.
     */
    private lateinit var container: LinearLayout


    /**
     * Receives posts tagged event_login only while registered, which is between onViewCreated and
     * onDestroyView; on login it signals the main screen and reloads so the URL carries the new
     * token.
     */
    @Subscriber(tag = "event_login")
    fun loginChanged(isLogin: Boolean) {
        if (isLogin) {
            EventBus.getDefault().post(true, "event_to_main")
            reloadWebView()
        }
    }
    /**
     * Makes AndroidInterface reachable from page JavaScript as "android"; it needs agentWeb, so it
     * runs after the view is built.
     */
    fun addJsBridge() {
        agentWeb?.jsInterfaceHolder?.addJavaObject("android", AndroidInterface(agentWeb!!, this))
    }

     fun reloadWebView() {
        Log.e("test","0------,: 266: reloadWebViewPath------------")
        // Resumes the web lifecycle, then loads a freshly built URL; the appended time value makes
        // every reload URL different, and the same URL is also sent as the "shop" header.
        agentWeb?.webLifeCycle?.onResume()
        agentWeb?.urlLoader?.loadUrl(
            buildLoadUrl() + "&time=" + Date().time,
            buildExtraHeaders()
        )
    }

    /**
     * Non-http(s) links go to whatever app handles them, and returning true stops the WebView from
     * loading them itself; if no app exists it only logs. http and https links load in this same
     * WebView.
     */
    private val mWebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,request: WebResourceRequest  ): Boolean {
            val scheme = request.url.scheme
            if (scheme != "http" && scheme != "https") {
                try {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                } catch (e: ActivityNotFoundException) {
                    Log.e("tag_z", "no app for scheme: $scheme")
                }
                return true
            }
            view.loadUrl(request.url.toString())
            return true
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(com.evratix.thinksnsplus.R.layout.fragment_goods_home_web, container, false)
        // The inflated layout must contain ll_container, which becomes the web view's parent.
        bindContainer(view)
        return view
    }

    override fun onDestroyView() {
        // Destroys the web view and unregisters from EventBus, so loginChanged stops firing once
        // the view is gone.
        agentWeb?.webLifeCycle?.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hasWebToken = AppApplication.getWebTOKEN().isNotEmpty()
        EventBus.getDefault().register(this)
        val url = buildLoadUrl()
        // The token part of the url is left out of the log
        Log.e("tag_z", "load url : ${url.substringBefore("&tokenId=")}")

        // Fills the container with match-parent size (-1, -1), shows a progress indicator and the
        // custom error page, and go starts the first load without the extra headers.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(container, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(-1, 2)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebViewClient(mWebViewClient)
            .setMainFrameErrorView(com.evratix.thinksnsplus.R.layout.agentweb_error_page, -1)
            .createAgentWeb()
            .ready()
            .go(url)


        addJsBridge()
    }


    private fun buildLoadUrl(): String {
            // A non-empty BUNDLE_LOAD_URL argument gets the token query and goods id appended: "X"
            // becomes "X24&tokenId=T&id=5"; otherwise the fixed shop URL with no goods id is used.
            return  if (!arguments?.getString(BUNDLE_LOAD_URL).isNullOrEmpty()){
                arguments?.getString(BUNDLE_LOAD_URL) + buildTokenQuery() + buildGoodsIdQuery()
            }else{
                "https://shop.example/#/pages/index/index?sysHeight=" + buildTokenQuery()
            }
    }


    private fun buildTokenQuery(): String {
        val token = AppApplication.getWebTOKEN()
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // The status bar height is converted from px to dp: 72 px at density 3 gives "24&tokenId="
        // followed by the token.
        return "${SizeUtils.px2dp(statusBarHeight.toFloat())}&tokenId=${token}"
    }

    private fun buildGoodsIdQuery(): String {
        // Gives an empty string when no goods id argument exists, otherwise "&id=" plus the id.
        return if (arguments?.getString(GOODS_ID).isNullOrEmpty()) "" else "&id=${
            arguments?.getString(
                GOODS_ID
            )
        }"
    }

    private fun buildExtraHeaders(): MutableMap<String, String> {
        val headers = mutableMapOf<String, String>()
        headers["shop"] = buildLoadUrl()

        return headers
    }

    private fun sendStatusBarHeight() {
        Log.e("test", ",: 85: 开始传值")
        // Sends the raw pixel height, not dp, to the page's getStatusBarHeight function.
        agentWeb?.jsAccessEntrace?.quickCallJs("getStatusBarHeight", BarUtils.getStatusBarHeight().toString())
    }


    private fun bindContainer(view: View) {
        container = view.findViewById(R.id.ll_container)

    }

    fun markForReload() {
        // The flag is set before reloading so the reloaded page's first showTabbar call is
        // ignored.
        reloadPending = true
        reloadWebView()
    }

    companion object {
        const val GOODS_ID = "goods_id"
        const val BUNDLE_LOAD_URL = "bundle_load_url"

        /**
         * Arguments may be null, in which case buildLoadUrl falls back to the fixed shop URL.
         */
        fun newInstance(arguments: Bundle?): GoodsWebFragment {
            val fragment = GoodsWebFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Page JavaScript calls these methods through the "android" name; Android runs such calls on a
     * WebView background thread.
     */
    class AndroidInterface(val agentWeb: AgentWeb, val fragment: GoodsWebFragment) {


        @JavascriptInterface
        fun toLoadAppMoth(type: String) {
            // "1" opens coins, "2" goes back, "3" opens the goods home, "4" starts login, "6"
            // finishes the activity; any other code does nothing.
            when (type) {
                "1" -> fragment.context?.startActivity(
                    Intent(
                        fragment.context,
                        MineCoinsActivity::class.java
                    )
                )
                "2" -> if (fragment.getActivity() is GoodsHomeWebActivity) {
                    fragment.getActivity()?.finish()
                } else {
                    // Throws if this fragment is not nested in a parent fragment.
                    val parentSharding = fragment.requireParentFragment()
                    if (parentSharding is HomeFragment) {
                        parentSharding.showTabBar("1")
                        parentSharding.selectTab(3)
                    }
                }
                "3" -> fragment.context?.startActivity(Intent(fragment.context, GoodsHomeActivity::class.java))
                "4" -> fragment.goLogin()
                "6" -> fragment.getActivity()?.finish()
            }
        }
        /**
         * Only type "5" acts, opening the lottery detail; a goodsId that is not a number makes
         * toLong throw.
         */
        @JavascriptInterface
        fun toLoadAppMoth(type: String,goodsId:String) {
            if (type == "5") {
                fragment.context?.let {
                    LotteryGoodsDetailActivity.start(it, goodsId.toLong())
                }
            }
            Log.e("test",",: 84: 我收到方法了---type："+type + "goodsId:" + goodsId)

        }
        @JavascriptInterface
        fun showTabbar(type: String) {
            // Ignored when hosted by GoodsHomeWebActivity, and applied only when the parent is
            // HomeFragment.
            if (!(fragment.getActivity() is GoodsHomeWebActivity)) {
                val parentSharding = fragment.requireParentFragment()

                if (parentSharding is HomeFragment) {
                    if (fragment.reloadPending) {
                        fragment.reloadPending = false
                    } else {
                        parentSharding.showTabBar(type)
                    }
                }
            }
        }

    }

    private fun goLogin() {
        val intent = Intent()
        // Opens login by class name with the tourist-login flag set.
        intent.setClassName(requireContext(), "com.evratix.thinksnsplus.modules.login.LoginActivity")
        intent.putExtra("bundle_tourist_login", true)
        if (requireActivity() != null) {
            requireContext().startActivity(intent)
        }
    }
}

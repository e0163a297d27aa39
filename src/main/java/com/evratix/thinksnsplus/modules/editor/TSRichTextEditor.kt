/*
 * Hosts a rich-text editor and previewer in a com.tencent.smtt WebView. HTML pages come from the
 * www assets, native code pushes data into page script through exec, and page script calls back
 * through the TSAndroid4JsInterface bridge registered as launcher. Calls made through exec before
 * onPageFinished sets isReady are re-posted every 20 ms until the page is ready, so callers may
 * issue them right after starting a load. TSEditorWebViewClient sends link clicks to
 * CustomWEBActivity, can serve app-domain images through Glide's cache, and maps tspre-prefixed
 * URLs to files on shared storage. The companion builds preview HTML around stored content and
 * keeps chapter text and a bitmap in shared preferences.
 */
package com.evratix.thinksnsplus.modules.editor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.annotation.RequiresApi
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.MimeTypeMap
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.evratix.baseproject.config.ApiConfig
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.eidtor.EditorSizeBean
import com.evratix.thinksnsplus.data.beans.eidtor.TopicAndAtBean
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterImages
import com.evratix.thinksnsplus.modules.gallery.GalleryActivity
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder
import java.util.Date

@SuppressLint("SetJavaScriptEnabled", "addJavascriptInterface")
class TSRichTextEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.webViewStyle) : WebView(context, attrs, defStyleAttr) {

    /**
     * Told about every finished page load and about load errors; set through
     * setAfterInitialLoadListener.
     */
    private var mAfterInitialLoadListener: AfterInitialLoadListener? = null

    /**
     * Only the two-argument constructor uses this. The init block always registers the bridge
     * under the fixed name launcher, which is the name addImageClickListener's script calls as
     * window.launcher.
     */
    private var mInterfaceName: String = "launcher"
    /**
     * Flipped to true by onPageFinished and never set back to false in this class; exec checks it
     * to decide between running script now and re-posting.
     */
    private var isReady = false
    private var mOnTopicAndAtListener: OnTopicAndAtListener? = null
    private var mOnChooseAudioItemClickListener: OnChooseAudioItemClickListener? = null
    private var mOnChooseVideoItemClickListener: OnChooseVideoItemClickListener? = null
    private var mOnImageHandleListener: OnImageHandleListener? = null
    private var mOnDataCompletedCallBackLisenter: OnDataCompletedCallBackLisenter? = null
    private val contentLength: Long = 0
    /**
     * Decides whether TSEditorWebViewClient answers image requests from Glide; only the
     * constructor that takes enableGlideCache changes it.
     */
    private var enableGlideCache: Boolean = false
    /**
     * This getter and the setter below use the same field as setOnDataCompletedCallBackLisenter;
     * only the setter below accepts null, which detaches the listener.
     */
    fun getMOnDataCompletedCallBackLisenter(): OnDataCompletedCallBackLisenter? {
        return mOnDataCompletedCallBackLisenter
    }

    fun setMOnDataCompletedCallBackLisenter(mOnDataCompletedCallBackLisenter: OnDataCompletedCallBackLisenter?) {
        this.mOnDataCompletedCallBackLisenter = mOnDataCompletedCallBackLisenter
    }

    /**
     * Calls the primary constructor with defStyleAttr 0 instead of the WebView style, then
     * registers a second bridge instance under interfaceName, in addition to the launcher one from
     * init.
     */
    constructor(context: Context, interfaceName: String) : this(context, null, 0) {

        this.mInterfaceName = interfaceName
        addJavascriptInterface(TSAndroid4JsInterface(), mInterfaceName)

    }

    /**
     * Runs after init, so the client that init created with caching off is swapped for one built
     * with the given flag; without this line the flag would not affect requests.
     */
    constructor(context: Context, enableGlideCache: Boolean = false, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.webViewStyle) : this(context, attrs, defStyleAttr) {
        this.enableGlideCache = enableGlideCache
        webViewClient = createWebViewClient(enableGlideCache)
    }

    companion object {
        const val USE_LOCAL_JS_CSS = true
        /**
         * Same steps as loadEditorHtml, but typed for TSRichTextEditor, whose settings and loading
         * go through the com.tencent.smtt WebView rather than the platform one.
         */
        private fun renderEditorHtml(view: TSRichTextEditor,
                                     data: String,
                                     cssPath: String,
                                     jsFile: String,
                                     backgroundColor: String? = "#ffffff"
        ) {
            val content = StringBuilder()
            // linkCss holds the meta tags, the stylesheet link and an inline style; jsStr is the
            // script tag, which buildHtml places after the content div, so the content is parsed
            // before the script runs.
            val (linkCss, jsStr) = buildHeadAndScripts(cssPath, jsFile, backgroundColor)
            content.append(linkCss)
            view.settings.allowFileAccess = true
            val html = buildHtml(content.toString(), data, jsStr)
            // With getAssetPath returning an empty string, relative paths such as preview.css
            // resolve against this base URL inside the app's www asset folder.
            val baseUrl = getBaseUrl()
            view.loadDataWithBaseURL(baseUrl,
                    html,
                    "text/html",
                    "UTF-8",
                    null)
        }

        /**
         * Captures the full page. The bitmap gets the scroll-range size, and the canvas is scaled
         * from content size to that range: a 1080 by 4000 range over 360 by 1333 content scales
         * both axes by about 3. When the X5 extension is absent, it returns a bundled default
         * image and drops the blank bitmap.
         */
        fun snapshot(webView: WebView): Bitmap? {
            val width = webView.computeHorizontalScrollRange()
            val height = webView.computeVerticalScrollRange()
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.scale(width.toFloat() / webView.contentWidth, height.toFloat() /
                    webView.contentHeight)
            val x5WebViewExtension = webView.x5WebViewExtension
            return if (x5WebViewExtension != null) {
                x5WebViewExtension.snapshotWholePage(canvas, false, false)
                bitmap
            } else {
                BitmapFactory.decodeResource(webView.resources, R.mipmap.default_share_wixin_mini)
            }
        }

        /**
         * Removes both keys written by saveChapterData and saveChapterBitmap.
         */
        fun clearChapterData(context: Context) {
            SharePreferenceUtils.remove(context, BUNDLE_CONTENT_DATA)
            SharePreferenceUtils.remove(context, BUNDLE_CONTENT_BITMAP)
        }

        fun getChapterData(context: Context): String? {
            return SharePreferenceUtils.getString(context, BUNDLE_CONTENT_DATA)
        }

        /**
         * Returns an empty array rather than null when no bitmap is stored, so callers test the
         * size instead of null.
         */
        fun getChapterBitmap(context: Context): ByteArray {
            return SharePreferenceUtils.getBytes(context, BUNDLE_CONTENT_BITMAP) ?: byteArrayOf()
        }

        /**
         * Builds the page for a platform WebView: head tags and the stylesheet from cssPath, data
         * inside the editor div, then the jsFile script, all loaded as UTF-8 HTML with the asset
         * base URL.
         */
        fun loadEditorHtml(view: android.webkit.WebView,
                           data: String,
                           cssPath: String,
                           jsFile: String,
                           backgroundColor: String? = "#ffffff"
        ) {
            val content = StringBuilder()
            val (linkCss, jsStr) = buildHeadAndScripts(cssPath, jsFile, backgroundColor)
            content.append(linkCss)
            view.settings.allowFileAccess = true
            val html = buildHtml(content.toString(), data, jsStr)
            val baseUrl = getBaseUrl()
            view.loadDataWithBaseURL(baseUrl,
                    html,
                    "text/html",
                    "UTF-8",
                    null)
        }

        /**
         * A null value is stored as an empty string.
         */
        fun saveChapterData(context: Context, data: String?) {
            SharePreferenceUtils.saveString(context, BUNDLE_CONTENT_DATA, data ?: "")

        }

        fun saveChapterBitmap(context: Context, data: ByteArray) {
            SharePreferenceUtils.saveBytes(context, BUNDLE_CONTENT_BITMAP, data)
        }

        /**
         * Renders data with preview.css and preview.js from the asset folder, in the given
         * background color.
         */
        fun loadPreview(view: TSRichTextEditor,
                        data: String,
                        backgroundColor: String? = "#ffffff") {
            val time = Date().time % 3600
            renderEditorHtml(view, data, getAssetPath() + "preview.css", getAssetPath() + "preview.js", backgroundColor)

        }

        /**
         * Shared preference keys used by the chapter save, get and clear helpers.
         */
        const val BUNDLE_CONTENT_BITMAP = "bundle_chapter_bitmap"
        const val BUNDLE_CONTENT_DATA = "bundle_chapter_data"
        fun getAssetPath(): String {
            return ""
        }

        /**
         * data is inserted as-is inside div.ql-editor, so it must already be HTML markup; any text
         * it holds is parsed as tags by the page.
         */
        private fun buildHtml(linkCss: String, data: String, jsStr: String): String {
            return "<!DOCTYPE html>" +
                    "<html lang=\"zh-CN\">" +
                    "<head>$linkCss</head>" +
                    "<body class=\"ql-snow\">" +
                    "<div class=\"ql-editor\">" + data + "</div>" +
                    "$jsStr" +
                    "</body>" +
                    "</html>"
        }

        /**
         * backgroundColor is written into the :root custom property --background-color: #000000
         * gives --background-color: #000000;, and a null value is templated as the text null. The
         * inline rules hide the video download button and widen the video control panel by 40px
         * inside a clipped enclosure.
         */
        private fun buildHeadAndScripts(cssPath: String, jsFile: String, backgroundColor: String? = "#ffffff"): Pair<String, String> {
            val link = "<meta charset=\"UTF-8\" /><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"/><meta http-equiv=\"X-UA-Compatible\" content=\"ie=edge\" /><link rel=\"stylesheet\" href=\"" + cssPath + "\" type=\"text/css\">" + "" +
                    "<style type=\"text/css\">\n" +
                    "            video::-internal-media-controls-download-button {\n" +
                    "                display:none;\n" +
                    "            }\n" +
                    "            video::-webkit-media-controls-enclosure {\n" +
                    "                overflow:hidden;\n" +
                    "            }\n" +
                    "            video::-webkit-media-controls-panel {\n" +
                    "                width: calc(100% + 40px);\n" +
                    "            }\n" +
                    "          :root {\n" +
                    "            --background-color: $backgroundColor;\n" +
                    "        }" +
                    "        </style>" +
                    ""
            val jsStr = "<script type=\"text/javascript\" src = \"" + jsFile + "\" /></script>"
            return Pair(link, jsStr)
        }

        private fun getBaseUrl(): String? {
            return "file:///android_asset/www/"
        }

    }

    /**
     * Every instance gets the launcher bridge and a first client, built while enableGlideCache is
     * still false.
     */
    init {
        addJavascriptInterface(TSAndroid4JsInterface(), "launcher")
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        webViewClient = createWebViewClient(enableGlideCache)
        webChromeClient = WebChromeClient()
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true // 开启
        settings.defaultTextEncodingName = "UTF-8"
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        // Pages may read local files, but script running from file URLs gets no access to other
        // file or cross-origin content.
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowUniversalAccessFromFileURLs(false)
        settings.javaScriptCanOpenWindowsAutomatically = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setWebContentsDebuggingEnabled(false)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A process-wide switch that lets platform WebViews draw the whole document, not only
            // the visible part, when drawn to a canvas.
            android.webkit.WebView.enableSlowWholeDocumentDraw();
        }


    }

    fun createWebViewClient(enableGlideCache: Boolean): TSEditorWebViewClient {

        return TSEditorWebViewClient(enableGlideCache);
    }

    /**
     * Handles navigation, image and local-file requests, and load callbacks for the editor.
     * glideCacheEnabled is fixed per instance, so changing caching means installing a new client.
     */
    inner class TSEditorWebViewClient(private val glideCacheEnabled: Boolean) : WebViewClient() {
        /**
         * From Lollipop on, decodes the URL first. Theme and home-page file links are swallowed,
         * other non-http URLs load in this view, and http or https links open in CustomWEBActivity
         * instead. A decoding failure or an older platform returns true, so nothing loads.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                var urlStr: String
                try {
                    urlStr = URLDecoder.decode(request?.url.toString(), "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    return true
                }
                if (urlStr.contains("file:///pages/theme/") || urlStr.contains("file:///mine/homePage/")) return true
                if (!urlStr.startsWith("http")) {
                    return false
                }
                onWebNetLinkClicked(urlStr)
                return true
            }
            return true
        }

        /**
         * Older-signature callback: a URL that decodes is allowed to load here, and only a
         * decoding failure blocks it.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val urlStr: String
            try {
                urlStr = URLDecoder.decode(url, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                return true
            }
            LogUtils.d("decode1", urlStr)
            return false
        }


        /**
         * Called for each resource the page requests. The Glide get() calls below block the
         * calling thread until Glide finishes. Image requests go through Glide when caching is on,
         * tspre-prefixed URLs are served from shared storage, and everything else gets the default
         * response.
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            var bitmap: Bitmap? = null
            // Images are recognized by an Accept header containing image, not by the URL's
            // extension, so an image requested without such a header takes the default path.
            val header: String? = request?.requestHeaders?.get("Accept")
            if (glideCacheEnabled && header?.contains("image") == true) {
                var imgUrl = request?.url?.toString() ?: ""
                LogUtils.d("web img url: $imgUrl")
                var width: Int
                // Only app-domain images are resized and cached; others get the default handling.
                // The width is 85% of the screen: 1080 px gives 918 and the suffix
                // ?rule=w_918,q_80, unless the URL already carries ?rule=w_.
                if (imgUrl.startsWith(ApiConfig.APP_DOMAIN)) {
                    width = (DeviceUtils.getScreenWidth(context) * 0.85F).toInt()
                    if (!imgUrl.contains("?rule=w_")) {
                        imgUrl += "?rule=w_$width,q_80"
                    }
                } else {
                    return super.shouldInterceptRequest(view, request)
                }
                try {
                    // This first attempt reads only Glide's memory and disk caches and fails
                    // without touching the network; the exception is only logged, so the network
                    // load below can still run.
                    bitmap = Glide.with(context)
                            .asBitmap()
                            .load(imgUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false)
                            .onlyRetrieveFromCache(true)
                            .submit().get()
                } catch (e: Exception) {

                    try {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return super.shouldInterceptRequest(view, request)
                    }
                }
                try {
                    if (bitmap == null) {
                        LogUtils.d("sync load img")
                        // On a cache miss, loads over the network and blocks until the load
                        // finishes or fails; a failure gives null.
                        bitmap = asyncLoadWebImage(imgUrl)
                    }
                    if (bitmap == null) {
                        return super.shouldInterceptRequest(view, request)
                    }
                    val baos = ByteArrayOutputStream()
                    // Re-encodes as PNG, so the response type is image/png whatever the source
                    // format was; the whole encoded image is held in memory.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)//参数100表示不压缩
                    val bais = ByteArrayInputStream(baos.toByteArray())//把压缩后的数据baos存放到ByteArrayInputStream中
                    return WebResourceResponse("image/png", "UTF-8", bais)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return super.shouldInterceptRequest(view, request)
                }
            } else {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request?.url.toString().startsWith("https://tspre")) {
                    var relUrl = request?.url.toString().replace("https://tspre", "")
                    val assets = "file://" + Uri.parse(relUrl).path
                    try {
                        // Only files on the shared storage, where picked photos and videos are, reach the page.
                        if (!File(Uri.parse(relUrl).path ?: "").canonicalPath.startsWith(Environment.getExternalStorageDirectory().canonicalPath + File.separator)) {
                            return super.shouldInterceptRequest(view, request)
                        }
                        // Reads the whole file into memory through a file URL connection. The MIME
                        // type comes from the extension (a.jpg gives image/jpeg) and is null for
                        // an unknown extension.
                        val url = URL(assets)
                        val conn = url.openConnection()
                        val open = ByteArrayInputStream(conn.getInputStream().use { it.readBytes() })

                        val response = WebResourceResponse(
                                MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap
                                        .getFileExtensionFromUrl(relUrl)),
                                "UTF-8", open)
                        try {
                            // Closing a ByteArrayInputStream has no effect, so the response can
                            // still read its bytes afterwards.
                            open?.close()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        return response
                    } catch (e: IOException) {
                        // A missing or unreadable file falls through to the default response.
                        e.printStackTrace()
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }
        }

        /**
         * Forwards errors to the load listener, whose default onLoadError does nothing.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            mAfterInitialLoadListener?.onLoadError(error)
        }

        /**
         * Fires on every finished page load, not only the first. From here on, exec runs script at
         * once instead of re-posting.
         */
        override fun onPageFinished(view: WebView, url: String) {
            LogUtils.d("load", "after onPageFinished")
            isReady = true
            mAfterInitialLoadListener?.onAfterInitialLoad(isReady)
        }
    }

    /**
     * Starts one load into a target that only logs, then runs a separate bitmap load and blocks on
     * it; any failure, interruption included, yields null. The application context keeps both
     * loads from being tied to this view's lifecycle.
     */
    private fun asyncLoadWebImage(imgUrl: String): Bitmap? {
        Glide.with(context.applicationContext)
                .load(imgUrl)
                .into(object : CustomTarget<Drawable>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                        LogUtils.i("glide load web img onLoadCleared: $imgUrl ")
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        LogUtils.i("glide load web img onResourceReady: $imgUrl ")
                    }
                })
        var bitmap: Bitmap?
        try {
            bitmap = Glide.with(context.applicationContext)
                    .asBitmap()
                    .load(imgUrl)
                    .submit()
                    .get()
        } catch (e: Exception) {
            bitmap = null
        }
        return bitmap
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

    }

    /**
     * Bridge called by page script as window.launcher. Each method forwards to the matching
     * listener and does nothing while that listener is unset. Calls come from the WebView's script
     * bridge rather than from Android UI events, so listeners should not assume the main thread.
     */
    inner class TSAndroid4JsInterface {

        @JavascriptInterface
        fun chooseAudio() {
            this@TSRichTextEditor.mOnChooseAudioItemClickListener?.onAudioChooseItemClick()
        }

        @JavascriptInterface
        fun chooseImage() {
            this@TSRichTextEditor.mOnImageHandleListener?.onImageChooseItemClick()
        }

        @JavascriptInterface
        fun chooseVideo() {
            this@TSRichTextEditor.mOnChooseVideoItemClickListener?.onVideoChooseItemClick()
        }

        @JavascriptInterface
        fun removeImage(data: String?) {
            // data is the page's string for the image, passed through without parsing.
            this@TSRichTextEditor.mOnImageHandleListener?.removeImage(data)
        }

        @JavascriptInterface
        fun reinsertImage(data: String?) {
            this@TSRichTextEditor.mOnImageHandleListener?.reinsertImage(data)
        }

        @JavascriptInterface
        fun reuploadImage(picId: String?) {
            this@TSRichTextEditor.mOnImageHandleListener?.onImageReUploadClick(picId)
        }

        @JavascriptInterface
        fun removeVideo(data: String?) {
            this@TSRichTextEditor.mOnChooseVideoItemClickListener?.removeVideo(data)
        }

        @JavascriptInterface
        fun reinsertVideo(data: String?) {
            this@TSRichTextEditor.mOnChooseVideoItemClickListener?.reinsertVideo(data)
        }

        @JavascriptInterface
        fun reuploadVideo(videoId: String?) {
            this@TSRichTextEditor.mOnChooseVideoItemClickListener?.onVideoReUploadClick(videoId)
        }

        /**
         * Parses data as an EditorSizeBean only when a listener is set; null data is ignored, and
         * malformed JSON makes Gson throw.
         */
        @JavascriptInterface
        fun docReady(data: String?) {
            if (data == null) return
            mOnDataCompletedCallBackLisenter?.let {
                val fromJson = Gson().fromJson(data, EditorSizeBean::class.java)
                mOnDataCompletedCallBackLisenter?.onWebViewDocReadyCallBack(fromJson)
            }

        }

        @JavascriptInterface
        fun setDocSize(data: String?) {
            if (data == null) return
            mOnDataCompletedCallBackLisenter?.let {
                // Same parsing as docReady, reported through onWebViewsetDocSizeCallBack.
                val fromJson = Gson().fromJson(data, EditorSizeBean::class.java)
                mOnDataCompletedCallBackLisenter?.onWebViewsetDocSizeCallBack(fromJson)
            }

        }

        @JavascriptInterface
        fun sendContentHTML(str: String?) {
            // Passes the page's content string through unchanged, null included.
            mOnDataCompletedCallBackLisenter?.onDataCompletedCallBack(str)
        }

        @JavascriptInterface
        fun showLog(data: String?) {
            LogUtils.d("web", data)
        }

        @JavascriptInterface
        fun clickImage(jsonImages: String) {
            // Expects JSON with index and imageList, as built by addImageClickListener's script,
            // and opens the gallery at that index.
            val fromJson = Gson().fromJson(jsonImages, ChapterImages::class.java)
            GalleryActivity.startToGallery(context, fromJson.index, fromJson.imageList, null)
        }

        /**
         * 点击@我 或者 # 话题的回调
         */
        @JavascriptInterface
        fun clickAtTopic(jsonTopicOrAt: String?) {
            // Acts only when type is set. For topic, id goes through as a string; for at, it is
            // converted to a Long, so id must be present and, for at, numeric, or the call throws.
            // Other type values are ignored.
            val fromJson = Gson().fromJson(jsonTopicOrAt, TopicAndAtBean::class.java)
            fromJson.type?.apply {
                if (fromJson.type == "topic") {
                    mOnTopicAndAtListener?.onTopicClick(fromJson.id!!)
                }
                if (fromJson.type == "at") {
                    mOnTopicAndAtListener?.onUserClick(fromJson.id!!.toLong())
                }
            }
        }
    }

    /**
     * Runs script once the page is ready; before that, it re-posts itself on the view's handler.
     * The retry passes no delay, so only the first wait uses the given value and later waits are
     * 20 ms.
     */
    private fun exec(trigger: String, delay: Long = 20) {
        if (isReady) {
            this.load(trigger)
        } else {
            // Retry later until the page has finished loading.
            postDelayed({ exec(trigger) }, delay)
        }
    }


    private fun load(trigger: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, the script runs through evaluateJavascript and its result is
            // discarded; older platforms run the javascript: URL through loadUrl.
            evaluateJavascript(trigger) {
                // return type ( unescape , String )
            }
        } else {
            loadUrl(trigger)
        }
    }

    private fun onWebNetLinkClicked(onWebNetLinkClicked: String?) {
        // Ignores null or empty links; otherwise opens the decoded link in CustomWEBActivity with
        // an empty second argument.
        if (onWebNetLinkClicked == null || onWebNetLinkClicked.isEmpty()) {
            return
        }
        CustomWEBActivity.startToWebActivity(context, onWebNetLinkClicked,"")
    }

    /**
     * ------------ EDITOR HTML STATES ------------
     */

    fun focusEditor() {
        // Focuses only the native view; no script runs, unlike clearFocusEditor.
        requestFocus()
    }

    fun clearFocusEditor() {
        exec("javascript:RE.blurFocus();")
    }

    fun innerHTML(htmlStr: String) {
        exec("javascript:setContentReceiver(${Gson().toJson(htmlStr)});")
    }

    fun getResultWords(isPublish: Boolean) {
        // isPublish is inlined as the literal true or false.
        exec("javascript:RE.resultWords($isPublish);")
    }


    fun editorSubmitReceiver() {
        exec("javascript:editorSubmitReceiver();")
    }

    fun innerAt(atJson: String) {
        // atJson is JSON-encoded again as one string, so the page receives it as text, not as an
        // object.
        exec("javascript:atReceiver(${Gson().toJson(atJson)});")
    }

    fun innerTopics(topics: String) {
        exec("javascript:topicReceiver(${Gson().toJson(topics)});")
    }


    /**
     *-------------图片视频处理相关------------------
     */

    fun imageUrlReceiver(imageData: String) {
        // The image and video receivers all queue through exec, so preview, progress, result and
        // failure updates sent before the page is ready are delivered once it is.
        exec("javascript:imageUrlReceiver(${Gson().toJson(imageData)});")
    }

    fun imageProgressReceiver(imageData: String) {
        exec("javascript:imageProgressReceiver(${Gson().toJson(imageData)});")
    }

    fun imagePreviewReceiver(imageData: String) {
        exec("javascript:imagePreviewReceiver(${Gson().toJson(imageData)});")
    }

    fun imageFailedReceiver(imageId: String) {
        exec("javascript:imageFailedReceiver(${Gson().toJson(imageId)});")
    }


    /**
     *-------------视频处理相关------------------
     */

    fun videoPreviewReceiver(videoData: String) {
        exec("javascript:videoPreviewReceiver(${Gson().toJson(videoData)});")
    }

    fun videoProgressReceiver(videoData: String) {
        exec("javascript:videoProgressReceiver(${Gson().toJson(videoData)});")
    }

    fun videoUrlReceiver(videoData: String) {
        exec("javascript:videoUrlReceiver(${Gson().toJson(videoData)});")
    }

    fun videoFailedReceiver(videoId: String) {
        exec("javascript:videoFailedReceiver(${Gson().toJson(videoId)});")
    }

    /**
     * 给图片添加点击预览事件
     */
    fun addImageClickListener(view: TSRichTextEditor) {
        // Uses loadUrl directly rather than exec, so it runs at once and only images already in
        // the document get handlers. Each image's handler keeps its own index: clicking the third
        // of five images sends index 2 with all five entries, whose width and height come from
        // data-width and data-height, or 0.
        view.loadUrl(
                "javascript:(function(){ "
                        + "const imgList = document.getElementsByTagName(\"img\"); "
                        + "const list = Array.from(imgList);"
                        + "const arr = [];"
                        + "list.map(item => {"
                        + "arr.push({"
                        + "imgUrl: item.src,"
                        + "width: item.dataset.width ? item.dataset.width : 0,"
                        + "height: item.dataset.height ? item.dataset.height :0"
                        + "});"
                        + "});"
                        + "for (let i = 0; i < imgList.length; i++) {"
                        + "imgList[i].onclick = (function(index) {"
                        + "return function() {"
                        + "window.launcher.clickImage(JSON.stringify({index: index, imageList: arr}));"
                        + "};"
                        + "})(i);"
                        + "}"
                        + "})()")
    }

    fun setOnChooseImageItemClickListener(listener: OnImageHandleListener) {
        // Image choice, removal, reinsertion and reupload calls from the page all go to this one
        // listener.
        this.mOnImageHandleListener = listener

    }

    fun setOnChooseAudioItemClickListener(itemClickListener: OnChooseAudioItemClickListener) {
        mOnChooseAudioItemClickListener = itemClickListener
    }

    fun setOnChooseVidoItemClickListener(itemClickListener: OnChooseVideoItemClickListener) {
        mOnChooseVideoItemClickListener = itemClickListener
    }


    /******************
     * interface
     */
    interface OnChooseVideoItemClickListener {
        /**
         * 选择视频按钮点击
         */
        fun onVideoChooseItemClick()

        /**
         * 删除视频
         */
        fun removeVideo(videoObj: String?)

        /**
         * 恢复视频
         */
        fun reinsertVideo(videoObj: String?)

        /**
         * 重新上传
         */
        fun onVideoReUploadClick(videoObj: String?)
    }

    interface OnChooseAudioItemClickListener {

        fun onAudioChooseItemClick()

        fun onAudioReUploadClick(audio: String?)
    }

    /*
     *图片处理
     */
    interface OnImageHandleListener {
        /**
         * 选择图片按钮点击
         */
        fun onImageChooseItemClick()

        /**
         * 重新上传
         */
        fun onImageReUploadClick(imageObj: String?)

        /**
         * 删除图片
         */
        fun removeImage(imageObj: String?)

        /**
         * 恢复图片
         */
        fun reinsertImage(imageObj: String?)
    }

    fun setOnTopicAndAtClickListener(listener: OnTopicAndAtListener) {
        // Receives the topic and user clicks that clickAtTopic parses from the page.
        mOnTopicAndAtListener = listener
    }

    interface OnTopicAndAtListener {

        fun onUserClick(id: Long)

        fun onTopicClick(id: String)
    }

    fun setOnDataCompletedCallBackLisenter(l: OnDataCompletedCallBackLisenter) {
        mOnDataCompletedCallBackLisenter = l;
    }

    /**
     * get data from web
     */
    interface OnDataCompletedCallBackLisenter {
        /**
         * Default bodies let implementers override only the callbacks they need.
         */
        fun onDataCompletedCallBack(str: String?) {}
        fun onWebViewDocReadyCallBack(editorSizeBean: EditorSizeBean) {}
        fun onWebViewsetDocSizeCallBack(editorSizeBean: EditorSizeBean) {}
    }

    fun destryWeb() {
        // Detaches from the parent first, then blanks the page, disables script and drops the
        // clients before destroy; the instance cannot be used afterwards, and isReady stays true.
        if (this.parent is ViewGroup) run {
            (this.parent as ViewGroup).removeView(this);
        }
        this.loadUrl("about:blank")
        this.stopLoading()
        this.clearHistory()
        this.settings.javaScriptEnabled = false;
        this.removeAllViewsInLayout()
        this.removeAllViews()
        this.webChromeClient = null;
        this.webViewClient = null
        this.destroy()
    }

    fun setAfterInitialLoadListener(l: AfterInitialLoadListener) {
        mAfterInitialLoadListener = l
    }

    interface AfterInitialLoadListener {
        /**
         * Always receives true, since onPageFinished sets isReady before calling it.
         */
        fun onAfterInitialLoad(isReady: Boolean)

        fun onLoadError(error: WebResourceError?) {}
    }

    fun setSetupUrl() {

        // Reads the whole editor page from assets and loads it with the www asset base URL, so
        // relative paths in it resolve inside that folder. Readiness for exec then comes from
        // onPageFinished.
        val reader = BufferedReader(InputStreamReader(context.assets.open("www/index.html")))
        val data:String = reader.readText()
        loadDataWithBaseURL("file:///android_asset/www/", data, "text/html", "UTF-8", null);
        try {
            reader.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}

/*
 * Hosts the rich-text editor fragment. It passes the starting html and title in as fragment
 * arguments and forwards activity results to the fragment. The finished html and snapshot are
 * stored by TSRichTextEditor rather than placed in the result intent.
 */
package com.evratix.thinksnsplus.modules.editor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * 富文本编辑页：写好的 html 和截图存在本地（TSRichTextEditor.saveChapterData / saveChapterBitmap），
 * 以 RESULT_OK 返回
 */
class TSEditorActivity : TSActivity<TSEditorPresenter, TSEditorFragment>() {

    companion object {
        /**
         * @param content 已经写过的 html，没有为 null
         */
        fun startForResult(activity: Activity, requestCode: Int, content: String?, title: String) {
            // The intent's extras become the fragment's arguments in getFragment, so the keys used
            // here must be the fragment's BUNDLE_ constants.
            val intent = Intent(activity, TSEditorActivity::class.java)
            val bundle = Bundle()
            bundle.putString(TSEditorFragment.BUNDLE_CONTENT, content)
            bundle.putString(TSEditorFragment.BUNDLE_TITLE, title)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun componentInject() {
        DaggerTSEditorPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .tSEditorPresenterModule(TSEditorPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    /**
     * A null extras bundle gives the fragment null arguments, which it reads as no title and no
     * starting content.
     */
    override fun getFragment(): TSEditorFragment = TSEditorFragment.newInstance(intent.extras)

    /**
     * 选视频的页面以本页打开，结果交给编辑页
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }
}

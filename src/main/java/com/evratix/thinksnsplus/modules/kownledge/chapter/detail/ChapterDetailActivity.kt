/*
 * Opens a chapter's reading page. start packs the ChapterBean under the fragment's own key, the
 * activity hands its extras to ChapterDetailFragment, and componentInject wires the presenter with
 * that fragment as its view.
 */
package com.evratix.thinksnsplus.modules.kownledge.chapter.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean

/**
 * 章节详情
 */
class ChapterDetailActivity : TSActivity<ChapterDetailPresenter, ChapterDetailFragment>() {

    override fun componentInject() {
        // mContanierFragment is used as the view, so it must already exist when injection runs.
        DaggerChapterDetailComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .chapterDetailPresenterModule(ChapterDetailPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }

    override fun getFragment(): ChapterDetailFragment = ChapterDetailFragment.newInstance(intent.extras)

    companion object {
        @JvmStatic
        fun start(context: Context, chapterBean: ChapterBean) {
            val intent = Intent(context, ChapterDetailActivity::class.java)
            // Uses ChapterDetailFragment's own constant as the key, so the fragment reads the
            // chapter back under the same name.
            intent.putExtras(Bundle().apply { putParcelable(ChapterDetailFragment.BUNDLE_CHAPTER_DATA_KEY, chapterBean) })
            context.startActivity(intent)
        }
    }
}

/*
 * Dagger component that adds CommentReplyModule to the bindings exposed by AppComponent and
 * injects CommentReplyActivity.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment.reply

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppComponent
import com.evratix.thinksnsplus.base.InjectComponent
import dagger.Component

/**
 * FragmentScoped bindings are shared only within one built component instance.
 */
@FragmentScoped
@Component(dependencies = arrayOf(AppComponent::class), modules = arrayOf(CommentReplyModule::class))
interface CommentReplyComponent : InjectComponent<CommentReplyActivity>

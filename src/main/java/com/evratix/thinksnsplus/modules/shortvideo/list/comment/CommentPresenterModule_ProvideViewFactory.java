/*
 * Supplies the comment view held by a CommentPresenterModule to Dagger; both get and the static
 * provideView read it through the module's provideView.
 */
package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CommentPresenterModule_ProvideViewFactory implements Factory<CommentContract.View> {
    private final CommentPresenterModule module;

    public CommentPresenterModule_ProvideViewFactory(CommentPresenterModule module) {
        this.module = module;
    }

    @Override
    public CommentContract.View get() {
        return provideView(module);
    }

    public static CommentPresenterModule_ProvideViewFactory create(CommentPresenterModule module) {
        return new CommentPresenterModule_ProvideViewFactory(module);
    }

    public static CommentContract.View provideView(CommentPresenterModule instance) {
        // checkNotNullFromProvides fails on a null view, so the module must be built with a
        // non-null view.
        return Preconditions.checkNotNullFromProvides(instance.provideView());
    }
}

/*
 * Declares the singleton-scoped root graph built from the four listed modules. Its provision
 * methods hand the application, the service manager, the QA client and the image loader to code
 * that holds the component. Its inject methods fill the @Inject fields of the listed classes.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.common.dagger.module.AppModule;
import com.evratix.common.dagger.module.HttpClientModule;
import com.evratix.common.dagger.module.ImageModule;
import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.data.source.remote.QAClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app-wide component: what every screen component gets from the app.
 */
@Singleton
@Component(modules = {AppModule.class, HttpClientModule.class, ServiceModule.class, ImageModule.class})
public interface AppComponent {

    Application Application();

    ServiceManager serviceManager();

    // QAClient comes from ServiceModule's @Singleton provider, so this returns the same proxy on
    // every call.
    QAClient qaclient();

    ImageLoader imageLoader();

    // AppApplication.onCreate calls this right after storing the component, so both repositories
    // are set before loadSystemConfig uses them.
    void inject(AppApplication application);

    void inject(BackgroundTaskHandler backgroundHandler);

    void inject(GoodsDetailFragment goodsDetailFragment);

    void inject(GoodsContainerViewPagerFragment goodsContainerViewPagerFragment);

    void inject(KownledgeContainerViewPagerFragment kownledgeContainerViewPagerFragment);
}

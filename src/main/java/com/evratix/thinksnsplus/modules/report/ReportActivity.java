/*
 * Started through start or startReportActivity with the reported item as a Parcelable extra. It
 * hands every intent extra to ReportFragment and injects its presenter through
 * DaggerReportComponent, with that fragment as the view.
 */
package com.evratix.thinksnsplus.modules.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;

/**
 * @Describe 举报页：extras "report_resource_data" 被举报的内容
 */
public class ReportActivity extends TSActivity<ReportPresenter, ReportFragment> {
    public static final String BUNDLE_REPORT_RESOURCE_DATA = "report_resource_data";

    public static void start(Context context, ReportResourceBean reportResourceBean) {
        Intent intent = new Intent(context, ReportActivity.class);
        // The cast makes putExtra store the bean as a Parcelable; a bean that is not Parcelable
        // makes the cast throw.
        intent.putExtra(BUNDLE_REPORT_RESOURCE_DATA, (android.os.Parcelable) reportResourceBean);
        // Outside an activity there is no task to start into, so NEW_TASK is added.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Behaves the same as start under a second name.
     */
    public static void startReportActivity(Context context, ReportResourceBean reportResourceBean) {
        start(context, reportResourceBean);
    }

    @Override
    protected ReportFragment getFragment() {
        // The fragment receives the whole extras bundle, including the report data under
        // BUNDLE_REPORT_RESOURCE_DATA.
        return ReportFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        DaggerReportComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .reportPresenterModule(new ReportPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}

/*
 * Dagger component that injects a ReportActivity, drawing app-wide bindings from AppComponent and
 * the report view from ReportPresenterModule, with one instance per fragment scope.
 */
package com.evratix.thinksnsplus.modules.report;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.base.InjectComponent;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class, modules = ReportPresenterModule.class)
public interface ReportComponent extends InjectComponent<ReportActivity> {
}

package com.evratix.thinksnsplus.data.beans.report

open class ReportResourceBean {
}

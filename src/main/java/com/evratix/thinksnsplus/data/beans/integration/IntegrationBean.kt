package com.evratix.thinksnsplus.data.beans.integration

open class IntegrationBean {
}

package com.evratix.thinksnsplus.data.beans.activities

open class ActivitiesBean {
}

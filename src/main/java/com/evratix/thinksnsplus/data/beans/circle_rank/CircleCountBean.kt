package com.evratix.thinksnsplus.data.beans.circle_rank

open class CircleCountBean {
}

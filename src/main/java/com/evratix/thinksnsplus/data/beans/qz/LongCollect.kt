/*
 * Holds a counted list of collect entries whose pic may be a plain string or an object; collectUrl
 * turns either form into one URL.
 */
package com.evratix.thinksnsplus.data.beans.qz

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

data class LongCollect(
        val count: Int = 0,
        val list: List<CollectBean> = listOf()
) {
    data class CollectBean(
            val created_at: Any? = Any(),
            val id: Int = 0,
            val name: String = "",
            val pic: Any?,
            val status: Int = 0,
            val updated_at: Any? = Any(),
            val weight: Int = 0
    ) {
        //string or json
        val collectUrl: String?
            get() {
                // A null pic yields null, and a String pic is already the URL.
                return pic?.let {
                    if (it is String) {
                        it
                    } else {
                        // Other values go back through JSON into CollectPic so that its url can be
                        // read.
                        val pic = GsonUtils.fromJson<CollectPic>(GsonUtils.toJson(it)
                                , object : TypeToken<CollectPic>() {}.type)
                        pic.url
                    }
                }
            }
    }
}

/*
 * Cuts a string longer than eight chars to its first eight plus "...".
 */
package com.evratix.thinksnsplus.utils

fun maxTitleShow(contain:String):String{
    return  if(contain.isEmpty()){
        ""
    }else{
        if(contain.length>8){
            "${contain.substring(0..7)}..."
        }else{
            contain
        }
    }

}

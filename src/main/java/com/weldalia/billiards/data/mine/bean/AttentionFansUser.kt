package com.weldalia.billiards.data.mine.bean

data class AttentionFansUser(
    val avatar: String,
    val id: Long,
    //是否是互相关注了  false：不是互相关注   true：是互相关注
    val isMutual: Boolean,
    val nickName: String,

    //0:关注，1:取消关注，2:已关注
    var status: Int = 1
){
    init {
        // Every new instance starts with status 1, whatever was passed in
        status = 1
    }

    /**
     * In the fans list, mutual users get 2 and others 0 (follow); elsewhere, mutual users get 2
     * and others 1.
     */
    fun convertStatus(isFansList:Boolean){
        if (isFansList){
            status = if (isMutual) 2 else 0
        }else{
            status = if (isMutual)2 else 1
        }

    }
}

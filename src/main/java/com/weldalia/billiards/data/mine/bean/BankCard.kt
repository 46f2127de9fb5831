package com.weldalia.billiards.data.mine.bean

//银行卡信息
data class BankCard(
    val bankName: String,
    val cardName: String,
    val cardNo: String,
    val id: Long
)

package com.weldalia.billiards.data.community.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Serializable for passing between screens. A reply is itself a NoteComment held in replies, which
 * may be null when not loaded. likeCount, likeStatus and replies are var so the UI can update them
 * in place; totalReplies may differ from replies.size.
 */
data class NoteComment(
    val id: Long,/*评论主键ID*/
    val contentId: Long,/*内容主键ID*/
    val content: String,/*评论内容*/
    val parentId: Long,/*父评论ID，用于回复功能*/
    val attachmentType: Int,/*附件类型*/
    val attachmentUrl: String,/*附件地址*/
    val auditRemark: String,/*审核备注，记录审核操作的备注信息*/
    val auditTime: String,/*审核时间*/
    val avatar: String,/*头像*/
    val nickname: String,/*用户昵称*/
    val createBy: String,/*创建人账号，记录创建该记录的用户账号*/
    val createTime: String,/*创建时间，记录数据创建的时间*/
    val customerId: Long,/*评论人ID，发表评论的用户ID*/
    val delFlag: Int,/*删除标志*/
    val dislikeCount: Int,/*不喜欢数*/
    val displayTime: String?,/*显示时间*/
    val isAuthor: Int,/*是否作者*/
    var likeCount: Int,/*点赞数*/
    var likeStatus: Boolean,/*点赞情况:true=喜欢，false=不喜欢*/
    val remark: String,/*描述，备注信息或详细描述*/
    var replies: ArrayList<NoteComment>?,/*回复列表*/
    val replyTo: Long,/*评论人ID，回复谁*/
    val replyToAvatar: String?,/*回复用户头像*/
    val replyToNickname: String?,/*回复用户昵称*/
    val status: Int,/*状态*/
    val totalReplies: Int,/*总回复数：该评论下的回复总数*/
    val updateBy: String,/*更新人账号*/
    val updateTime: String,/*更新时间*/
    val cityName: String?,
) : Serializable

/*
 * Immutable record of one document as non-null strings: its ids, code, title, send time, type,
 * receive time and documentHys.
 */
package com.wellebex.lib_base_tools.bean

data class IncomingDispatchNetBean (
//文件ID
val documentId:String,
//步骤id
val stepId :String,
//文号
val documentCode : String,
//文件标题
val documentTitle : String,

val documentSendTime : String,

val documentType : String,
//接收时间
val documentTime : String,

val documentHys : String)

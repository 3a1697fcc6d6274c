/*
 * Groups the id, step id, code, title, send time, type, time and documentHys strings of one
 * document.
 */
package com.lorverel.lib_base_api.bean.office

data class OfficeAllBeanNet(
    val documentId: String,
    val stepId: String,
    val documentCode: String,
    val documentTitle: String, //文件标题
    val documentSendTime: String ,
    val documentType: String,
    val documentTime: String,
    val documentHys: String,


    )

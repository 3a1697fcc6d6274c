/*
 * Holds four sample server replies as JSON text, each in the same envelope of success, message,
 * code, status, result and timestamp. list and listDetail are linked: beseInfo.guid in listDetail
 * equals apply_guid of the second list record, and the second flowInfo step's guid equals that
 * record's audit_guid. BaseMenu nests years, then terms, then batch arrays, and one of those batch
 * arrays is empty. In Stratics, tjxx totals agree with the per-class records: the xs_num values
 * 9+5+27+28+0 sum to 69, which equals xs_rs_zs, and xs_hg 0 plus xs_un_hg 69 also gives 69.
 */
package com.finance.lib_common_credit_manage;

/**
 * Has only static String constants and no methods. Each constant is a compile-time concatenation,
 * so the escaped \n and \" become real newlines and quotes in pretty-printed JSON text.
 */
public class TestUtil {

    /**
     * A paged reply whose numbers agree with each other. It has two records and total 2, and with
     * size 10 that fits on a single page, so current is 1 and pages is 1. Each record pairs
     * audit_state 0 with audit_state_text "待审核". audit_time is a numeric epoch-millisecond value,
     * while apply_time is a dotted text date, so the two need different parsing. Numeric-looking
     * values such as xfx_credit ("7", "3") and zhh_credit are JSON strings, not numbers. xs_avatar
     * is null in both records, and xfpdx_name is null in the first.
     */
    public static final String list = "{\n" +
            "    \"success\": true,\n" +
            "    \"message\": \"操作成功！\",\n" +
            "    \"code\": 200,\n" +
            "    \"status\": 200,\n" +
            "    \"result\": {\n" +
            "        \"records\": [\n" +
            "            {\n" +
            "                \"xs_avatar\": null,\n" +
            "                \"zhh_credit\": \"0\",\n" +
            "                \"xfpdx_name\": null,\n" +
            "                \"audit_state\": 0,\n" +
            "                \"audit_state_text\": \"待审核\",\n" +
            "                \"apply_time\": \"2020.11.04\",\n" +
            "                \"audit_time\": 1604476998000,\n" +
            "                \"apply_guid\": \"1323898593658773505\",\n" +
            "                \"audit_guid\": \"1323898599111368705\",\n" +
            "                \"xs_name\": \"张三\",\n" +
            "                \"xs_guid\": \"e53184d8-2b36-4730-805d-756e76a59efb\",\n" +
            "                \"apply_title\": \"张三提交的学分认定申请\",\n" +
            "                \"xfx_name\": \"一等奖\",\n" +
            "                \"xfx_credit\": \"7\",\n" +
            "                \"audit_type\": 1\n" +
            "            },\n" +
            "            {\n" +
            "                \"xs_avatar\": null,\n" +
            "                \"zhh_credit\": \"0\",\n" +
            "                \"xfpdx_name\": \"2019-2020学年第一学期_PDX_1\",\n" +
            "                \"audit_state\": 0,\n" +
            "                \"audit_state_text\": \"待审核\",\n" +
            "                \"apply_time\": \"2020.10.29\",\n" +
            "                \"audit_time\": 1603958133000,\n" +
            "                \"apply_guid\": \"1321722320425525250\",\n" +
            "                \"audit_guid\": \"1321722321939668993\",\n" +
            "                \"xs_name\": \"张三\",\n" +
            "                \"xs_guid\": \"e53184d8-2b36-4730-805d-756e76a59efb\",\n" +
            "                \"apply_title\": \"张三提交的学分认定申请\",\n" +
            "                \"xfx_name\": \"二等奖\",\n" +
            "                \"xfx_credit\": \"3\",\n" +
            "                \"audit_type\": 1\n" +
            "            }\n" +
            "        ],\n" +
            "        \"total\": 2,\n" +
            "        \"size\": 10,\n" +
            "        \"current\": 1,\n" +
            "        \"orders\": [],\n" +
            "        \"searchCount\": true,\n" +
            "        \"pages\": 1\n" +
            "    },\n" +
            "    \"timestamp\": 1604483598191\n" +
            "}";

    /**
     * A detail reply for the second list record. Its creditItemName "二等奖(3)" combines that
     * record's xfx_name and xfx_credit. flowInfo is an ordered array of steps. The first step has
     * step 1 and empty-string fields, while the second has no step key and carries auditStatusText
     * and null auditAdvise and auditAccessories. A parser must therefore treat missing keys, null
     * and "" as different cases. The constant ends with a trailing newline after the closing
     * brace.
     */
    public static final String listDetail = "{\n" +
            "    \"success\": true,\n" +
            "    \"message\": \"操作成功！\",\n" +
            "    \"code\": 200,\n" +
            "    \"status\": 200,\n" +
            "    \"result\": {\n" +
            "        \"beseInfo\": {\n" +
            "            \"applyType\": 1,\n" +
            "            \"reason\": \"国家级职业资格证书\",\n" +
            "            \"year\": \"2019-2020学年\",\n" +
            "            \"creditItemName\": \"二等奖(3)\",\n" +
            "            \"accessItemName\": \"2019-2020学年第一学期_PDX_1\",\n" +
            "            \"studentAvatar\": null,\n" +
            "            \"student_name\": \"张三\",\n" +
            "            \"processId\": \"d260498c-8c0c-45e6-92af-c07b1ad9f43a\",\n" +
            "            \"student_guid\": \"e53184d8-2b36-4730-805d-756e76a59efb\",\n" +
            "            \"guid\": \"1321722320425525250\",\n" +
            "            \"auditStatus\": 0,\n" +
            "            \"term\": \"第一学期\",\n" +
            "            \"accessory\": \"/credit/739895e4ec9548fdb560e0ceecce81f3.png\"\n" +
            "        },\n" +
            "        \"flowInfo\": [\n" +
            "            {\n" +
            "                \"departmentName\": \"\",\n" +
            "                \"positionName\": \"\",\n" +
            "                \"createTime\": \"2020-10-29 15:55:32\",\n" +
            "                \"executor\": \"张三\",\n" +
            "                \"auditAdvise\": \"\",\n" +
            "                \"auditStatus\": 0,\n" +
            "                \"step\": 1,\n" +
            "                \"avatar\": null,\n" +
            "                \"title\": \"发起申请\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"auditUsername\": \"165\",\n" +
            "                \"departmentName\": \"教师\",\n" +
            "                \"auditAdvise\": null,\n" +
            "                \"avatar\": \"\",\n" +
            "                \"title\": \"审批人\",\n" +
            "                \"positionName\": \"\",\n" +
            "                \"createTime\": \"2020-10-29 15:55:33\",\n" +
            "                \"auditTime\": \"\",\n" +
            "                \"executor\": \"李四\",\n" +
            "                \"auditAccessories\": null,\n" +
            "                \"guid\": \"1321722321939668993\",\n" +
            "                \"auditStatus\": 0,\n" +
            "                \"auditStatusText\": \"待审核\"\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"timestamp\": 1604477457360\n" +
            "}\n";
    /**
     * 学分认定首页
     */
    public static final String BaseMenu = "{\n" +
            "    \"success\": true,\n" +
            "    \"message\": \"操作成功！\",\n" +
            "    \"code\": 200,\n" +
            "    \"status\": 200,\n" +
            "    \"result\": [\n" +
            "        {\n" +
            "            \"year\": \"2019\",\n" +
            "            \"list\": [\n" +
            "                {\n" +
            "                    \"batch\": [\n" +
            "                        \"15\"\n" +
            "                    ],\n" +
            "                    \"term\": 1\n" +
            "                },\n" +
            "                {\n" +
            "                    \"batch\": [],\n" +
            "                    \"term\": 2\n" +
            "                }\n" +
            "            ]\n" +
            "        }\n" +
            "    ],\n" +
            "    \"timestamp\": 1604628983296\n" +
            "}";

    /**
     * 统计
     */
    public static final String Stratics = "{\n" +
            "    \"success\": true,\n" +
            "    \"message\": \"操作成功！\",\n" +
            "    \"code\": 200,\n" +
            "    \"status\": 200,\n" +
            "    \"result\": {\n" +
            "        \"tjxx\": {\n" +
            "            \"xs_rs_zs\": 69,\n" +
            "            \"xs_hg\": 0,\n" +
            "            \"xs_un_hg\": 69\n" +
            "        },\n" +
            "        \"records\": [\n" +
            "            {\n" +
            "                \"xs_hgrs\": 0,\n" +
            "                \"xs_num\": 9,\n" +
            "                \"xfhgl\": 0.00,\n" +
            "                \"name\": \"连锁1901班\",\n" +
            "                \"xf_total\": 10.5,\n" +
            "                \"bj_guid\": \"402885a17429ac4f017429ac4fd90009\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"xs_hgrs\": 0,\n" +
            "                \"xs_num\": 5,\n" +
            "                \"xfhgl\": 0.00,\n" +
            "                \"name\": \"国贸1901班\",\n" +
            "                \"xf_total\": 21.767000000000003,\n" +
            "                \"bj_guid\": \"402885a1743273960174327396160001\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"xs_hgrs\": 0,\n" +
            "                \"xs_num\": 27,\n" +
            "                \"xfhgl\": 0.00,\n" +
            "                \"name\": \"商英1901班\",\n" +
            "                \"xf_total\": 10.167,\n" +
            "                \"bj_guid\": \"402885a17432739601743276d5ed000b\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"xs_hgrs\": 0,\n" +
            "                \"xs_num\": 28,\n" +
            "                \"xfhgl\": 0.00,\n" +
            "                \"name\": \"商英1902班\",\n" +
            "                \"xf_total\": 10.167,\n" +
            "                \"bj_guid\": \"402885a17432739601743276d5f4000c\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"xs_hgrs\": 0,\n" +
            "                \"xs_num\": 0,\n" +
            "                \"xfhgl\": 0.00,\n" +
            "                \"name\": \"123\",\n" +
            "                \"xf_total\": 73.05,\n" +
            "                \"bj_guid\": \"402885a17475e52d0174762beab40015\"\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"timestamp\": 1604915268856\n" +
            "}\n" +
            "\n" +
            "\n" +
            "\n";


}

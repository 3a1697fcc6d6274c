/*
 * Holds two JSON response bodies as string constants, with no methods or parsing of its own. Both
 * share one envelope: success, message, code and status at the top, then a result page that holds
 * a records array and the paging counters total, size, current and pages. Each record carries
 * identifiers, course and class names, an apply reason, an approveProcess array and a returnData
 * array. Stratics has one record with an empty approval list. Stratics_down has three records, and
 * each of them already has approval entries.
 */
package com.finance.lib_common_exam_approval;

/**
 * Each constant is one string built from concatenated literals with escaped quotes and \n line
 * breaks, so the value is plain JSON once the Java escapes are read.
 */
public class ExamTestUtil {
    /**
     * One record, so total 1 with size 10 gives pages 1 at current 1. Its returnData has five
     * entries, indexed 0 to 4, that repeat record fields: index 0 matches className, 1 matches
     * type, 2 matches courseName, 3 matches applyReason and 4 matches imagePath, which is null
     * here. Only index 3 has upOrDown set to down, and only index 4 has type image. approveProcess
     * is an empty array, and year and semester are null, so a reader must handle an empty list and
     * absent numbers. The string ends with a newline after the closing brace.
     */
    public static final String Stratics="{\n" +
            "    \"success\": true,\n" +
            "    \"message\": \"操作成功！\",\n" +
            "    \"code\": 200,\n" +
            "    \"status\": 200,\n" +
            "    \"result\": {\n" +
            "        \"records\": [\n" +
            "            {\n" +
            "                \"deptGuid\": null,\n" +
            "                \"year\": null,\n" +
            "                \"imagePath\": null,\n" +
            "                \"classGuid\": \"402885977495ad51017495e10f8e0074\",\n" +
            "                \"approveProcess\": [],\n" +
            "                \"className\": \"电商1903班\",\n" +
            "                \"professionGuid\": null,\n" +
            "                \"taskInstId\": \"07dce597-1210-4b54-830e-9338d96a9536\",\n" +
            "                \"type\": \"补考\",\n" +
            "                \"auditState\": \"1\",\n" +
            "                \"processId\": \"f3df5bdc-ae4b-4ca7-8475-1fa02fa7a325\",\n" +
            "                \"updateBy\": null,\n" +
            "                \"returnData\": [\n" +
            "                    {\n" +
            "                        \"name\": \"班级\",\n" +
            "                        \"index\": 0,\n" +
            "                        \"upOrDown\": \"up\",\n" +
            "                        \"type\": \"text\",\n" +
            "                        \"value\": \"电商1903班\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"name\": \"类型\",\n" +
            "                        \"index\": 1,\n" +
            "                        \"upOrDown\": \"up\",\n" +
            "                        \"type\": \"text\",\n" +
            "                        \"value\": \"补考\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"name\": \"课程名单\",\n" +
            "                        \"index\": 2,\n" +
            "                        \"upOrDown\": \"up\",\n" +
            "                        \"type\": \"text\",\n" +
            "                        \"value\": \"JAVA\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"name\": \"申请事由\",\n" +
            "                        \"index\": 3,\n" +
            "                        \"upOrDown\": \"down\",\n" +
            "                        \"type\": \"text\",\n" +
            "                        \"value\": \"想重考一下\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"name\": \"申请图片\",\n" +
            "                        \"index\": 4,\n" +
            "                        \"upOrDown\": \"up\",\n" +
            "                        \"type\": \"image\",\n" +
            "                        \"value\": null\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"id\": null,\n" +
            "                \"applyReason\": \"想重考一下\",\n" +
            "                \"studentGuid\": \"17c7653b-bdeb-4b1d-a5c8-a4b9ab084838\",\n" +
            "                \"updateTime\": null,\n" +
            "                \"courseName\": \"JAVA\",\n" +
            "                \"createBy\": \"student001\",\n" +
            "                \"courseGuid\": \"402885a074948596017494a62eca001c\",\n" +
            "                \"createTime\": \"2020-11-18 18:17:33\",\n" +
            "                \"scoreGradeGuid\": null,\n" +
            "                \"studentName\": \"张三\",\n" +
            "                \"guid\": \"45bb5bd3-2987-11eb-9d32-000c2977b153\",\n" +
            "                \"semester\": null\n" +
            "            }\n" +
            "        ],\n" +
            "        \"total\": 1,\n" +
            "        \"size\": 10,\n" +
            "        \"current\": 1,\n" +
            "        \"orders\": [],\n" +
            "        \"searchCount\": true,\n" +
            "        \"pages\": 1\n" +
            "    },\n" +
            "    \"timestamp\": 1605694702171\n" +
            "}\n";
    /**
     * Three records, so total 3 fits one page of size 10 and pages is 1. Each approval entry
     * carries its record's taskInstId and uses the record's processId as processInstId; the third
     * record has five such entries, and the others have one each. Only the first record's entry
     * has signPath and teacherUserName. In the second record, the image entry's value equals
     * imagePath. The first record has an empty applyReason. The third stores two course names and
     * two course ids, comma-separated in matching order. Unlike Stratics, this string has no
     * trailing newline.
     */
    public static final String Stratics_down="{\n" +
            "    \"success\": true,\n" +
            "    \"message\": \"操作成功！\",\n" +
            "    \"code\": 200,\n" +
            "    \"status\": 200,\n" +
            "    \"result\": {\n" +
            "        \"records\": [\n" +
            "            {\n" +
            "                \"deptGuid\": null,\n" +
            "                \"year\": 2019,\n" +
            "                \"imagePath\": null,\n" +
            "                \"classGuid\": \"402885977495ad51017495e10f8e0074\",\n" +
            "                \"approveProcess\": [\n" +
            "                    {\n" +
            "                        \"departmentName\": \"思政部\",\n" +
            "                        \"msg\": \"Kjashdkajdh\",\n" +
            "                        \"activityName\": \"班主任\",\n" +
            "                        \"taskInstId\": \"8b019460-e7d9-49f8-abc6-20a6cd22bc66\",\n" +
            "                        \"signPath\": \"/defer/72678c1e8a9043b0b0714ac42bea26cd.png\",\n" +
            "                        \"teacherUserName\": \"teacher001\",\n" +
            "                        \"positionName\": \"教师1\",\n" +
            "                        \"createTime\": \"2020-11-18 17:23:43\",\n" +
            "                        \"processInstId\": \"50b1adad-8bdf-41c3-9da3-4c651448c36a\",\n" +
            "                        \"createUser\": \"demoteacher001\",\n" +
            "                        \"id\": \"744f23bf-dcc6-4796-ba4b-bf63e5c483cf\",\n" +
            "                        \"actionName\": \"已同意\",\n" +
            "                        \"createDate\": 1605691409000\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"className\": \"电商1903班\",\n" +
            "                \"professionGuid\": null,\n" +
            "                \"taskInstId\": \"8b019460-e7d9-49f8-abc6-20a6cd22bc66\",\n" +
            "                \"type\": \"缓考\",\n" +
            "                \"auditState\": \"1\",\n" +
            "                \"processId\": \"50b1adad-8bdf-41c3-9da3-4c651448c36a\",\n" +
            "                \"updateBy\": null,\n" +
            "                \"returnData\": [\n" +
            "                    {\n" +
            "                        \"name\": \"班级\",\n" +
            "                        \"index\": 0,\n" +
            "                        \"upOrDown\": \"up\",\n" +
            "                        \"type\": \"text\",\n" +
            "                        \"value\": \"电商1903班\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"name\": \"类型\",\n" +
            "                        \"index\": 1,\n" +
            "                        \"upOrDown\": \"up\",\n" +
            "                        \"type\": \"text\",\n" +
            "                        \"value\": \"缓考\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"name\": \"课程名单\",\n" +
            "                        \"index\": 2,\n" +
            "                        \"upOrDown\": \"up\",\n" +
            "                        \"type\": \"text\",\n" +
            "                        \"value\": \"政经\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"name\": \"申请事由\",\n" +
            "                        \"index\": 3,\n" +
            "                        \"upOrDown\": \"down\",\n" +
            "                        \"type\": \"text\",\n" +
            "                        \"value\": \"\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"name\": \"申请图片\",\n" +
            "                        \"index\": 4,\n" +
            "                        \"upOrDown\": \"up\",\n" +
            "                        \"type\": \"image\",\n" +
            "                        \"value\": null\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"id\": null,\n" +
            "                \"applyReason\": \"\",\n" +
            "                \"studentGuid\": \"17c7653b-bdeb-4b1d-a5c8-a4b9ab084838\",\n" +
            "                \"updateTime\": null,\n" +
            "                \"courseName\": \"政经\",\n" +
            "                \"createBy\": \"student001\",\n" +
            "                \"courseGuid\": \"402885a074948596017494a62ebe001a\",\n" +
            "                \"createTime\": \"2020-11-18 17:22:50\",\n" +
            "                \"scoreGradeGuid\": null,\n" +
            "                \"studentName\": \"张三\",\n" +
            "                \"guid\": \"a11aea64-297f-11eb-9d32-000c2977b153\",\n" +
            "                \"semester\": 1\n" +
            "            },\n" +
            "            {\n" +
            "                \"deptGuid\": null,\n" +
            "                \"year\": 2019,\n" +
            "                \"imagePath\": \"/defer/f1dd2d64f29043849d7ab4173ff58631.png\",\n" +
            "                \"classGuid\": \"402885977495ad51017495e10f8e0074\",\n" +
            "                \"approveProcess\": [\n" +
            "                    {\n" +
            "                        \"departmentName\": \"思政部\",\n" +
            "                        \"msg\": \"Kjsjhfkfajsd\",\n" +
            "                        \"positionName\": \"教师1\",\n" +
            "                        \"activityName\": \"班主任\",\n" +
            "                        \"processInstId\": \"282761bc-27b9-4116-bbea-5115359276fe\",\n" +
            "                        \"createUser\": \"demoteacher001\",\n" +
            "                        \"id\": \"e509e534-0f46-4726-968b-a7860483e727\",\n" +
            "                        \"taskInstId\": \"eda986c8-f8c4-40ea-ad4f-04866776d443\",\n" +
            "                        \"actionName\": \"已同意\",\n" +
            "                        \"createDate\": 1605687756000\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"className\": \"电商1903班\",\n" +
            "                \"professionGuid\": null,\n" +
            "                \"taskInstId\": \"eda986c8-f8c4-40ea-ad4f-04866776d443\",\n" +
            "                \"type\": \"缓考\",\n" +
            "                \"auditState\": \"1\",\n" +
            "                \"processId\": \"282761bc-27b9-4116-bbea-5115359276fe\",\n" +
            "                \"updateBy\": null,\n" +
            "                \"returnData\": [\n" +
            "                    {\n" +
            "                        \"name\": \"班级\",\n" +
            "                        \"index\": 0,\n" +
            "                        \"upOrDown\": \"up\",\n" +
            "                        \"type\": \"text\",\n" +
            "                        \"value\": \"电商1903班\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"name\": \"类型\",\n" +
            "                        \"index\": 1,\n" +
            "                        \"upOrDown\": \"up\",\n" +
            "                        \"type\": \"text\",\n" +
            "                        \"value\": \"缓考\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"name\": \"课程名单\",\n" +
            "                        \"index\": 2,\n" +
            "                        \"upOrDown\": \"up\",\n" +
            "                        \"type\": \"text\",\n" +
            "                        \"value\": \"法律基础\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"name\": \"申请事由\",\n" +
            "                        \"index\": 3,\n" +
            "                        \"upOrDown\": \"down\",\n" +
            "                        \"type\": \"text\",\n" +
            "                        \"value\": \"Base\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"name\": \"申请图片\",\n" +
            "                        \"index\": 4,\n" +
            "                        \"upOrDown\": \"up\",\n" +
            "                        \"type\": \"image\",\n" +
            "                        \"value\": \"/defer/f1dd2d64f29043849d7ab4173ff58631.png\"\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"id\": null,\n" +
            "                \"applyReason\": \"Base\",\n" +
            "                \"studentGuid\": \"17c7653b-bdeb-4b1d-a5c8-a4b9ab084838\",\n" +
            "                \"updateTime\": null,\n" +
            "                \"courseName\": \"法律基础\",\n" +
            "                \"createBy\": \"student001\",\n" +
            "                \"courseGuid\": \"402885a074948596017494a62edd001f\",\n" +
            "                \"createTime\": \"2020-11-18 16:20:22\",\n" +
            "                \"scoreGradeGuid\": null,\n" +
            "                \"studentName\": \"张三\",\n" +
            "                \"guid\": \"e70484ae-2976-11eb-9d32-000c2977b153\",\n" +
            "                \"semester\": 1\n" +
            "            },\n" +
            "            {\n" +
            "                \"deptGuid\": null,\n" +
            "                \"year\": 2019,\n" +
            "                \"imagePath\": null,\n" +
            "                \"classGuid\": \"402885977495ad51017495e10f8e0074\",\n" +
            "                \"approveProcess\": [\n" +
            "                    {\n" +
            "                        \"departmentName\": \"思政部\",\n" +
            "                        \"msg\": \"Agree\",\n" +
            "                        \"positionName\": \"教师1\",\n" +
            "                        \"activityName\": \"班主任\",\n" +
            "                        \"processInstId\": \"e36aca40-6ec5-43de-8c29-88bf1b37a5da\",\n" +
            "                        \"createUser\": \"demoteacher001\",\n" +
            "                        \"id\": \"966b3d17-d533-43e7-9e58-206b66bf8cb3\",\n" +
            "                        \"taskInstId\": \"8006635f-9a78-4647-8570-941ed05ba223\",\n" +
            "                        \"actionName\": \"已同意\",\n" +
            "                        \"createDate\": 1605686301000\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"departmentName\": \"思政部\",\n" +
            "                        \"msg\": \"同意\",\n" +
            "                        \"positionName\": \"教师1\",\n" +
            "                        \"activityName\": \"班主任\",\n" +
            "                        \"processInstId\": \"e36aca40-6ec5-43de-8c29-88bf1b37a5da\",\n" +
            "                        \"createUser\": \"demoteacher001\",\n" +
            "                        \"id\": \"a54d18cb-8f9b-4ff2-b521-309a3858a909\",\n" +
            "                        \"taskInstId\": \"8006635f-9a78-4647-8570-941ed05ba223\",\n" +
            "                        \"actionName\": \"已同意\",\n" +
            "                        \"createDate\": 1605687201000\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"departmentName\": \"思政部\",\n" +
            "                        \"msg\": \"同意\",\n" +
            "                        \"positionName\": \"教师1\",\n" +
            "                        \"activityName\": \"班主任\",\n" +
            "                        \"processInstId\": \"e36aca40-6ec5-43de-8c29-88bf1b37a5da\",\n" +
            "                        \"createUser\": \"demoteacher001\",\n" +
            "                        \"id\": \"4ea97b08-6bf3-4248-9093-977253c185ab\",\n" +
            "                        \"taskInstId\": \"8006635f-9a78-4647-8570-941ed05ba223\",\n" +
            "                        \"actionName\": \"已同意\",\n" +
            "                        \"createDate\": 1605687353000\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"departmentName\": \"思政部\",\n" +
            "                        \"msg\": \"同意\",\n" +
            "                        \"positionName\": \"教师1\",\n" +
            "                        \"activityName\": \"班主任\",\n" +
            "                        \"processInstId\": \"e36aca40-6ec5-43de-8c29-88bf1b37a5da\",\n" +
            "                        \"createUser\": \"demoteacher001\",\n" +
            "                        \"id\": \"93a1e770-91ba-4fa9-a8fd-c8c1876fb208\",\n" +
            "                        \"taskInstId\": \"8006635f-9a78-4647-8570-941ed05ba223\",\n" +
            "                        \"actionName\": \"已同意\",\n" +
            "                        \"createDate\": 1605687569000\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"departmentName\": \"思政部\",\n" +
            "                        \"msg\": \"同意\",\n" +
            "                        \"positionName\": \"教师1\",\n" +
            "                        \"activityName\": \"班主任\",\n" +
            "                        \"processInstId\": \"e36aca40-6ec5-43de-8c29-88bf1b37a5da\",\n" +
            "                        \"createUser\": \"demoteacher001\",\n" +
            "                        \"id\": \"4de8c0e9-bcb9-4eb0-9b23-dcdbb166583b\",\n" +
            "                        \"taskInstId\": \"8006635f-9a78-4647-8570-941ed05ba223\",\n" +
            "                        \"actionName\": \"已同意\",\n" +
            "                        \"createDate\": 1605688885000\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"className\": \"电商1903班\",\n" +
            "                \"professionGuid\": null,\n" +
            "                \"taskInstId\": \"8006635f-9a78-4647-8570-941ed05ba223\",\n" +
            "                \"type\": \"缓考\",\n" +
            "                \"auditState\": \"1\",\n" +
            "                \"processId\": \"e36aca40-6ec5-43de-8c29-88bf1b37a5da\",\n" +
            "                \"updateBy\": null,\n" +
            "                \"returnData\": [\n" +
            "                    {\n" +
            "                        \"name\": \"班级\",\n" +
            "                        \"index\": 0,\n" +
            "                        \"upOrDown\": \"up\",\n" +
            "                        \"type\": \"text\",\n" +
            "                        \"value\": \"电商1903班\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"name\": \"类型\",\n" +
            "                        \"index\": 1,\n" +
            "                        \"upOrDown\": \"up\",\n" +
            "                        \"type\": \"text\",\n" +
            "                        \"value\": \"缓考\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"name\": \"课程名单\",\n" +
            "                        \"index\": 2,\n" +
            "                        \"upOrDown\": \"up\",\n" +
            "                        \"type\": \"text\",\n" +
            "                        \"value\": \"小型制冷,电工技术\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"name\": \"申请事由\",\n" +
            "                        \"index\": 3,\n" +
            "                        \"upOrDown\": \"down\",\n" +
            "                        \"type\": \"text\",\n" +
            "                        \"value\": \"Delay\"\n" +
            "                    },\n" +
            "                    {\n" +
            "                        \"name\": \"申请图片\",\n" +
            "                        \"index\": 4,\n" +
            "                        \"upOrDown\": \"up\",\n" +
            "                        \"type\": \"image\",\n" +
            "                        \"value\": null\n" +
            "                    }\n" +
            "                ],\n" +
            "                \"id\": null,\n" +
            "                \"applyReason\": \"Delay\",\n" +
            "                \"studentGuid\": \"17c7653b-bdeb-4b1d-a5c8-a4b9ab084838\",\n" +
            "                \"updateTime\": null,\n" +
            "                \"courseName\": \"小型制冷,电工技术\",\n" +
            "                \"createBy\": \"student001\",\n" +
            "                \"courseGuid\": \"402885a074948596017494a62e9a0014,402885a074948596017494a62eb80019\",\n" +
            "                \"createTime\": \"2020-11-18 11:48:46\",\n" +
            "                \"scoreGradeGuid\": null,\n" +
            "                \"studentName\": \"张三\",\n" +
            "                \"guid\": \"f5bb7cad-2950-11eb-9d32-000c2977b153\",\n" +
            "                \"semester\": 1\n" +
            "            }\n" +
            "        ],\n" +
            "        \"total\": 3,\n" +
            "        \"size\": 10,\n" +
            "        \"current\": 1,\n" +
            "        \"orders\": [],\n" +
            "        \"searchCount\": true,\n" +
            "        \"pages\": 1\n" +
            "    },\n" +
            "    \"timestamp\": 1605693703777\n" +
            "}";
}

package com.lorverel.lib_base_api.bean.personnel

/** rskq/attend/isCanClock 的结果；调用方只看响应的 status，不读取其字段。 */
class AttendanceIsCanClockBean

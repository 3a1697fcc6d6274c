package com.calvovan.yunpingtai.bean.dormitory.teacher;

import com.contrarywind.interfaces.IPickerViewData;

/** A roll-call status offered in a picker: its name and its id ("0".."4"). */
public class TeacherAttendanceStatues implements IPickerViewData {

    private final String title;
    private final String id;

    public TeacherAttendanceStatues(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }
}

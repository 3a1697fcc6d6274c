/*
 * Binds the activity_ins_leave_written layout to a RelativeLayout root and thirty-six typed
 * child-view fields. The inflate overloads inflate the layout without attaching it, add it to the
 * parent when asked, and pass the result to bind. bind resolves each child by id in a fixed order
 * and leaves the labeled block at the first lookup that returns null, so the code after the block
 * can throw a NullPointerException naming that id's resource. When all lookups succeed, the
 * private constructor stores the views, so each public field is non-null for the binding's
 * lifetime and no partly built binding can exist.
 */
package com.example.lib_common_leave.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.lib_base_attr.view.CharAvatarView;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.example.lib_common_leave.R;

public final class ActivityInsLeaveWrittenBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the view it receives to RelativeLayout before
     * storing it here, and getRoot returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Public fields are final and set only by the constructor, each from a lookup in bind that
     * succeeded, so they need no null checks after construction.
     */
    @NonNull
    public final TranslucentActionBar actionBar;

    @NonNull
    public final TextView lvConWayTab;

    /**
     * EditText fields such as this one hold editable text; the binding only exposes them and
     * neither reads nor writes their content.
     */
    @NonNull
    public final EditText lvConWays;

    @NonNull
    public final TextView lvEdtime;

    @NonNull
    public final ImageView lvEdtimeIc;

    @NonNull
    public final RelativeLayout lvEdtimeRel;

    @NonNull
    public final TextView lvEdtimeTab;

    @NonNull
    public final EditText lvLegalPhone;

    @NonNull
    public final TextView lvLegalPhoneTab;

    @NonNull
    public final TextView lvLegalTab;

    @NonNull
    public final EditText lvMinHour;

    @NonNull
    public final RelativeLayout lvMinRel;

    @NonNull
    public final TextView lvMinTab;

    @NonNull
    public final TextView lvStime;

    @NonNull
    public final ImageView lvStimeIc;

    @NonNull
    public final TextView lvStimeTab;

    @NonNull
    public final TextView lvTeaTab;

    @NonNull
    public final TextView lvType;

    @NonNull
    public final ImageView lvTypeIc;

    @NonNull
    public final TextView lvTypeTab;

    @NonNull
    public final EditText lveLegal;

    /**
     * A TextView rather than a Button, and the binding attaches no listeners, so any click
     * handling must be set by the owner.
     */
    @NonNull
    public final TextView lveSubBtn;

    @NonNull
    public final EditText lveTeachersTv;

    /**
     * Lookups in bind search descendants at any depth, so views nested inside this ScrollView can
     * be bound as well.
     */
    @NonNull
    public final ScrollView putGdsScrollView;

    @NonNull
    public final TextView putNtsTab;

    /**
     * putSndFalse and putSndTrue are separate TextViews with no state linking them here, so any
     * choice between them must be tracked by the owner.
     */
    @NonNull
    public final TextView putSndFalse;

    @NonNull
    public final TextView putSndTrue;

    /**
     * The binding sets no adapter or layout manager on this RecyclerView, and it shows no items
     * until the owner provides both.
     */
    @NonNull
    public final RecyclerView stuCheckRecycler;

    @NonNull
    public final RelativeLayout stuCheckRel;

    @NonNull
    public final RelativeLayout stuInfoRel;

    /**
     * Typed as the library's CharAvatarView, so the view with this id in the layout must be of
     * that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CharAvatarView stuLab;

    @NonNull
    public final TextView stuName;

    @NonNull
    public final TextView stuNameClass;

    @NonNull
    public final LinearLayout stuNameLay;

    @NonNull
    public final ImageView stuSexIcon;

    @NonNull
    public final RelativeLayout stuSexIconRel;

    /**
     * Parameters follow the same order as the lookups in bind; many share the TextView, EditText,
     * ImageView or RelativeLayout type, so swapping two of the same type at the call site still
     * compiles but wires the wrong views.
     */
    private ActivityInsLeaveWrittenBinding(@NonNull RelativeLayout rootView,
            @NonNull TranslucentActionBar actionBar, @NonNull TextView lvConWayTab,
            @NonNull EditText lvConWays, @NonNull TextView lvEdtime, @NonNull ImageView lvEdtimeIc,
            @NonNull RelativeLayout lvEdtimeRel, @NonNull TextView lvEdtimeTab,
            @NonNull EditText lvLegalPhone, @NonNull TextView lvLegalPhoneTab,
            @NonNull TextView lvLegalTab, @NonNull EditText lvMinHour,
            @NonNull RelativeLayout lvMinRel, @NonNull TextView lvMinTab, @NonNull TextView lvStime,
            @NonNull ImageView lvStimeIc, @NonNull TextView lvStimeTab, @NonNull TextView lvTeaTab,
            @NonNull TextView lvType, @NonNull ImageView lvTypeIc, @NonNull TextView lvTypeTab,
            @NonNull EditText lveLegal, @NonNull TextView lveSubBtn,
            @NonNull EditText lveTeachersTv, @NonNull ScrollView putGdsScrollView,
            @NonNull TextView putNtsTab, @NonNull TextView putSndFalse,
            @NonNull TextView putSndTrue, @NonNull RecyclerView stuCheckRecycler,
            @NonNull RelativeLayout stuCheckRel, @NonNull RelativeLayout stuInfoRel,
            @NonNull CharAvatarView stuLab, @NonNull TextView stuName,
            @NonNull TextView stuNameClass, @NonNull LinearLayout stuNameLay,
            @NonNull ImageView stuSexIcon, @NonNull RelativeLayout stuSexIconRel) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.lvConWayTab = lvConWayTab;
        this.lvConWays = lvConWays;
        this.lvEdtime = lvEdtime;
        this.lvEdtimeIc = lvEdtimeIc;
        this.lvEdtimeRel = lvEdtimeRel;
        this.lvEdtimeTab = lvEdtimeTab;
        this.lvLegalPhone = lvLegalPhone;
        this.lvLegalPhoneTab = lvLegalPhoneTab;
        this.lvLegalTab = lvLegalTab;
        this.lvMinHour = lvMinHour;
        this.lvMinRel = lvMinRel;
        this.lvMinTab = lvMinTab;
        this.lvStime = lvStime;
        this.lvStimeIc = lvStimeIc;
        this.lvStimeTab = lvStimeTab;
        this.lvTeaTab = lvTeaTab;
        this.lvType = lvType;
        this.lvTypeIc = lvTypeIc;
        this.lvTypeTab = lvTypeTab;
        this.lveLegal = lveLegal;
        this.lveSubBtn = lveSubBtn;
        this.lveTeachersTv = lveTeachersTv;
        this.putGdsScrollView = putGdsScrollView;
        this.putNtsTab = putNtsTab;
        this.putSndFalse = putSndFalse;
        this.putSndTrue = putSndTrue;
        this.stuCheckRecycler = stuCheckRecycler;
        this.stuCheckRel = stuCheckRel;
        this.stuInfoRel = stuInfoRel;
        this.stuLab = stuLab;
        this.stuName = stuName;
        this.stuNameClass = stuNameClass;
        this.stuNameLay = stuNameLay;
        this.stuSexIcon = stuSexIcon;
        this.stuSexIconRel = stuSexIconRel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root on every call; this is the view to hand to setContentView when the
        // binding backs an activity.
        return rootView;
    }

    @NonNull
    public static ActivityInsLeaveWrittenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root is not attached and gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInsLeaveWrittenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and attaches below instead, so bind receives the
        // layout's own root instead of the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.activity_ins_leave_written, parent, false);
        if (attachToParent) {
            // No null check guards this call, so attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: with action_bar through lv_edtime present but lv_edtime_ic absent, the first four
     * lookups succeed, id is R.id.lv_edtime_ic at the break, nothing is constructed, and the
     * message ends with that id's resource name.
     */
    @NonNull
    public static ActivityInsLeaveWrittenBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and its id is reported below.
        int id;
        missingId: {
            // id is reassigned before every lookup, which lets the code after the block report the
            // failing view without tracking it separately.
            id = R.id.action_bar;
            TranslucentActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            // The lookups are independent of each other; their order only decides which id is
            // reported when several views are missing.
            id = R.id.lv_con_way_tab;
            TextView lvConWayTab = ViewBindings.findChildViewById(rootView, id);
            if (lvConWayTab == null) {
                break missingId;
            }

            id = R.id.lv_con_ways;
            EditText lvConWays = ViewBindings.findChildViewById(rootView, id);
            if (lvConWays == null) {
                break missingId;
            }

            id = R.id.lv_edtime;
            TextView lvEdtime = ViewBindings.findChildViewById(rootView, id);
            if (lvEdtime == null) {
                break missingId;
            }

            id = R.id.lv_edtime_ic;
            ImageView lvEdtimeIc = ViewBindings.findChildViewById(rootView, id);
            if (lvEdtimeIc == null) {
                break missingId;
            }

            id = R.id.lv_edtime_rel;
            RelativeLayout lvEdtimeRel = ViewBindings.findChildViewById(rootView, id);
            if (lvEdtimeRel == null) {
                break missingId;
            }

            id = R.id.lv_edtime_tab;
            TextView lvEdtimeTab = ViewBindings.findChildViewById(rootView, id);
            if (lvEdtimeTab == null) {
                break missingId;
            }

            id = R.id.lv_legal_phone;
            EditText lvLegalPhone = ViewBindings.findChildViewById(rootView, id);
            if (lvLegalPhone == null) {
                break missingId;
            }

            id = R.id.lv_legal_phone_tab;
            TextView lvLegalPhoneTab = ViewBindings.findChildViewById(rootView, id);
            if (lvLegalPhoneTab == null) {
                break missingId;
            }

            id = R.id.lv_legal_tab;
            TextView lvLegalTab = ViewBindings.findChildViewById(rootView, id);
            if (lvLegalTab == null) {
                break missingId;
            }

            id = R.id.lv_min_hour;
            EditText lvMinHour = ViewBindings.findChildViewById(rootView, id);
            if (lvMinHour == null) {
                break missingId;
            }

            id = R.id.lv_min_rel;
            RelativeLayout lvMinRel = ViewBindings.findChildViewById(rootView, id);
            if (lvMinRel == null) {
                break missingId;
            }

            id = R.id.lv_min_tab;
            TextView lvMinTab = ViewBindings.findChildViewById(rootView, id);
            if (lvMinTab == null) {
                break missingId;
            }

            id = R.id.lv_stime;
            TextView lvStime = ViewBindings.findChildViewById(rootView, id);
            if (lvStime == null) {
                break missingId;
            }

            id = R.id.lv_stime_ic;
            ImageView lvStimeIc = ViewBindings.findChildViewById(rootView, id);
            if (lvStimeIc == null) {
                break missingId;
            }

            id = R.id.lv_stime_tab;
            TextView lvStimeTab = ViewBindings.findChildViewById(rootView, id);
            if (lvStimeTab == null) {
                break missingId;
            }

            id = R.id.lv_tea_tab;
            TextView lvTeaTab = ViewBindings.findChildViewById(rootView, id);
            if (lvTeaTab == null) {
                break missingId;
            }

            id = R.id.lv_type;
            TextView lvType = ViewBindings.findChildViewById(rootView, id);
            if (lvType == null) {
                break missingId;
            }

            id = R.id.lv_type_ic;
            ImageView lvTypeIc = ViewBindings.findChildViewById(rootView, id);
            if (lvTypeIc == null) {
                break missingId;
            }

            id = R.id.lv_type_tab;
            TextView lvTypeTab = ViewBindings.findChildViewById(rootView, id);
            if (lvTypeTab == null) {
                break missingId;
            }

            id = R.id.lve_legal;
            EditText lveLegal = ViewBindings.findChildViewById(rootView, id);
            if (lveLegal == null) {
                break missingId;
            }

            id = R.id.lve_sub_btn;
            TextView lveSubBtn = ViewBindings.findChildViewById(rootView, id);
            if (lveSubBtn == null) {
                break missingId;
            }

            id = R.id.lve_teachers_tv;
            EditText lveTeachersTv = ViewBindings.findChildViewById(rootView, id);
            if (lveTeachersTv == null) {
                break missingId;
            }

            id = R.id.put_gds_scrollView;
            ScrollView putGdsScrollView = ViewBindings.findChildViewById(rootView, id);
            if (putGdsScrollView == null) {
                break missingId;
            }

            id = R.id.put_nts_tab;
            TextView putNtsTab = ViewBindings.findChildViewById(rootView, id);
            if (putNtsTab == null) {
                break missingId;
            }

            id = R.id.put_snd_false;
            TextView putSndFalse = ViewBindings.findChildViewById(rootView, id);
            if (putSndFalse == null) {
                break missingId;
            }

            id = R.id.put_snd_true;
            TextView putSndTrue = ViewBindings.findChildViewById(rootView, id);
            if (putSndTrue == null) {
                break missingId;
            }

            id = R.id.stu_check_recycler;
            RecyclerView stuCheckRecycler = ViewBindings.findChildViewById(rootView, id);
            if (stuCheckRecycler == null) {
                break missingId;
            }

            id = R.id.stu_check_rel;
            RelativeLayout stuCheckRel = ViewBindings.findChildViewById(rootView, id);
            if (stuCheckRel == null) {
                break missingId;
            }

            id = R.id.stu_info_rel;
            RelativeLayout stuInfoRel = ViewBindings.findChildViewById(rootView, id);
            if (stuInfoRel == null) {
                break missingId;
            }

            id = R.id.stu_lab;
            CharAvatarView stuLab = ViewBindings.findChildViewById(rootView, id);
            if (stuLab == null) {
                break missingId;
            }

            id = R.id.stu_name;
            TextView stuName = ViewBindings.findChildViewById(rootView, id);
            if (stuName == null) {
                break missingId;
            }

            id = R.id.stu_name_class;
            TextView stuNameClass = ViewBindings.findChildViewById(rootView, id);
            if (stuNameClass == null) {
                break missingId;
            }

            id = R.id.stu_name_lay;
            LinearLayout stuNameLay = ViewBindings.findChildViewById(rootView, id);
            if (stuNameLay == null) {
                break missingId;
            }

            id = R.id.stu_sex_icon;
            ImageView stuSexIcon = ViewBindings.findChildViewById(rootView, id);
            if (stuSexIcon == null) {
                break missingId;
            }

            id = R.id.stu_sex_icon_rel;
            RelativeLayout stuSexIconRel = ViewBindings.findChildViewById(rootView, id);
            if (stuSexIconRel == null) {
                break missingId;
            }

            // Reached only when all thirty-six lookups succeeded; the cast throws
            // ClassCastException if bind is given a root that is not a RelativeLayout.
            return new ActivityInsLeaveWrittenBinding((RelativeLayout) rootView, actionBar,
                    lvConWayTab, lvConWays, lvEdtime, lvEdtimeIc, lvEdtimeRel, lvEdtimeTab,
                    lvLegalPhone, lvLegalPhoneTab, lvLegalTab, lvMinHour, lvMinRel, lvMinTab,
                    lvStime, lvStimeIc, lvStimeTab, lvTeaTab, lvType, lvTypeIc, lvTypeTab, lveLegal,
                    lveSubBtn, lveTeachersTv, putGdsScrollView, putNtsTab, putSndFalse, putSndTrue,
                    stuCheckRecycler, stuCheckRel, stuInfoRel, stuLab, stuName, stuNameClass,
                    stuNameLay, stuSexIcon, stuSexIconRel);
        }
        // Runs only after a break; getResourceName gives the package:type/entry name for the id
        // and throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout missing any required view therefore fails at bind time with the view named,
        // instead of later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

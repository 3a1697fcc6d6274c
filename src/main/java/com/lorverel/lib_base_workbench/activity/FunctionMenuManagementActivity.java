/*
 * Lets the user choose which workbench entries sit in a "常用应用" (common) group and which in a
 * "全部应用" (all) group, then saves the choice. initView reads two JSON lists stored under a per-user
 * key and removes from the all list every entry whose name is also in the common list. It then
 * passes both groups to FunWorkTabAdapter, which moves entries between them by editing these same
 * list objects. Tapping the right title "完成" either sends the common group's ids through the
 * presenter, whose reply arrives in getSubMenu or getSubMenuFail, or writes the common group
 * straight back to local storage. On the local path, and on any reply that reaches getSubMenu, a
 * "Workbench_function" event is posted.
 */
package com.lorverel.lib_base_workbench.activity;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base_attr.base.BaseActivityJV;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_base_attr.okutil.ResponseData;
import com.example.lib_base_attr.widget.TranslucentActionBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorverel.lib_base_workbench.R;
import com.lorverel.lib_base_workbench.adapter.FunWorkTabAdapter;
import com.lorverel.lib_base_workbench.bean.FunWorkTabMenuInfo;
import com.lorverel.lib_base_workbench.call.FunWorkMenuCommonCall;
import com.lorverel.lib_base_workbench.preaent.FunWorkMenuCommonPresent;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.bean.WorkbenchContentBean;
import com.wellebex.lib_base_tools.eventbus.Event;
import com.wellebex.lib_base_tools.eventbus.EventBusUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FunctionMenuManagementActivity extends BaseActivityJV implements FunWorkMenuCommonCall {


    /**
     * Assigned by FunctionMenuManagementActivity_ViewBinding from R.id.action_bar; if it is null,
     * initActionBar skips all setup.
     */
    @BindView(3546)
    TranslucentActionBar actionBar;
    @BindView(3624)
    RecyclerView recycler;

    /**
     * Entries of the common group; index 0 of list wraps this same object, so the adapter's moves
     * change it directly.
     */
    private List<WorkbenchContentBean> commList = new ArrayList<>();
    /**
     * Entries of the all group after the common ones have been removed by name; wrapped at index 1
     * of list.
     */
    private List<WorkbenchContentBean> menuList = new ArrayList<>();
    /**
     * Holds exactly two groups, common at index 0 and all at index 1; FunWorkTabAdapter moves
     * entries by these positions, and both save paths read index 0.
     */
    private List<FunWorkTabMenuInfo> list = new ArrayList<>();
    private FunWorkTabAdapter adapter;
    private LinearLayoutManager manager;
    private FunWorkMenuCommonPresent present;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_function_menu_management;
    }

    @Override
    protected void initView() {
        ARouter.getInstance().inject(this);
        // Created before initActionBar so the "完成" listener can call getLveApply on it.
        present = new FunWorkMenuCommonPresent(this);
        initActionBar();

        //默认选中功能
        String ui_ID = SPUtils.get(BaseApplication.mContext, "user_name", "").toString() + "_" + SPUtils.get(BaseApplication.mContext, "user_id", "") ;
        // Both lists live under a per-user key made of user name and user id joined by "_", e.g.
        // name "u" and id "7" give "u_7"; an empty string comes back when nothing was stored.
        String comm = SPUtils.get(BaseApplication.mContext,ui_ID, "my_workbench_list", "").toString();
        String menu = SPUtils.get(BaseApplication.mContext,ui_ID, "workbench_manage_list", "").toString();

        Log.i("uuuuuuuuuu","全部菜单 "+menu);
        //全部功能 默认排在后面
        Gson gson = new Gson();
        // Only non-empty strings are parsed; if a string is empty or Gson yields null, the field
        // keeps its empty ArrayList.
        if(comm!=null && comm.length()>0){
            List<WorkbenchContentBean> commlist =gson.fromJson(comm, new TypeToken<List<WorkbenchContentBean>>() {}.getType());
            if(commlist!=null){
                this.commList = gson.fromJson(comm, new TypeToken<List<WorkbenchContentBean>>() {}.getType());
            }
        }
        if(menu!=null && menu.length()>0){
            List<WorkbenchContentBean> menulist =gson.fromJson(menu, new TypeToken<List<WorkbenchContentBean>>() {}.getType());
            if(menulist!=null){
                this.menuList = gson.fromJson(menu, new TypeToken<List<WorkbenchContentBean>>() {}.getType());
            }
        }

        // For each named common entry, every all-group entry with an equal name is removed, e.g.
        // all names [A,B,A] with common [A] become [B].
        if(commList != null){
            for (int i = 0;i< commList.size();i++){
                String id_name = commList.get(i).getName();
                if(id_name !=null){
                    for (int j= 0 ; j<menuList.size() ; j++){
                        if(menuList.get(j).getName()!=null){
                            if(Objects.equals(menuList.get(j).getName(), id_name)){
                                menuList.remove(j);
                                // Stepping back after a removal makes the loop re-check the
                                // element that shifted into index j; without it, the second of two
                                // adjacent duplicates would be skipped.
                                j--;
                            }
                        }
                    }
                }
            }
        }

        //默认选中功能
        FunWorkTabMenuInfo funWorkTabMenuInfo =
                new FunWorkTabMenuInfo("常用应用", commList!=null && commList.size()>0,commList);
        // The boolean is the group's starting fold state: a group opens expanded only when it has
        // entries.
        list.add(funWorkTabMenuInfo);

        FunWorkTabMenuInfo funWorkTabMenuInfo1 =
                new FunWorkTabMenuInfo("全部应用", menuList!=null && menuList.size()>0,menuList);
        list.add(funWorkTabMenuInfo1);

        //避免防止item点击时数据混乱
        RecyclerView.ItemAnimator itemAnimator = recycler.getItemAnimator();
        // Change animations are switched off, then the animator is removed, so the redraws after
        // each notifyDataSetChanged are not animated.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recycler.setItemAnimator(null);

        adapter = new FunWorkTabAdapter(this);
        manager = new LinearLayoutManager(this,RecyclerView.VERTICAL , false);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        // The adapter keeps this list reference, so when "完成" is tapped, list already reflects
        // every move the user made.
        adapter.setData(list);

    }


    // ActionBar
    private void initActionBar() {
        if(actionBar !=null){
            actionBar.setContext(this);
            actionBar.setStatusBar(true);
            actionBar.setTitle("应用添加");
            actionBar.setTitleColor(R.color.text_font_white);
            actionBar.setBarBgColor(R.drawable.toolbar_bg_color);
            actionBar.setStatusLine(true);
            actionBar.setStatusLeftIcon(true);
            actionBar.getIconLeft().setImageResource(R.mipmap.ic_back_left);
            actionBar.setOnClickLeftIcon(this);
            actionBar.setOnLeftIconListener(() -> {
                finish();
            });
            actionBar.setRightTitle("完成");
            actionBar.setOnClickRightTitle(this);
            actionBar.setOnRightTitleListener(()->{
                // getNetworkMenuPriority picks the save path: true sends the ids to the server,
                // false stores the common group only on the device.
                if(AllSchoolSetUtils.getNetworkMenuPriority()){
                    //网络菜单优先：提交到服务端
                    List<String> mId = new ArrayList<>();
                    if(list!=null && list.size()>0){
                        // The ids are sent in display order as a JSON string array, e.g. two
                        // entries with ids "12" and "5" give ["12","5"].
                        List<WorkbenchContentBean> funcWork = list.get(0).getMenuDatas();
                        if(funcWork!=null && funcWork.size()>0){
                            for (int i =0 ; i< funcWork.size() ; i++){
                                String id = funcWork.get(i).getId();
                                mId.add(id);
                            }
                        }
                    }
                    // The dialog is hidden again in getSubMenu or getSubMenuFail.
                    showWaitingDialog(this,"");
                    present.getLveApply(GsonUtil.gsonToString(mId) );
                }else{
                    //仅保存到本地
                    String ui_ID = SPUtils.get(BaseApplication.mContext, "user_name", "").toString() + "_" + SPUtils.get(BaseApplication.mContext, "user_id", "") ;
                    Gson gson = new Gson();
                    // The common group is stored as JSON under the same per-user key and name that
                    // initView reads, so the next opening starts from this choice.
                    String list_json = gson.toJson(list.get(0).getMenuDatas());
                    SPUtils.put(BaseApplication.mContext, ui_ID, "my_workbench_list", list_json);
                    //发出跟新通知
                    EventBusUtils.sendEvent(new Event<String>("Workbench_function", ""));
                    finish();
                }

            });
        }
    }

    /**
     * Success callback of getLveApply. It stores the common group locally before reading the
     * reply, so the local copy is saved whatever the status is. The screen closes only when the
     * status equals "200", while the update event is posted in every case.
     */
    @Override
    public void getSubMenu(String data) {
        //先将数据保存到本地中
        String ui_ID = SPUtils.get(BaseApplication.mContext, "user_name", "").toString() + "_" + SPUtils.get(BaseApplication.mContext, "user_id", "") ;
        Gson gson = new Gson();
        String list_json = gson.toJson(list.get(0).getMenuDatas());
        SPUtils.put(BaseApplication.mContext, ui_ID, "my_workbench_list", list_json);

        hideWaitingDialog();
        ResponseData responseData = GsonUtil.GsonToBean(data, ResponseData.class);
        if(responseData!=null){
            if(responseData.getStatus()!=null && responseData.getStatus().equals("200")){
                finish();
            }
        }

        //发出跟新通知
        EventBusUtils.sendEvent(new Event<String>("Workbench_function", ""));
    }

    /**
     * The failure callback only hides the dialog and shows the message; nothing is saved and the
     * screen stays open.
     */
    @Override
    public void getSubMenuFail(String msg) {
        hideWaitingDialog();
        showToast(msg);
    }
}

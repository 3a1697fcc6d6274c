/*
 * Builds a bottom sheet that lets the user drill down through three nested levels of menu items: a
 * top list, the children of the chosen item, and the children of the chosen child. The topList
 * holds one breadcrumb entry per level and is shown in the top recycler. The itemIndex holds the
 * current level and is shared by the two click listeners. Choosing at levels 0 and 1 descends,
 * while a choice at level 2, or at level 1 when it has no children, ends the pick. Ending the pick
 * calls initAffirm, which reports the choices to the listener, and then closes the dialog. The
 * setters must run before Create(), which reads topList and menuList once to restore an earlier
 * selection.
 */
package com.example.lib_base_attr.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base_attr.R;
import com.example.lib_base_attr.adapter.MultiMenuAdapter;
import com.example.lib_base_attr.adapter.MultiTopMenuAdapter;
import com.example.lib_base_attr.bean.MenuTitleInfo;
import com.example.lib_base_attr.bean.MultiMenuInfo;
import com.example.lib_base_attr.bean.SemesterBaseInfo;
import com.example.lib_base_attr.utils.RecyclerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultiMenuDialog extends Dialog {
    public MultiMenuDialog(Context context) {
        super(context);
    }

    public MultiMenuDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected MultiMenuDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static class Builder {
        private MenuClickListener menuListener;
        private double mWindowWidth = 0.68;
        /**
         * Fraction of the display height given to the window; on a 2000 px tall display, 0.75
         * gives (int)(2000 × 0.75) = 1500 px.
         */
        private double mWindowHeight = 0.75;
        private float bgDis = (float) 0.98;
        private String diaType = null;
        private String hintTitle = null;
        private String hintContent = null;
        private Activity context;
        /**
         * Current level, from 0 to 2. It picks the list that muAdapter shows and decides how a tap
         * on a menu row is handled.
         */
        int itemIndex = 0;
        private List<SemesterBaseInfo.ResultBean> list = new ArrayList<>();
        /**
         * Breadcrumb of chosen levels. setTopList stores the caller's list itself, so the clear,
         * add and subList calls made on clicks change that same list.
         */
        private List<MenuTitleInfo> topList = new ArrayList<>();
        /**
         * Holds the list that the final choice was made from; it is passed to the listener as the
         * last argument.
         */
        private List<MultiMenuInfo> CacheList = new ArrayList<>();
        /**
         * Top-level items; each item's getMultiMenu() gives its child list for the next level.
         */
        private List<MultiMenuInfo> menuList = new ArrayList<>();
        /**
         * Child lists cached for levels 1 and 2, so that tapping a breadcrumb can show them again
         * without walking menuList.
         */
        private List<MultiMenuInfo> mTermList = new ArrayList<>();
        private List<MultiMenuInfo> mBatchList = new ArrayList<>();
        /**
         * Filled by initAffirm from breadcrumb entries 0 and 1 and then passed to the listener.
         */
        private String choice_year = null,choice_item = null,choice_year_name = null,choice_item_name = null;

        public Builder(Activity context) {
            this.context = context;
        }

        public void setHintTitle(String str){
            this.hintTitle = str;
        }

        public void setContent(String str){
            this.hintContent = str;
        }

        public void setList(List<SemesterBaseInfo.ResultBean> linkList) {
            list = linkList;
        }

        public void setCacheList(List<MultiMenuInfo> linkList) {
            this.CacheList = linkList;
        }

        public void setMenuList(List<MultiMenuInfo> linkList) {
            this.menuList = linkList;
        }

        public void setTopList(List<MenuTitleInfo> linkList) {
            this.topList = linkList;
        }

        public void setDiaType(String str){
            this.diaType = str;
        }

        public MultiMenuDialog Create() {
            final MultiMenuDialog dialog = new MultiMenuDialog(context, R.style.RemindDialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.dialog_multi_menu, null);
            dialog.addContentView(layout, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT));
            //获得窗口对象
            Display d = context.getWindowManager().getDefaultDisplay();
            //获得窗口属性
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            //设置窗口宽度为充满全屏
            lp.width = d.getWidth();
            //设置窗口高度
            lp.height = (int) ((double) d.getHeight() * mWindowHeight);
            //设置窗口背景色透明度
            lp.alpha = bgDis;
            lp.gravity = Gravity.BOTTOM;
            lp.windowAnimations = R.style.popupWindow_anim_style;
            //设置窗口属性
            dialog.getWindow().setAttributes(lp);
            dialog.setContentView(layout);

            ImageView mul_cancel = (ImageView) layout.findViewById(R.id.mul_cancel);
            RecyclerView mul_top_recycler = (RecyclerView) layout.findViewById(R.id.mul_top_recycler);
            View mul_top_line = layout.findViewById(R.id.mul_top_line);
            TextView mul_chose_hint = (TextView) layout.findViewById(R.id.mul_chose_hint);
            RecyclerView mul_menu_recycler = (RecyclerView) layout.findViewById(R.id.mul_menu_recycler);
            MultiMenuAdapter muAdapter = new MultiMenuAdapter(context);
            mul_menu_recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            RecyclerItemDecoration mDecoration = new RecyclerItemDecoration(context, 1);
            mDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context,
                    R.drawable.lib_base_custom_divider)));
            mul_menu_recycler.addItemDecoration(mDecoration);
            mul_menu_recycler.setAdapter(muAdapter);

            MultiTopMenuAdapter topAdapter = new MultiTopMenuAdapter(context);
            mul_top_recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            mul_top_recycler.setAdapter(topAdapter);


            // The size of topList tells how deep an earlier selection went, and each entry's item
            // code is a position in the list one level up. For example, three entries with codes 4
            // and 1 give mTermList = menuList[4]'s children and mBatchList = mTermList[1]'s
            // children, with the batch level shown and itemIndex set to 2. With a single entry the
            // top list is shown and itemIndex stays 0.
            if(topList.size() > 0){
                mul_top_line.setVisibility(View.VISIBLE);
                if (topList.size() == 3){
                    mul_chose_hint.setText("请选择批次");
                    int yearCode = topList.get(0).getItemCode();
                    int termCode = topList.get(1).getItemCode();
                    Log.i("hhhhh","pppppppppp   "+yearCode+" vvvvv  "+termCode);
                    mTermList = menuList.get(topList.get(0).getItemCode()).getMultiMenu();
                    mBatchList = menuList.get(topList.get(0).getItemCode()).getMultiMenu().get(topList.get(1).getItemCode()).getMultiMenu();
                    muAdapter.getMultiMenu(mBatchList);
                    itemIndex = 2;
                    Log.i("hhh","mmmmm "+mBatchList.size());
                    muAdapter.getMultiMenu(mBatchList);
                }else if(topList.size() == 2){
                    mul_chose_hint.setText("请选择学期");
                    Log.i("hhhhh","CCCCCCCCCCC   "+topList.get(0).getItemCode());
                    mTermList = menuList.get(topList.get(0).getItemCode()).getMultiMenu();
                    muAdapter.getMultiMenu(mTermList);
                    itemIndex = 1;
                }else if(topList.size() == 1){
                    muAdapter.getMultiMenu(menuList);
                }
                topAdapter.getTopMenu(topList);

            }else{
                muAdapter.getMultiMenu(menuList);
            }


            // Tapping breadcrumb entry n shows the cached list for level n without changing
            // topList. The next choice made at that level rebuilds the breadcrumb from there.
            topAdapter.setOnTopMenuListener(new MultiTopMenuAdapter.OnTopMenuListener() {
                @Override
                public void OnTopMenuClick( int item,String id) {
                    itemIndex = item;
                    switch (itemIndex){
                        case 0:
                            muAdapter.getMultiMenu(menuList);
                            mul_chose_hint.setText("请选择学年");
                            break;
                        case 1:
                            muAdapter.getMultiMenu(mTermList);
                            mul_chose_hint.setText("请选择学期");
                            break;
                        case 2:
                            Log.i("hhhh","XXXXXXXXXXXXXX ttttmBatchList  "+mBatchList.size());
                            muAdapter.getMultiMenu(mBatchList);
                            mul_chose_hint.setText("请选择批次");
                            break;
                    }
                }
            });




            muAdapter.setOnMenuListener(new MultiMenuAdapter.OnMenuListener() {

                @Override
                public void getMenuClick(int position, String ids, String title, MultiMenuInfo multiMenu) {
                    switch (itemIndex){
                        case 0:
                            // Case 0: position indexes menuList. The whole breadcrumb is replaced
                            // by the chosen item (marked selected) plus an unselected placeholder
                            // for the next level, and then that item's children are shown.
                            mTermList = menuList.get(position).getMultiMenu();
                            if(topList.size() > 0)
                                topList.clear();
                            topList.add(new MenuTitleInfo(position,menuList.get(position).getMenu(),menuList.get(position).getMenuIntro(),true));
                            topList.add(new MenuTitleInfo(position,"","请选择学期",false));

                            mul_chose_hint.setText("请选择学期");
                            mul_top_line.setVisibility(View.VISIBLE);
                            itemIndex = 1;
                            muAdapter.getMultiMenu(mTermList);
                            Log.i("hhh","kkkkktttttttt  "+itemIndex);
                            Log.i("hhh","SSSSSSSSSSSSSSSSSSS  "+topList.size());
                            Log.i("hhh","kkkkk  "+mTermList.size());
                            break;
                        case 1:
                            // Case 1: the placeholder at index 1 is filled in place with the
                            // chosen child. Every entry after it is then dropped and a new
                            // placeholder for level 2 is added.
                            mBatchList = mTermList.get(position).getMultiMenu();
                            topList.get(itemIndex).setItemCode(position);
                            topList.get(itemIndex).setMenuId(mTermList.get(position).getMenu());
                            topList.get(itemIndex).setName(mTermList.get(position).getMenuIntro());
                            topList.get(itemIndex).setSelect(true);

                            if(topList.size() > itemIndex+1){
                                if(topList.size() > itemIndex+1)
                                    topList.subList(itemIndex+1, topList.size()).clear();
                            }

                            topList.add(new MenuTitleInfo(position,"","请选择批次",false));
                            mul_chose_hint.setText("请选择批次");

                            itemIndex = 2;
                            muAdapter.getMultiMenu(mBatchList);
                            CacheList = mTermList;
                            // A child with no children of its own ends the pick at level 1.
                            // CacheList is then mTermList, and the listener receives topList with
                            // its trailing unselected placeholder still in place.
                            if(mBatchList.size() == 0){
                                initAffirm();
                                dialog.dismiss();
                            }
                            break;
                        case 2:
                            Log.i("hhhh","XXXXXXXXXXXXXX mBatchList  "+mBatchList.size());
                            // Case 2: the level-2 placeholder is filled with the chosen entry, and
                            // the pick ends with CacheList set to mBatchList.
                            topList.get(itemIndex).setItemCode(position);
                            topList.get(itemIndex).setMenuId(mBatchList.get(position).getMenu());
                            topList.get(itemIndex).setName(mBatchList.get(position).getMenuIntro());
                            topList.get(itemIndex).setSelect(true);
                            CacheList = mBatchList;
                            initAffirm();
                            dialog.dismiss();
                            break;
                    }
                    // The breadcrumb is redrawn after every tap, including the taps that have just
                    // dismissed the dialog.
                    topAdapter.getTopMenu(topList);
                }
            });




            // Closing through this icon dismisses the dialog without calling the listener.
            mul_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }

        /**
         * Does nothing when no listener is set. Only breadcrumb entries 0 and 1 are read, so when
         * topList holds fewer entries the choice fields keep their earlier values, which start out
         * as null.
         */
        private void initAffirm(){
            if(menuListener != null){
                if(topList.size() > 0){
                    choice_year = topList.get(0).getMenuId();
                    choice_year_name = topList.get(0).getName();
                    if(topList.size() > 1){
                        choice_item = topList.get(1).getMenuId();
                        choice_item_name = topList.get(1).getName();
                    }
                }
                Log.i("hhhh","XXXXXXXXXXXXXX mBatchList  "+choice_year+"   "+choice_item+"  "+choice_year_name);
                menuListener.menuListener(choice_year,choice_item,choice_year_name,choice_item_name,topList,CacheList);
            }

        }

        public void setMenuListener(MenuClickListener mListener) {
            this.menuListener = mListener;
        }

        /**
         * Receives choice_year, choice_item, choice_year_name, choice_item_name, the breadcrumb
         * list and CacheList, in that order.
         */
        public interface MenuClickListener {
            /**
             * 弹窗选项的监听信息
             */
            void menuListener(String id,String id1,String name,String name1,List<MenuTitleInfo> title,List<MultiMenuInfo> list);
        }

    }

}

/*
 * Turns server beans for documents and their workflow into flat lists of typed beans that
 * multi-type list views render, and also builds fixed display lists that take no input. Most
 * sections appear as a header bean with type 1, followed by one content bean whose integer type
 * picks how it is shown. The incoming-document, draft and circulation builders walk the same six
 * section indexes and skip some of them depending on a document type, a deptId, a caller flag or
 * the AllSchoolSetUtils switch. The added-staff sections group records by adder and split
 * comma-joined names and ids into one row per person. getDispatchFlow instead builds a timeline,
 * carrying one time value forward from node to node.
 */
package com.calvovan.yunpingtai.data;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.wellebex.lib_base_tools.AllSchoolSetUtils;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.UrlUtil;
import com.calvovan.yunpingtai.MyApplication;
import com.calvovan.yunpingtai.bean.Dispatch.CirculateDetailBean;
import com.calvovan.yunpingtai.bean.Dispatch.DetailMultiItemBean;
import com.calvovan.yunpingtai.bean.Dispatch.DraftDetailBean;
import com.calvovan.yunpingtai.bean.Dispatch.FlowListBean;
import com.calvovan.yunpingtai.bean.MassageUseMultiItemBean;
import com.calvovan.yunpingtai.bean.TransactionLookMultiItemBean;
import com.calvovan.yunpingtai.bean.TransactionReadMultiItemBean;
import com.calvovan.yunpingtai.bean.incoming_dispatches.CommissionBean;
import com.calvovan.yunpingtai.bean.incoming_dispatches.CommissionMultiItemBean;
import com.calvovan.yunpingtai.bean.incoming_dispatches.CommissionNewAddContentBean;
import com.calvovan.yunpingtai.bean.incoming_dispatches.CommissionNewAddTitleBean;
import com.calvovan.yunpingtai.bean.incoming_dispatches.FlowBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A static-only helper with no fields, so each call builds fresh lists and nothing is shared
 * between calls.
 */
public class DataServer {
    /**
     * 收文转办数据
     */
    public static List<CommissionMultiItemBean> getCommissionMultiItemBean(CommissionBean commissionBean, int deptId,
                                                                           String type) {
        // For each section index from 0 to 5 that is not skipped, appends a header bean and then
        // exactly one content bean. The content types are 2 for basic info, 7 for added staff, 3
        // for flow, 4 for review, 5 for signature and 6 for attachments. The list order is
        // therefore header, content, header, content, and so on.
        List<CommissionMultiItemBean> list = new ArrayList<>();
        // Positions match the loop index c. Index 3 is replaced by the document description before
        // use.
        String[] titleList = {"公文基本信息", "新增人员", "公文流转信息", "公文审核信息", "签字", "附件"};
        // The ten labels are paired by position with the ten getter calls in case 0, so reordering
        // one side mislabels the values.
        String[] basicStrList = {"公文编号", "公文标题", "公文类型", "发文单位", "紧急程度", "是否归档", "收文来源", "成文日期", "签收日期", "备注"};

        List<CommissionBean.AddStaffListBean> addStaffList = commissionBean.getAddStaffList();

        /*拟办类型且deptId不为5*/
        boolean isNei = false;
        /*拟办类型且deptId为0或4*/
        boolean isNB = false;
        /*拟办类型时deptId为5，否则deptId为1*/
        boolean operateType = false;

        // The two skip checks run before the flags are set. c = 0 is never skipped, so all three
        // flags already hold their final values before any section uses them. Because the flags
        // depend only on type and deptId, they are never reset later in the loop.
        for (int c = 0; c < 6; c++) {
            /*拟办类型且deptId为0或4时没有新增人员*/
            if (c == 1 && type.equals("nb") && (deptId == 0 || deptId == 4)) continue;

            /*开启山西贸易功能时不显示签字*/
            if (AllSchoolSetUtils.getShanXiMaoYiFun() && c == 4) continue;
            if (type.equals("nb") && deptId != 5) {
                isNei = true;
            }
            if (type.equals("nb") && (deptId == 0 || deptId == 4)) {
                isNB = true;
            }
            // The test on deptId depends on the type. Type "nb" with deptId 5 gives true, and type
            // "nb" with deptId 1 gives false. Any other type gives true only for deptId 1.
            if (type.equals("nb") ? deptId == 5 : deptId == 1) {
                operateType = true;
            }
            //添加标题
            String strTitle = titleList[c];
            // The header takes the raw description even when it is empty. Case 3 below falls back
            // to the fixed title only for its content item.
            if (c == 3) {
                strTitle = commissionBean.getDescription();
            }
            // The third argument is true only for the flow section. The fourth is true only when
            // getClerkUser() is exactly "否" and operateType stayed false, so getClerkUser() must
            // not be null.
            list.add(new CommissionMultiItemBean(1, strTitle,
                    c == 2,
                    commissionBean.getClerkUser().equals("否") && operateType == false));
            //添加详情
            switch (c) {
                case 0://公文基本信息
                    List<CommissionMultiItemBean.BasicBean> basicBeanList = new ArrayList<>();/*数据项*/
                    CommissionBean.XzgwSwBasicInfoModelBean xzgwSwBasicInfoModel = commissionBean.getXzgw_swBasicInfoModel();/*数据源*/
                    basicBeanList.add(new CommissionMultiItemBean.BasicBean(basicStrList[0],
                            xzgwSwBasicInfoModel.getDocumentCode(), false));
                    basicBeanList.add(new CommissionMultiItemBean.BasicBean(basicStrList[1],
                            xzgwSwBasicInfoModel.getDocumentTitle(), false));
                    basicBeanList.add(new CommissionMultiItemBean.BasicBean(basicStrList[2],
                            xzgwSwBasicInfoModel.getIncomingType(), false));
                    basicBeanList.add(new CommissionMultiItemBean.BasicBean(basicStrList[3],
                            xzgwSwBasicInfoModel.getDispatchDepartment(), false));
                    basicBeanList.add(new CommissionMultiItemBean.BasicBean(basicStrList[4],
                            xzgwSwBasicInfoModel.getEmergencyLevel(), false));
                    basicBeanList.add(new CommissionMultiItemBean.BasicBean(basicStrList[5],
                            xzgwSwBasicInfoModel.getFileState(), false));
                    basicBeanList.add(new CommissionMultiItemBean.BasicBean(basicStrList[6],
                            xzgwSwBasicInfoModel.getSourceOfRecip(), false));
                    basicBeanList.add(new CommissionMultiItemBean.BasicBean(basicStrList[7],
                            xzgwSwBasicInfoModel.getWrittingDate(), false));
                    basicBeanList.add(new CommissionMultiItemBean.BasicBean(basicStrList[8],
                            xzgwSwBasicInfoModel.getSignDate(), false));
                    basicBeanList.add(new CommissionMultiItemBean.BasicBean(basicStrList[9]
                            , xzgwSwBasicInfoModel.getRemark(), false));
                    list.add(new CommissionMultiItemBean(2, basicBeanList));
                    break;
                case 1:
                    // Each entry is a one-element list holding a single title bean. That bean
                    // carries all the people added by one adder as its sub item.
                    ArrayList<ArrayList<MultiItemEntity>> xzgwSwAddStaffList = new ArrayList<>();/*分组新人列表*/
                    // A HashMap does not keep insertion order, so the adder groups can come out in
                    // a different order from the server list.
                    Map<String, List<CommissionBean.AddStaffListBean>> linkHash = new HashMap<>();/*新增人员分组Map，key:addOldId*/
                    // Records that share an addOldId go into the same bucket in arrival order. The
                    // first record with a new id creates its bucket.
                    for (CommissionBean.AddStaffListBean t : addStaffList) {
                        if (linkHash.get(t.getAddOldId()) == null) {
                            List<CommissionBean.AddStaffListBean> list1 = new ArrayList<>();
                            list1.add(t);
                            linkHash.put(t.getAddOldId(), list1);
                        } else {
                            List<CommissionBean.AddStaffListBean> list1 = linkHash.get(t.getAddOldId());
                            list1.add(t);
                        }
                    }

                    for (String key : linkHash.keySet()) {
                        /*一条人员信息*/
                        ArrayList<MultiItemEntity> oneAdd = new ArrayList<>();
                        // Every record in a bucket has the same addOldId, so the first record
                        // stands for the whole group.
                        String oldId = linkHash.get(key).get(0).getAddOldId();
                        // Compares against the stored "user_id" preference with a default of "".
                        // When no id is stored, only an adder whose id is also "" counts as the
                        // current user.
                        boolean isMe = oldId.equals(SPUtils.get(MyApplication.getContext(), "user_id", ""));
                        String nameOld = linkHash.get(key).get(0).getAdderOldName();
                        CommissionNewAddTitleBean newAddOldPerson = new CommissionNewAddTitleBean(
                                oldId,
                                nameOld,
                                isMe
                        );/*增加增设人员标题*/

                        /*单个人可以对多个人进行增设*/
                        List<CommissionNewAddContentBean> newAddNewPersonList = new ArrayList<>();
                        /*处理新的人*/
                        for (CommissionBean.AddStaffListBean addStaffListBean : linkHash.get(key)) {
                            // Names and ids are split separately and paired by index. For example,
                            // names "A,B,C" with ids "1,2" give (A,1), (B,2) and (C,""). An empty
                            // name string still splits into one empty entry.
                            String[] newNames = addStaffListBean.getAdderNewName().split(",");
                            String[] newIds = addStaffListBean.getAdderNewId().split(",");
                            for (int i = 0; i < newNames.length; i++) {
                                String id = "";
                                // When there are fewer ids than names, the extra names get an
                                // empty id instead of raising an index error.
                                if (i < newIds.length) {
                                    id = newIds[i];
                                }
                                newAddNewPersonList.add(new CommissionNewAddContentBean(newNames[i], id, isMe));
                            }
                        }
                        // The whole list of added people for this adder is wrapped in one content
                        // bean, which becomes the title's single sub item.
                        newAddOldPerson.addSubItem(new CommissionNewAddContentBean(newAddNewPersonList));
                        oneAdd.add(newAddOldPerson);
                        xzgwSwAddStaffList.add(oneAdd);
                    }

                    list.add(new CommissionMultiItemBean(7, xzgwSwAddStaffList));
                    break;
                case 2://公文流转信息
                    List<CommissionMultiItemBean.BasicBean> dataList = new ArrayList<>();
                    String strPb = commissionBean.getXzgw_swApproveUser();
                    String strZb = commissionBean.getXzgw_swDerectUser();
                    String strXb = commissionBean.getXzgw_swJointyUser();
                    /*已有人员信息时不提示选择处理事项*/
                    if (!strPb.isEmpty() || !strZb.isEmpty() || !strXb.isEmpty()) isNB = false;
                    // Each initFLow call returns exactly one bean, so the flow content always
                    // holds three rows, in the order pb, zb, xb.
                    dataList.addAll(initFLow("批办人员", strPb, isNei, "pb"));
                    dataList.addAll(initFLow("主办人员", strZb, isNei, "zb"));
                    dataList.addAll(initFLow("协办人员", strXb, isNei, "xb"));
                    list.add(new CommissionMultiItemBean(3, isNB ? "请选择处理事项" : "", dataList));
                    break;
                case 3://公文审核信息
                    // Uses the description as the content text and falls back to the fixed
                    // "公文审核信息" title when the description is null or empty.
                    list.add(new CommissionMultiItemBean(4,
                            TextUtils.isEmpty(commissionBean.getDescription()) ? titleList[c] : commissionBean.getDescription(), 1));
                    break;
                case 4:
                    // The check sees the signature alone, so an empty or null signature gives the
                    // no-image type even when the base URL is set.
                    String imageUrl = UrlUtil.getUrls() + commissionBean.getSignature();
                    list.add(new CommissionMultiItemBean(5,
                            imageUrl, TextUtils.isEmpty(commissionBean.getSignature()) ? 1 : 2));
                    break;

                case 5://附件
                    List<CommissionMultiItemBean.BasicBean> basicBeanList1 = new ArrayList<>();/*数据项*/
                    List<CommissionBean.EnclosureInfoListBean> dataList1 = commissionBean.getEnclosureInfoList();
                    // The null test sits in the loop condition, so a null attachment list still
                    // produces an empty type 6 item.
                    for (int i1 = 0; dataList1 != null && i1 < dataList1.size(); i1++) {
                        String strName = dataList1.get(i1).getFileName();
                        String strUrl = dataList1.get(i1).getPath();
                        String strSize = dataList1.get(i1).getFileSize();
                        basicBeanList1.add(new CommissionMultiItemBean.BasicBean(strName, strUrl, strSize));
                    }
                    list.add(new CommissionMultiItemBean(6,
                            basicBeanList1));
                    break;
            }
        }
        return list;
    }

    /*流转数据对象*/
    private static List<CommissionMultiItemBean.BasicBean> initFLow(String strType, String strData,
                                                                    boolean isNei, String type) {
        // Always returns a list holding exactly one BasicBean for the given label and type code.
        // Its opinion list has one OpinionBean per comma-separated name, with an empty first
        // field. For example, "a,b" gives one bean with two opinions, and "" gives one bean with
        // none.
        List<CommissionMultiItemBean.BasicBean> flowList = new ArrayList<>();
        if (!strData.isEmpty()) {
            // A non-empty string made only of commas, such as ",,", splits into a zero-length
            // array. That case reaches the else branch below and gets an empty opinion list.
            String[] temporPb = strData.split(",");
            if (temporPb.length > 0) {
                List<CommissionMultiItemBean.BasicBean.OpinionBean> opinionList = new ArrayList<>();
                for (String s : temporPb) {
                    opinionList.add(new CommissionMultiItemBean.BasicBean.OpinionBean("", s));
                }
                flowList.add(new CommissionMultiItemBean.BasicBean(strType, type, isNei, opinionList));
            } else {
                flowList.add(new CommissionMultiItemBean.BasicBean(strType, type, isNei, new ArrayList<>()));
            }
        } else {
            flowList.add(new CommissionMultiItemBean.BasicBean(strType, type, isNei, new ArrayList<>()));
        }
        return flowList;
    }


    /*拟办办理下的流转块*/
    public static List<CommissionMultiItemBean.BasicBean> getCMIBean(int tawtWhichOne) {
        // Builds the empty flow rows for the pending-handling screen, all with isNei set to true
        // and no opinions. Passing 3 gives a single "提交审核" row that uses type code "pb". Any other
        // value gives the three rows pb, zb and xb, in that order.
        List<CommissionMultiItemBean.BasicBean> flowList = new ArrayList<>();
        String[] titles = {"批办人员", "主办人员", "协办人员"};
        String[] types = {"pb", "zb", "xb"};
        /*送审*/
        if (tawtWhichOne == 3) {
            flowList.add(new CommissionMultiItemBean.BasicBean("提交审核",
                    "pb", true,
                    new ArrayList<>()));
        } else {
            for (int i = 0; i < 3; i++) {
                flowList.add(new CommissionMultiItemBean.BasicBean(titles[i],
                        types[i], true,
                        new ArrayList<>()));
            }
        }
        return flowList;
    }



    /*草稿详情*/
    public static List<DetailMultiItemBean> getDetailMultiItemBean(DraftDetailBean draftDetailBean, boolean showSign){
        // Section index 1 (added staff) is never shown for drafts. The flow section gets a header
        // but no content item, because the switch has no case 2.
        List<DetailMultiItemBean> list = new ArrayList<>();
        String[] titleList = {"公文基本信息", "新增人员", "公文流转信息", "公文审核信息", "签字", "附件"};
        DraftDetailBean.BasicInfoBean basicInfo = draftDetailBean.getBasicInfo();
        for (int i = 0; i < 6; i++) {
            if (i == 1) continue;
            /*开启山西贸易功能或不需要签字时不显示签字*/
            if (i == 4 && (AllSchoolSetUtils.getShanXiMaoYiFun() || !showSign)) continue;
            // The fifth argument is true only for the basic-info header, and only when the draft
            // has a non-empty office id. getOfficeId() must not be null.
            list.add(new DetailMultiItemBean(1, titleList[i],
                    false,
                    i == 2,
                    i == 0 && !basicInfo.getOfficeId().isEmpty(),
                    false
                    ));
            switch (i){
                case 0:
                    initBasic(basicInfo,list);
                    break;
                case 3:
                    list.add(new DetailMultiItemBean(4,
                            draftDetailBean.getApprovalInfo().getApprovalContent(), draftDetailBean.getApprovalInfo().getIsApproval().equals("0")));
                    break;
                case 4:
                    // The signature content carries no data, just an empty string.
                    list.add(new DetailMultiItemBean(5,""));
                    break;
                case 5://附件
                    List<DraftDetailBean.EnclosureInfoListBean> dataList1 = draftDetailBean.getEnclosureInfoList();
                    List<DetailMultiItemBean.ContentBean> basicBeanList1 = new ArrayList<>();/*数据项*/
                    // Each attachment becomes one ContentBean holding its file name, path and
                    // size, in server order.
                    for (int i1 = 0; i1 < dataList1.size(); i1++) {
                        String strName = dataList1.get(i1).getFileName();
                        String strUrl = dataList1.get(i1).getPath();
                        String strSize = dataList1.get(i1).getFileSize();
                        basicBeanList1.add(new DetailMultiItemBean.ContentBean(strName, strUrl, strSize));
                    }
                    list.add(new DetailMultiItemBean(6,
                            basicBeanList1));
                    break;
            }
        }
        return list;
    }
    /*草稿的基本信息*/
    private static void initBasic(DraftDetailBean.BasicInfoBean basic,List<DetailMultiItemBean>list){
        // Produces one type 2 item. It holds the eleven fixed label/value rows, followed by one
        // row per custom field in the order the server sends them.
        List<DetailMultiItemBean.ContentBean> basicBeanList = new ArrayList<>();
        String[] titles = {"公文编号","公文标题","公文类型","发文类别",
                "发文机关","发文科室","紧急程度","传阅部门","保管期限",
                "主送机关","抄送其它机关"};
        List<String> datas = new ArrayList<>();
        datas.add(basic.getDocumentCode());
        datas.add(basic.getDocumentTitle());
        datas.add(basic.getDocumentType());
        datas.add(basic.getSendType());
        datas.add(basic.getDispatchOffice());
        datas.add(basic.getDispatchDepartment());
        datas.add(basic.getEmergencyLevel());
        datas.add(basic.getCirculationDepartment());
        datas.add(basic.getStorageTime());
        datas.add(basic.getMainSendingOrgan());
        datas.add(basic.getCopyOffice());
        // The loop runs over titles.length and reads datas by the same index. A title added
        // without a matching value raises IndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            basicBeanList.add(new DetailMultiItemBean.ContentBean(titles[i],datas.get(i)));
        }
        // Each custom field uses its own name from getGwzdmc() as the label, so these rows follow
        // the fixed rows rather than a fixed title list.
        List<DraftDetailBean.BasicInfoBean.XzgwFwngGwzdListBean> fwngGwzdList = basic.getXzgw_fwng_gwzdList();
        for (int i = 0; i < fwngGwzdList.size(); i++) {
            basicBeanList.add(new DetailMultiItemBean.ContentBean(fwngGwzdList.get(i).getGwzdmc(),
                    fwngGwzdList.get(i).getValue()));
        }
        list.add(new DetailMultiItemBean(2, basicBeanList));
    }

    /*传阅详情*/
    public static List<DetailMultiItemBean> getDetailMultiItemBean(CirculateDetailBean circulateDetailBean, int deptId){
        // Circulation details skip the review section (index 3). The flow section, like in drafts,
        // gets a header but no content item.
        List<DetailMultiItemBean> list = new ArrayList<>();
        String[] titleList = {"公文基本信息", "新增人员", "公文流转信息", "公文审核信息", "签字", "附件"};
        for (int i = 0; i < 6; i++) {
            if (i == 3) continue;
            /*开启山西贸易功能或deptId为2时不显示签字*/
            if (i == 4 && (AllSchoolSetUtils.getShanXiMaoYiFun() || deptId == 2)) continue;
            // The third argument is true only for the added-staff header, which the draft builder
            // never adds.
            list.add(new DetailMultiItemBean(1, titleList[i],
                    i==1,
                    i == 2,
                    i == 0 && !circulateDetailBean.getOfficeId().isEmpty(),
                    false
            ));
            switch (i){
                case 0:
                    initBasic(circulateDetailBean,list);
                    break;
                case 1:
                    // Adds the grouped added-staff item (type 7) directly after its header.
                    initNewAdd(circulateDetailBean, list);
                    break;
                case 4:
                    list.add(new DetailMultiItemBean(5,""));
                    break;
                case 5://附件
                    List<CirculateDetailBean.EnclosureInfoListBean> dataList1 = circulateDetailBean.getEnclosureInfoList();
                    List<DetailMultiItemBean.ContentBean> basicBeanList1 = new ArrayList<>();/*数据项*/
                    for (int i1 = 0; i1 < dataList1.size(); i1++) {
                        String strName = dataList1.get(i1).getFileName();
                        String strUrl = dataList1.get(i1).getPath();
                        String strSize = dataList1.get(i1).getFileSize();
                        basicBeanList1.add(new DetailMultiItemBean.ContentBean(strName, strUrl, strSize));
                    }
                    list.add(new DetailMultiItemBean(6,
                            basicBeanList1));
                    break;
            }
        }
        return list;
    }
    /**
     * Uses the same grouping as case 1 of getCommissionMultiItemBean: records bucketed by
     * addOldId, then comma-split names paired with ids by index. The result is wrapped in a
     * DetailMultiItemBean of type 7 instead. Groups again come out in HashMap order.
     */
    private static void initNewAdd(CirculateDetailBean circulateDetailBean, List<DetailMultiItemBean> list) {
        ArrayList<ArrayList<MultiItemEntity>> xzgwSwAddStaffList = new ArrayList<>();/*分组新人列表*/
        List<CirculateDetailBean.AddStaffListBean> addStaffList = circulateDetailBean.getAddStaffList();
        Map<String, List<CirculateDetailBean.AddStaffListBean>> linkHash = new HashMap<>();/*新增人员分组Map，key:addOldId*/
        for (CirculateDetailBean.AddStaffListBean t : addStaffList) {
            if (linkHash.get(t.getAddOldId()) == null) {
                List<CirculateDetailBean.AddStaffListBean> list1 = new ArrayList<>();
                list1.add(t);
                linkHash.put(t.getAddOldId(), list1);
            } else {
                List<CirculateDetailBean.AddStaffListBean> list1 = linkHash.get(t.getAddOldId());
                list1.add(t);
            }
        }

        for (String key : linkHash.keySet()) {
            /*一条人员信息*/
            ArrayList<MultiItemEntity> oneAdd = new ArrayList<>();
            String oldId = linkHash.get(key).get(0).getAddOldId();
            // Reads the context from the MyApplication.mContext field rather than getContext(), as
            // the incoming-document builder does. The stored "user_id" check is the same.
            boolean isMe = oldId.equals(SPUtils.get(MyApplication.mContext, "user_id", ""));
            String nameOld = linkHash.get(key).get(0).getAdderOldName();
            CommissionNewAddTitleBean newAddOldPerson = new CommissionNewAddTitleBean(
                    oldId,
                    nameOld,
                    isMe
            );/*增加增设人员标题*/

            /*单个人可以对多个人进行增设*/
            List<CommissionNewAddContentBean> newAddNewPersonList = new ArrayList<>();
            /*处理新的人*/
            for (CirculateDetailBean.AddStaffListBean addStaffListBean : linkHash.get(key)) {
                String[] newNames = addStaffListBean.getAdderNewName().split(",");
                String[] newIds = addStaffListBean.getAdderNewId().split(",");
                for (int i = 0; i < newNames.length; i++) {
                    String id = "";
                    if (i < newIds.length) {
                        id = newIds[i];
                    }
                    newAddNewPersonList.add(new CommissionNewAddContentBean(newNames[i], id, isMe));
                }
            }
            newAddOldPerson.addSubItem(new CommissionNewAddContentBean(newAddNewPersonList));
            oneAdd.add(newAddOldPerson);
            xzgwSwAddStaffList.add(oneAdd);
        }

        list.add(new DetailMultiItemBean(7, xzgwSwAddStaffList));
    }
    /**
     * A shorter basic-info block with six label/value rows, paired by index like the draft
     * version.
     */
    private static void initBasic(CirculateDetailBean circulateDetailBean, List<DetailMultiItemBean> list) {
        List<DetailMultiItemBean.ContentBean> basicBeanList = new ArrayList<>();
        String[] titles = {"公文编号","公文标题","公文类型","发文机关","紧急程度","发文意见"};
        List<String> datas = new ArrayList<>();
        datas.add(circulateDetailBean.getDocumentCode());
        datas.add(circulateDetailBean.getDocumentTitle());
        datas.add(circulateDetailBean.getDocumentType());
        datas.add(circulateDetailBean.getDispatchOffice());
        datas.add(circulateDetailBean.getEmergencyLevel());
        datas.add(circulateDetailBean.getClyj());
        for (int i = 0; i < titles.length; i++) {
            basicBeanList.add(new DetailMultiItemBean.ContentBean(titles[i],datas.get(i)));
        }
        list.add(new DetailMultiItemBean(2, basicBeanList));
    }

    /**
     * Takes no input and builds the list from fixed string arrays. For each of the three titles it
     * adds a header (type 1) and two identical rows (type 2), giving nine items.
     */
    public static List<MassageUseMultiItemBean> getMassageUseMultiItemBean() {
        List<MassageUseMultiItemBean> list = new ArrayList<>();
        String[] strList = {"通知公告",
                "公示栏",
                "工作安排"};
        String[] infoList = {"2019年度“送温暖、献爱心”和“红十字博爱书屋公益 捐赠”募捐活动捐款公示 ", "电教课",
                "超管", "2019/8/10 8:48:32",};
        for (int i = 0; i < strList.length; i++) {
            list.add(new MassageUseMultiItemBean(1, strList[i]));
            // Both rows per title read the same four infoList entries, so every row in the list
            // has identical content.
            list.add(new MassageUseMultiItemBean(2, infoList[0],
                    infoList[1], infoList[2], infoList[3]
            ));
            list.add(new MassageUseMultiItemBean(2, infoList[0],
                    infoList[1], infoList[2], infoList[3]
            ));
        }
        return list;
    }

    /**
     * Takes no input and builds a fixed read-view list with the sections info, opinion, signature
     * and attachments. Each section is a type 1 header followed by one content item.
     */
    public static List<TransactionReadMultiItemBean> getTransactionReadMultiItemBean() {
        List<TransactionReadMultiItemBean> list = new ArrayList<>();
        String[] strTitle = {"相关信息", "审批意见", "签字", "附件"};           //标题的字符串
        String[] strInformation = {"主题", "栏目", "附件名称", "起稿人", "发布时间", "状态", "领导批示"};       //相关信息的字符串
        String[] strMainContent = {"诊改会议精神学习大讨论", "通知公告", "2019-43山西省教育厅", "张三",
                "2019/10/23 10:10:06", "审核中", ""};
        String[] strComContent = {"", "", "", "", "", "",
                "多种途径和方法做好思想教育工作\n\n1、提供丰富而适性的课程，使每一位独具个性的学生在智力、情感、道德、社会和身体方面得到充分发展，为在多样化社会中做一个终身学习者和负责任的公民作好准备。\n                            \n 2、打造一支具有高度专业水准的教师队伍，善于做人，精于从业，乐于生活，努力成为一个运用知识、经验和研究以改进实践的学习型共同体。\n                            \n3、建立与家庭、社区的积极伙伴关系，保障各利益相关者的知情权、决策权和问责权，基于共同的责任，积极参与合作的教育事业。\n                            \n4、秉持高度负责的实验精神，发展与校外优秀专家的合作关系，聚焦于为实现学校愿景而进行的富有价值的课程发展与教学革新。\n"};
        String[] strFileName = {"2019-43山西省教育厅.docx", "2019-43山西省教育厅.docx"};               //文件名称字符串
        String[] strFileSize = {"23.45k", "9999k"};                       //文件大小的字符串

        for (int i = 0; i < strTitle.length; i++) {
            //开启山西贸易功能时不显示签字
            if (i == 2 && AllSchoolSetUtils.getShanXiMaoYiFun()) continue;
            list.add(new TransactionReadMultiItemBean(strTitle[i], 1));
            //添加详情
            switch (i) {
                case 0://相关信息
                    List<TransactionReadMultiItemBean.InformationBean> dataList = new ArrayList<>();
                    // count matches the seven entries of strInformation, strMainContent and
                    // strComContent. A larger value raises an index error, and a smaller one drops
                    // trailing rows such as the last one that carries the long text.
                    int count = 7;
                    for (int j = 0; j < count; j++) {
                        String str1 = strInformation[j];
                        String str2 = strMainContent[j];
                        String str3 = strComContent[j];
                        boolean flag = false;
                        // The flag is true only for the third row, the one labelled "附件名称".
                        if (j == 2) flag = true;
                        dataList.add(new TransactionReadMultiItemBean.InformationBean(str1, str2, str3, flag));
                    }
                    list.add(new TransactionReadMultiItemBean(dataList, 2));
                    break;
                case 1:
                    // The opinion content is an empty string of type 3.
                    list.add(new TransactionReadMultiItemBean(3, ""));
                    break;
                case 2:
                    // The signature item carries only its type, 4, and no data.
                    list.add(new TransactionReadMultiItemBean(4));
                    break;
                case 3:
                    List<TransactionReadMultiItemBean.AccessoryBean> dataList2 = new ArrayList<>();
                    // Reads two entries from each of the two file arrays, so both arrays must keep
                    // at least two entries.
                    for (int j = 0; j < 2; j++) {
                        String str1 = strFileName[j];
                        String str2 = strFileSize[j];
                        dataList2.add(new TransactionReadMultiItemBean.AccessoryBean(str1, str2));
                    }
                    list.add(new TransactionReadMultiItemBean(5, dataList2));
                    break;
            }
        }
        return list;
    }

    /**
     * Takes no input and builds the fixed look-view list with two sections: info rows (type 2) and
     * attachments (type 3). It reuses the same seven-row info table as the read view.
     */
    public static List<TransactionLookMultiItemBean> getTransactionLookMultiItemBean() {
        List<TransactionLookMultiItemBean> list = new ArrayList<>();
        String[] strTitle = {"相关信息", "附件"};                          //标题的字符串
        String[] strInformation = {"主题", "栏目", "附件名称", "起稿人", "发布时间", "状态", "领导批示"};       //相关信息的字符串
        String[] strMainContent = {"诊改会议精神学习大讨论", "通知公告", "2019-43山西省教育厅", "张三",
                "2019/10/23 10:10:06", "审核中", ""};
        String[] strComContent = {"", "", "", "", "", "",
                "多种途径和方法做好思想教育工作\n\n1、提供丰富而适性的课程，使每一位独具个性的学生在智力、情感、道德、社会和身体方面得到充分发展，为在多样化社会中做一个终身学习者和负责任的公民作好准备。\n                            \n 2、打造一支具有高度专业水准的教师队伍，善于做人，精于从业，乐于生活，努力成为一个运用知识、经验和研究以改进实践的学习型共同体。\n                            \n3、建立与家庭、社区的积极伙伴关系，保障各利益相关者的知情权、决策权和问责权，基于共同的责任，积极参与合作的教育事业。\n                            \n4、秉持高度负责的实验精神，发展与校外优秀专家的合作关系，聚焦于为实现学校愿景而进行的富有价值的课程发展与教学革新。\n"};
        String[] strFileName = {"2019-43山西省教育厅.docx", "2019-43山西省教育厅.docx"};               //文件名称字符串
        String[] strFileSize = {"23.45k", "9999k"};                       //文件大小的字符串

        for (int i = 0; i < strTitle.length; i++) {
            // This header constructor takes the title first, while the attachment item below takes
            // the list first, with type 3.
            list.add(new TransactionLookMultiItemBean(strTitle[i], 1));
            //添加详情
            switch (i) {
                case 0://相关信息
                    List<TransactionLookMultiItemBean.InformationBean> dataList = new ArrayList<>();
                    int count = 7;
                    for (int j = 0; j < count; j++) {
                        String str1 = strInformation[j];
                        String str2 = strMainContent[j];
                        String str3 = strComContent[j];
                        boolean flag = false;
                        if (j == 2) flag = true;
                        dataList.add(new TransactionLookMultiItemBean.InformationBean(str1, str2, str3, flag));
                    }
                    list.add(new TransactionLookMultiItemBean(2, dataList));
                    break;
                case 1:
                    List<TransactionLookMultiItemBean.AccessoryBean> dataList2 = new ArrayList<>();
                    for (int j = 0; j < 2; j++) {
                        String str1 = strFileName[j];
                        String str2 = strFileSize[j];
                        dataList2.add(new TransactionLookMultiItemBean.AccessoryBean(str1, str2));
                    }
                    list.add(new TransactionLookMultiItemBean(dataList2, 3));
                    break;
            }
        }
        return list;
    }

    /**
     * Builds the document timeline as one draft node, then one node per review in list order, then
     * one node per distribution in list order. Each node holds one text entry per handler record.
     * When a record's info is empty, its opinion reads "暂无".
     */
    public static List<FlowBean> getDispatchFlow(FlowListBean flowListBean) {
        List<FlowBean> list = new ArrayList<>();
        /*拟稿*/
        FlowListBean.SendDraftModelBean sendDraftModel = flowListBean.getSendDraftModel();
        List<FlowListBean.XzgwSwHandlerListBean> xzgw_swHandlerList = sendDraftModel.getXzgw_swHandlerList();
        List<String> strHandlers = new ArrayList<>();/*处理记录*/
        // With handler records, the first record gives the drafter's name and opinion, and each
        // later record gives its own time and opinion. With no records, there is one entry using
        // the draft content.
        if (xzgw_swHandlerList != null && xzgw_swHandlerList.size() >= 1) {
            for (int i = 0; i < xzgw_swHandlerList.size(); i++) {
                String info = xzgw_swHandlerList.get(i).getHandlerInfo();
                if (i == 0) {
                    strHandlers.add("拟稿人员：" + sendDraftModel.getUserName() + "\n拟稿意见：" + (info.isEmpty() ? "暂无" : info));
                } else {
                    strHandlers.add("拟稿时间：" + xzgw_swHandlerList.get(i).getHandlerTime()
                            + "\n拟稿意见：" + (info.isEmpty() ? "暂无" : info));
                }
            }
        } else {
            strHandlers.add("拟稿人员：" + sendDraftModel.getUserName()
                    + "\n拟稿意见：" + (sendDraftModel.getSendDraftCotent().isEmpty() ? "暂无"
                    : sendDraftModel.getSendDraftCotent()));
        }
        /*没有处理记录时沿用上一节点的时间*/
        String time = sendDraftModel.getSendDraftTime();
        list.add(new FlowBean("拟稿",
                false,
                time,
                "公文发起-拟稿",
                strHandlers));
        /*审核*/
        List<FlowListBean.DocReviewListBean> docReviewList = flowListBean.getDocReviewList();
        // Each review node needs a non-null review list. A review with no handler records keeps
        // the time left by the previous node.
        for (int i = 0; i < docReviewList.size(); i++) {
            FlowListBean.DocReviewListBean docReviewListBean = docReviewList.get(i);
            List<FlowListBean.XzgwSwHandlerListBean> xzgw_swHandlerList1 = docReviewListBean.getXzgw_swHandlerList();
            List<String> strHandlers1 = new ArrayList<>();/*处理记录*/
            if (xzgw_swHandlerList1 != null && xzgw_swHandlerList1.size() >= 1) {
                for (int j = 0; j < xzgw_swHandlerList1.size(); j++) {
                    String info = xzgw_swHandlerList1.get(j).getHandlerInfo();
                    if (j == 0) {
                        // For example, a draft time T0, a first review whose first handler time is
                        // T1, and a second review with no records give node times T0, T1 and T1.
                        time = xzgw_swHandlerList1.get(j).getHandlerTime();
                        strHandlers1.add("审核人员：" + docReviewListBean.getUserName()
                                + "\n是否同意：" + docReviewListBean.getAgreeResult()
                                + "\n审核意见：" + (info.isEmpty() ? "暂无" : info));
                    } else {
                        strHandlers1.add("审核时间：" + xzgw_swHandlerList1.get(j).getHandlerTime()
                                + "\n审核意见：" + (info.isEmpty() ? "暂无" : info));
                    }
                }
            } else {
                // Without handler records, the review node still shows the reviewer and agree
                // result, with opinion "暂无".
                strHandlers1.add("审核人员：" + docReviewListBean.getUserName()
                        + "\n是否同意：" + docReviewListBean.getAgreeResult()
                        + "\n审核意见：" + "暂无");
            }
            list.add(new FlowBean("审核",
                    false,
                    time,
                    "公文审核",
                    strHandlers1));//数据
        }

        /*分发*/
        List<FlowListBean.DocDistributionModelListBean> docDistributionModelList = flowListBean.getDocDistributionModelList();
        // Distribution nodes follow the same rules as review nodes and continue the carried time.
        // A distribution with no records shows the time of the last review or distribution that
        // had one, or the draft time.
        for (int i = 0; i < docDistributionModelList.size(); i++) {
            FlowListBean.DocDistributionModelListBean docDistributionModelListBean = docDistributionModelList.get(i);
            List<FlowListBean.XzgwSwHandlerListBean> xzgw_swHandlerList2 = docDistributionModelListBean.getXzgw_swHandlerList();
            List<String> strHandlers2 = new ArrayList<>();/*处理记录*/
            if (xzgw_swHandlerList2 != null && xzgw_swHandlerList2.size() >= 1) {
                for (int j = 0; j < xzgw_swHandlerList2.size(); j++) {
                    String info = xzgw_swHandlerList2.get(j).getHandlerInfo();
                    if (j == 0) {
                        // Only the first handler record of a node sets the node time. Later
                        // records show their times only in their text lines.
                        time = xzgw_swHandlerList2.get(j).getHandlerTime();
                        strHandlers2.add("分发人员：" + docDistributionModelListBean.getUserName()
                                + "\n分发状态：" + docDistributionModelListBean.getAgreeResult()
                                + "\n分发意见：" + (info.isEmpty() ? "暂无" : info));
                    } else {
                        strHandlers2.add("分发时间：" + xzgw_swHandlerList2.get(j).getHandlerTime()
                                + "\n分发意见：" + (info.isEmpty() ? "暂无" : info));
                    }
                }
            } else {
                // Without handler records, the distribution node still shows the distributor and
                // status, with opinion "暂无".
                strHandlers2.add("分发人员：" + docDistributionModelListBean.getUserName()
                        + "\n分发状态：" + docDistributionModelListBean.getAgreeResult()
                        + "\n分发意见：" + "暂无");
            }
            list.add(new FlowBean("分发",
                    false,
                    time,
                    "公文分发",
                    strHandlers2));//数据
        }

        // The draft node is always present, so the list holds at least one node.
        return list;
    }
}

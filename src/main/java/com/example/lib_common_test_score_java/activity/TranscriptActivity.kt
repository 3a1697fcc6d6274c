/*
 * Looks up a student's transcript by the number typed into transcriptNum and shows it as groups.
 * Typing copies the text into mStuNum. The search key, or a tap on the empty view, calls
 * initRefresh, which asks the view model unless a request is already pending. The mTranscriptData
 * observer clears that pending flag and turns the result into groups. The first group is headed by
 * the result title and lists its content entries, and each school year/semester then gets its own
 * group of course scores. Each group is a one-element list holding a LevelFirstBean whose
 * sub-items are LevelSecondBean rows. A non-"200" status or a null result clears the list and
 * shows the empty view.
 */
package com.example.lib_common_test_score_java.activity

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.example.lib_common_test_score_java.R
import com.example.lib_common_test_score_java.adapter.TranscriptAdapter
import com.example.lib_common_test_score_java.bean.Content
import com.example.lib_common_test_score_java.bean.LevelFirstBean
import com.example.lib_common_test_score_java.bean.LevelSecondBean
import com.example.lib_common_test_score_java.bean.SchoolYearSemester
import com.example.lib_common_test_score_java.bean.ScoreInfo
import com.example.lib_common_test_score_java.bean.Transcript
import com.example.lib_common_test_score_java.databinding.TestScoreActivityTranscriptBinding
import com.example.lib_common_test_score_java.viewmodel.TestScoreViewModel
import com.wellebex.lib_base_mvvm.activity.BaseMVVMActivity
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.RecyclerViewDivider
import com.wellebex.lib_base_tools.StatusBarUtil
import com.wellebex.lib_base_tools.Utils

/**
 * 成绩单
 */
class TranscriptActivity :
    BaseMVVMActivity<TestScoreViewModel, TestScoreActivityTranscriptBinding>() {
    /**
     * Holds the typed student number and is updated on every text change. An empty value blocks
     * the search key.
     */
    private var mStuNum = ""
    private lateinit var mAdapter: TranscriptAdapter
    /**
     * Inflated once in initEmpty and reused each time the list is cleared.
     */
    private var mEmptyView: View? = null
    //是否在刷新
    private var isRefresh = false
    override fun initView() {
        StatusBarUtil.setPaddingTop(activity, v.transcriptInclude.toolbar)
        StatusBarUtil.setTransparentForWindow(this)
        initToolbar()
        v.view1.background = MyDrawableUtils.setDrawable(activity, ContextCompat.getColor(activity, R.color.color_fff), 10f, false, 0f, 0)
        // initEmpty needs v.recycler.parent, which comes from the bound layout, so it can run
        // before initRecycler.
        initEmpty()
        initRecycler()
    }
    override fun initData() {
        vm.mTranscriptData.observe(this) {
            // The flag is cleared on every response, success or failure, so the next search or
            // retry can go through.
            if(isRefresh){
                isRefresh = false
            }
            // The status is compared as a string, so any value other than "200" takes the else
            // branch.
            if(it.status == "200") {
                // A successful status with no result is shown the same way as a failure: an empty
                // list and the empty view, then the observer returns early.
                val result = it.result ?: run {
                    mAdapter.setNewData(ArrayList())
                    mAdapter.setEmptyView(mEmptyView)
                    return@observe
                }
                val mDataTest = result
                // Each outer element is one group. The adapter receives one list per group, each
                // containing a single header bean.
                val lists: MutableList<MutableList<MultiItemEntity>> = ArrayList()
                val xnxqData = mDataTest.schoolYearSemesters
                val list = ArrayList<MultiItemEntity>()
                val bean = LevelFirstBean(mDataTest.title)
                val content = mDataTest.content
                // If content is null, the title header is still added, just without child rows.
                content?.let {
                    for (item: Content in content) {
                        // Each child row pairs an entry title with its content converted to text.
                        bean.addSubItem(LevelSecondBean(item.title, item.content.toString(), false))
                    }
                }
                list.add(bean)
                lists.add(list)
                xnxqData?.let { xnxqData ->
                    for (xnxqItem: SchoolYearSemester in xnxqData) {
                        val list2: MutableList<MultiItemEntity> = ArrayList()
                        // The header is the school year and the semester joined with no separator;
                        // for example, xn "A" and xq "B" give "AB".
                        val firstBean =
                            LevelFirstBean(xnxqItem.xn + xnxqItem.xq)
                        for (data: ScoreInfo in xnxqItem.scoreInfoList) {
                            firstBean.addSubItem(LevelSecondBean(data.kcName, data.score, false))
                        }
                        list2.add(firstBean)
                        lists.add(list2)
                    }
                }
                mAdapter.setNewData(lists)

                if (lists.size < 1) {
                    mAdapter.setEmptyView(mEmptyView)
                }

                mAdapter.notifyDataSetChanged()
            }else{
                mAdapter.setNewData(ArrayList())
                mAdapter.setEmptyView(mEmptyView)
            }
        }
    }

    override fun initListener() {
        v.transcriptNum.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Reads the field's current text rather than s; both hold the same content at
                    // this point.
                    mStuNum = text.toString()
                }
                override fun afterTextChanged(s: Editable) {
                }
            })
            // Only the IME search action is handled and consumed with true. Other actions return
            // false so the default handling still runs.
            setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val manager = this.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden before the number is checked, so it also closes when
                    // the toast is shown.
                    manager.hideSoftInputFromWindow(
                        currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                    if (TextUtils.isEmpty(mStuNum)) {
                        Utils.getUtils().showToast("请输入学号")
                    } else {
                        //搜索
                        initRefresh()
                    }
                    return@setOnEditorActionListener true
                }
                false
            }
        }
    }

    private fun initRecycler() {
        // The adapter starts empty, and the observer later replaces its data through setNewData.
        mAdapter = TranscriptAdapter(ArrayList())
        v.recycler.apply {
            layoutManager = LinearLayoutManager(this@TranscriptActivity)
            adapter = mAdapter
            // Puts a 15f divider in bg_color_f1 between the vertical items, which separates the
            // groups.
            addItemDecoration(
                RecyclerViewDivider.Builder(this@TranscriptActivity)
                    .setColor(ContextCompat.getColor(this@TranscriptActivity, R.color.bg_color_f1))
                    .setSize(15f)
                    .setOrientation(LinearLayoutManager.VERTICAL)
                    .setStyle(3).build()
            )
        }
    }
    //初始化数据为空的view
    private fun initEmpty() {
        // The view is inflated against the recycler's parent with attachToRoot false. This gives
        // it layout params without adding it to the hierarchy; the adapter shows it later through
        // setEmptyView.
        mEmptyView = LayoutInflater.from(activity)
            .inflate(R.layout.lib_base_layout_empty_view, v.recycler.parent as ViewGroup, false)
        val textView = mEmptyView!!.findViewById<TextView>(R.id.empty_view_tv)

        textView.setText(R.string.no_data_hint_refresh)

        // Tapping the empty hint retries the lookup with whatever number is currently in mStuNum.
        textView.setOnClickListener {
            initRefresh()
        }
    }

    //刷新
    private fun initRefresh(){
        // Drops repeated calls while a request is pending. The observer resets the flag when a
        // response arrives.
        if(!isRefresh){
            isRefresh = true
            // The typed number is wrapped in a Transcript request object for the view model.
            vm.getTranscript(Transcript(mStuNum))
        }
    }

    private fun initToolbar() {
        v.transcriptInclude.apply {
            toolbarTitle.text = "成绩单"
            // The navigation icon closes this screen.
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
    }
}

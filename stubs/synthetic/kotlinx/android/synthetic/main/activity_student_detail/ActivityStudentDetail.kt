// Stand-in for the Kotlin Android Extensions properties of layout activity_student_detail (the plugin was
// removed in Kotlin 1.8): each view of the layout by its id, found in the activity's window.
package kotlinx.android.synthetic.main.activity_student_detail

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.calvovan.yunpingtai.R

val Activity.student_detail: Toolbar get() = findViewById<Toolbar>(R.id.student_detail)!!
val Activity.student_detail_viewPager: ViewPager get() = findViewById<ViewPager>(R.id.student_detail_viewPager)!!
val Activity.student_detail_tab_layout: SlidingTabLayout get() = findViewById<SlidingTabLayout>(R.id.student_detail_tab_layout)!!
val Activity.student_detail_img_name: TextView get() = findViewById<TextView>(R.id.student_detail_img_name)!!
val Activity.student_detail_name: TextView get() = findViewById<TextView>(R.id.student_detail_name)!!
val Activity.toolbar_title: TextView get() = findViewById<TextView>(R.id.toolbar_title)!!

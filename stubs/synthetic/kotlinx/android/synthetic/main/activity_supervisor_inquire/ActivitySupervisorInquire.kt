// Stand-in for the Kotlin Android Extensions properties of layout activity_supervisor_inquire (the plugin was
// removed in Kotlin 1.8): each view of the layout by its id, found in the activity's window.
package kotlinx.android.synthetic.main.activity_supervisor_inquire

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calvovan.yunpingtai.R

/**
 * Each property finds its view by id in the activity on every read and throws if it is absent,
 * whereas the plugin cached views and gave null.
 */
val Activity.supervisor_inquire: Toolbar get() = findViewById<Toolbar>(R.id.supervisor_inquire)!!
val Activity.supervisor_inquire_button: TextView get() = findViewById<TextView>(R.id.supervisor_inquire_button)!!
val Activity.supervisor_inquire_grade_check: TextView get() = findViewById<TextView>(R.id.supervisor_inquire_grade_check)!!
val Activity.supervisor_inquire_department_check: TextView get() = findViewById<TextView>(R.id.supervisor_inquire_department_check)!!
val Activity.supervisor_inquire_major_check: TextView get() = findViewById<TextView>(R.id.supervisor_inquire_major_check)!!
val Activity.supervisor_inquire_class_check: TextView get() = findViewById<TextView>(R.id.supervisor_inquire_class_check)!!
val Activity.supervisor_inquire_building_check: TextView get() = findViewById<TextView>(R.id.supervisor_inquire_building_check)!!
val Activity.supervisor_inquire_dormitory_check: EditText get() = findViewById<EditText>(R.id.supervisor_inquire_dormitory_check)!!
val Activity.supervisor_inquire_number_check: EditText get() = findViewById<EditText>(R.id.supervisor_inquire_number_check)!!
val Activity.supervisor_inquire_name_check: EditText get() = findViewById<EditText>(R.id.supervisor_inquire_name_check)!!
val Activity.toolbar_title: TextView get() = findViewById<TextView>(R.id.toolbar_title)!!

package app.garvivex.passwordmanager.v2.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import app.garvivex.passwordmanager.R
import app.garvivex.passwordmanager.RealmManager
import app.garvivex.passwordmanager.databinding.ActivityDataViewBinding
import app.garvivex.passwordmanager.model.MyItem
import app.garvivex.passwordmanager.v2.AppConfig
import app.garvivex.passwordmanager.v2.BaseActivity
import app.garvivex.passwordmanager.v2.NewUtil
import app.garvivex.passwordmanager.v2.edit.EditDataActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewDataActivity : BaseActivity()
{
    // view binding
    private lateinit var binding : ActivityDataViewBinding

    // Keep context
    lateinit var context: Context

    // initialize data uid
    private lateinit var uid: String

    // create item variable
    private var item: MyItem? = null

    private fun loadData(uid: String)
    {
        // The empty group adds no condition. findFirst() returns null when no record has this uid.
        this.item = RealmManager.getInstance(this).where(MyItem::class.java)
            .beginGroup()
            .endGroup().equalTo("uid", uid)
            .findFirst()

        // With no matching record, every view keeps its layout defaults.
        if (this.item != null)
        {
            // show data
            // show title
            this.binding.etTitle.text = this.item?.title

            // show username
            if (this.item?.username.isNullOrEmpty()) {
                // Hidden here; the else branch shows them again when a reload finds a value.
                this.binding.ilUsername.isVisible = false
                this.binding.ivCopy.isVisible = false
            }
            else {
                this.binding.etUsername.text = this.item?.username
                this.binding.ilUsername.isVisible = true
                this.binding.ivCopy.isVisible = true
            }

            // show password
            if (this.item?.password.isNullOrEmpty()) {
                this.binding.ilPassword.isVisible = false
                this.binding.ivCopy2.isVisible = false
            }
            else {
                this.binding.etPassword.text = this.item?.password
                this.binding.ilPassword.isVisible = true
                this.binding.ivCopy2.isVisible = true
            }

            // show remark
            if (this.item?.remark.isNullOrEmpty()) {
                this.binding.ilRemark.isVisible = false
                this.binding.ivCopy3.isVisible = false
            }
            else {
                this.binding.etRemark.text = this.item?.remark
                this.binding.ilRemark.isVisible = true
                this.binding.ivCopy3.isVisible = true
            }

            // show website
            if (this.item?.website.isNullOrEmpty()) {
                // Website also has a link icon, so three views are hidden instead of two.
                this.binding.ivLink.isVisible = false
                this.binding.etWebsite.isVisible = false
                this.binding.ivCopy4.isVisible = false
            }
            else {
                this.binding.etWebsite.text = this.item?.website
                this.binding.ivLink.isVisible = true
                this.binding.etWebsite.isVisible = true
                this.binding.ivCopy4.isVisible = true
            }
        }
    }

    private fun startEditActivity(uid: String)
    {
        CoroutineScope(Dispatchers.Main).launch {
            // The wait before opening the edit screen is longer when hideKeyboard returns true.
            delay(if (NewUtil.hideKeyboard(context)) AppConfig.ACTIVITY_START_KEYBOARD_DELAY else AppConfig.ACTIVITY_START_DELAY)

            // The coroutine already runs on Main, so this switch keeps the same thread.
            withContext(Dispatchers.Main) {
                val intent = Intent(context, EditDataActivity::class.java)

                // put uid in the intent
                intent.putExtra("uid", uid)

                // The uid goes under the same "uid" key this activity reads from its own intent.
                context.startActivity(intent)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed()
    {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        
        // inflate layout
        this.binding = ActivityDataViewBinding.inflate(layoutInflater)
        setContentView(this.binding.root)

        // Kept so click listeners and the edit-screen coroutine can use this activity as the
        // Context.
        this.context = this

        setSupportActionBar(this.binding.bar)

        // set back button color
        if (this.binding.bar.navigationIcon != null) {
            // Tints the navigation icon with color_text; the null check skips toolbars without
            // one.
            this.binding.bar.navigationIcon!!.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(this.context, R.color.color_text), PorterDuff.Mode.SRC_ATOP))
        }

        // back button clicked
        this.binding.bar.setNavigationOnClickListener {
            this.finish()
        }

        // load data
        // get the uid from intent
        val intentUID = intent.getStringExtra("uid")
        // check if uid from intent
        if (!intentUID.isNullOrEmpty())
        {
            // uid is assigned only when the extra is non-empty, and onResume reads it on every
            // resume.
            this.uid = intentUID

            CoroutineScope(Dispatchers.Main).launch {
                // Loads again after LOAD_DATA_DELAY; onResume has already loaded once, so the first start
                // runs loadData twice.
                delay(AppConfig.LOAD_DATA_DELAY)

                // load data
                this@ViewDataActivity.loadData(this@ViewDataActivity.uid)
            }
        }

        // copy username to clipboard
        this.binding.ivCopy.setOnClickListener {
            // get clipboard
            val clipboard: ClipboardManager = this.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // copy the username
            val clip = ClipData.newPlainText("username", this.binding.etUsername.text.toString())
            // Replaces whatever clip was on the clipboard.
            clipboard.setPrimaryClip(clip)

            // show toast message
            Toast.makeText(this.context, getString(R.string.copied), Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0,0)

                show()
            }
        }

        // copy password to clipboard
        this.binding.ivCopy2.setOnClickListener {
            // get clipboard
            val clipboard: ClipboardManager = this.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // copy the password
            val clip = ClipData.newPlainText("password", this.binding.etPassword.text.toString())
            clipboard.setPrimaryClip(clip)

            // show toast message
            Toast.makeText(this.context, getString(R.string.copied), Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0,0)

                show()
            }
        }

        // copy remark to clipboard
        this.binding.ivCopy3.setOnClickListener {
            // get clipboard
            val clipboard: ClipboardManager = this.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // copy the remark
            val clip = ClipData.newPlainText("remark", this.binding.etRemark.text.toString())
            clipboard.setPrimaryClip(clip)

            // show toast message
            Toast.makeText(this.context, getString(R.string.copied), Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0,0)

                show()
            }
        }

        // copy website to clipboard
        this.binding.ivCopy4.setOnClickListener {
            // get clipboard
            val clipboard: ClipboardManager = this.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // copy the website
            val clip = ClipData.newPlainText("website", this.binding.etWebsite.text.toString())
            clipboard.setPrimaryClip(clip)

            // show toast message
            Toast.makeText(this.context, getString(R.string.copied), Toast.LENGTH_SHORT).apply {
                setGravity(Gravity.CENTER, 0,0)

                show()
            }
        }

        // Pad the bottom for the system bars
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Bottom padding is set to the inset, ignoring the earlier value. For example, a 48 px
            // bar inset gives 48.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBars.bottom)

            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    /**
     * Reloads on every resume so edits made in EditDataActivity appear on return.
     */
    override fun onResume()
    {
        super.onResume()

        // load data
        this.loadData(this.uid)
    }
}

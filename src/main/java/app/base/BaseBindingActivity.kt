/*
 * Base activity for data-bound screens. onCreate colors the system bars, rescales display density
 * to the screen height and makes the status bar transparent with dark icons and content drawn
 * beneath it. It then inflates the layout through data binding. Subclasses supply the layout id
 * and the view model, and their initViewModel and initView hooks run in that order once the
 * binding holds the view model.
 */
package app.base

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.gyf.immersionbar.ImmersionBar
import com.lightning.fast.speed.vpn.R

import ui.BaseActivity

abstract class BaseBindingActivity<B : ViewDataBinding, M: BaseViewModel> : BaseActivity(){
    lateinit var binding: B
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化状态栏
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorPrimary)
            .navigationBarColor(R.color.colorPrimary)
            .init()
        //按屏幕高度780换算密度
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        // Density becomes heightPixels/780, so 780 dp spans the full screen height; a
        // 2340-pixel-tall screen gives density 3.0 and densityDpi 480.
        displayMetrics.density = displayMetrics.heightPixels / 780f
        displayMetrics.densityDpi = (160 * displayMetrics.density).toInt()
        //透明状态栏，布局延伸到状态栏下，状态栏使用深色图标
        val window: Window = getWindow()
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        val decorView = getWindow().decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Runs after the window flags are set; binding is lateinit, so subclasses can use it only
        // from here on.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        // The new view model is bound to variable id 0 before the subclass hooks run.
        binding.setVariable(0, createViewModel())
        initViewModel()
        initView()
    }

    /**
     * 启动相应的Activity并等待结果
     */
    fun <T> launchActivity(activityClass: Class<T>, requestCode: Int, bundle: Bundle?) {
        val intent = Intent(this, activityClass)
        // A null bundle adds no extras.
        bundle?.let {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, requestCode)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): M

    abstract fun initViewModel()

    abstract fun initView()
}

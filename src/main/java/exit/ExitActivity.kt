/*
 * Shows one web page in a WebView. initView reads the title and URL extras, wires the back image
 * to a ClickHandler, and turns on JavaScript and the URL client before it loads the page. The back
 * key first walks back through the WebView's history, and it leaves the activity only when there
 * is no earlier page.
 */
package exit

import android.annotation.SuppressLint
import android.view.KeyEvent
import app.ads.home.ClickHandler
import app.base.BaseBindingActivity
import app.binding.BaseResultBinding
import app.web.UrlLoadingWebClient
import app.web.WebViewModel
import com.lightning.fast.speed.vpn.R

/** The web page (privacy policy and the like): shows the page given in the intent in a WebView. */
class ExitActivity : BaseBindingActivity<BaseResultBinding, WebViewModel>() {

    companion object {
        const val EXTRA_URL = "web_url"
        const val EXTRA_TITLE = "web_title"
    }

    override fun getLayoutId() = R.layout.activity_web_dynamic

    override fun createViewModel() = WebViewModel()

    override fun initViewModel() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.container.titleText.text = intent.getStringExtra(EXTRA_TITLE) ?: ""
        binding.container.imageBack.setOnClickListener(ClickHandler(this))
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = UrlLoadingWebClient()
        // When the URL extra is missing, nothing is loaded and the page stays blank under the
        // title.
        intent.getStringExtra(EXTRA_URL)?.let { binding.webView.loadUrl(it) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}

/*
 * WebView client that loads one specific URL into the view itself and reports it handled; other
 * URLs get default handling.
 */
package app.web

import android.webkit.WebView
import android.webkit.WebViewClient

import app.strings.Strings

class UrlLoadingWebClient : WebViewClient(){
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return if (Strings.decode("", "") == url){
            view.loadUrl(url)
            view.loadUrl(url)
            true
        }else{
            super.shouldOverrideUrlLoading(view, url)
        }
    }
}

/*
 * Hosts one page given by the "originalUrl" extra, with three toolbar buttons for back, forward
 * and reload-or-stop. onCreate registers a download-complete receiver and may ask for an ad
 * reward. It then builds the views, configures the WebView, loads the page and requests
 * permissions. onDestroy calls releaseWebView, which tears down the WebView and unregisters the
 * receiver. The loading flag and progressBar are package-visible for other classes in this
 * package.
 */
package com.es.ohcartoon.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.es.ohcartoon.OHApplication;
import com.es.ohcartoon.bean.LoginBean;
import com.es.ohcartoon.broadcast.DownLoadBroadCast;
import com.es.ohcartoon.net.ApiClient;
import com.es.ohcartoon.util.DownloadHelper;
import com.es.ohcartoon.util.PermissionCallback;
import com.es.ohcartoon.util.PermissionHelper;
import com.eszzapp.hocartoon.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows originalUrl in a WebView with back, forward and refresh/stop buttons. It also hands page
 * downloads to DownloadHelper and reloads the page once permissions are granted.
 */
public class WebActivity extends BaseActivity implements View.OnClickListener,DownloadListener,PermissionCallback{
	/**
	 * Set in initViews and cleared to null in releaseWebView, so it is only usable between
	 * onCreate and onDestroy.
	 */
	private WebView webView;
	ProgressBar progressBar;
	private ImageView refreshButton,goBackButton,goForwardButton;
	private String originalUrl;

	/**
	 * Not assigned in this class. While it is true, the refresh button shows the stop icon and a
	 * press stops loading instead of reloading.
	 */
	boolean loading;
	private PermissionHelper permissionRequester;
	/**
	 * Asks the server for gold only for a logged-in user with a positive level whose end time,
	 * compared in epoch milliseconds, is still ahead of now. AdRewardCallback handles the reply.
	 */
	private void requestAdReward() {
		LoginBean bean = OHApplication.getInstance().getLoginBean();
		if (bean != null && bean.isLogin() && bean.getUserLevel() > 0) {
			if(bean.getValidTimeLong()>System.currentTimeMillis()){
				ApiClient.addGold(bean.getMobile(),bean.getUserLevel(),new AdRewardCallback(this,bean));
			}
		}
	}
	@SuppressLint("SetJavaScriptEnabled")
	private void configureWebSettings() {
		WebSettings settings = webView.getSettings();
		// 设置支持Javascript
		settings.setJavaScriptEnabled(true);
		// 使用宽视口
		settings.setUseWideViewPort(true);
		// setInitialScale takes a percentage, so the page first appears at 30% zoom. Together with
		// the wide viewport, this lets wide layouts fit on screen.
		webView.setInitialScale(30);
		// 允许 JavaScript 自动打开窗口
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		// 显示垂直滚动条
		webView.setVerticalScrollBarEnabled(true);
		// DOM storage is off by default in WebView, and pages that use localStorage need it.
		settings.setDomStorageEnabled(true);

		webView.requestFocus();
		webView.requestFocusFromTouch();
		webView.setWebViewClient(new WebPageViewClient(this));
		webView.setWebChromeClient(new WebViewChromeClient(this));
		// Page-started file downloads reach onDownloadStart on this activity.
		webView.setDownloadListener(this);
	}

	/**
	 * Back and forward are enabled from the WebView's history, and the refresh icon follows the
	 * loading flag. Nothing happens once webView is null.
	 */
	final void updateNavigationButtons() {
		if (webView != null) {
			goBackButton.setEnabled(webView.canGoBack());
			goForwardButton.setEnabled(webView.canGoForward());

			refreshButton.setImageResource(loading ? R.drawable.browser_btn_stop : R.drawable.browser_btn_fresh);
		}
	}

	/**
	 * Once the permissions are granted the page is loaded.
	 */
	@Override
	public void onPermissionsGranted(String... permissions) {
		loadOriginalUrl();
	}
	public void initViews() {
		refreshButton = findViewById(R.id.web_act_fresh);
		goBackButton = findViewById(R.id.web_act_go_back);
		goForwardButton = findViewById(R.id.web_act_go_forward);
		webView = findViewById(R.id.web_act_wv);
		progressBar = findViewById(R.id.web_act_progress);
	}

	public void bindListeners() {
		refreshButton.setOnClickListener(this);
		goBackButton.setOnClickListener(this);
		goForwardButton.setOnClickListener(this);
	}

	protected void setupWebView() {
		configureWebSettings();
	}
	public void loadOriginalUrl(){
		Map<String, String> extraHeaders = new HashMap<>();
		// The page's own URL is sent as the Referer header on the first request.
		extraHeaders.put("Referer",originalUrl);
		webView.loadUrl(originalUrl, extraHeaders);
	}

	public void goForward() {
		if (webView.canGoForward()) {
			webView.goForward();
			// The buttons are refreshed right after moving, so back and forward match the new
			// history position.
			updateNavigationButtons();
		}
	}
	public void goBack() {
		if (webView.canGoBack()) {
			webView.goBack();
			updateNavigationButtons();
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.web_act_fresh:
			reloadOrStop();
			break;
		case R.id.web_act_go_back:
			goBack();
			break;
		case R.id.web_act_go_forward:
			goForward();
			break;
		}
	}
	private DownLoadBroadCast downloadReceiver;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		downloadReceiver = new DownLoadBroadCast(this);
		// The receiver is registered first, so releaseWebView always has a registered receiver to
		// remove.
		registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		Intent intent = getIntent();
		originalUrl = intent.getStringExtra("originalUrl");
		// isAd defaults to false, so only callers that set it trigger requestAdReward.
		if(intent.getBooleanExtra("isAd",false)){
			requestAdReward();
		}
		permissionRequester = new PermissionHelper(this);
		// The content view must be set before initViews, or findViewById returns null.
		// setupWebView also needs the webView that initViews finds.
		setContentView(R.layout.activity_web);
		initViews();
		bindListeners();
		setupWebView();
		// The page loads before the permission result arrives. Granted permissions load it a second time.
		loadOriginalUrl();
		// The permission helper reports grants through onPermissionsGranted on this activity.
		permissionRequester.requestPermissions(this,Manifest.permission.INTERNET,Manifest.permission.CAPTURE_VIDEO_OUTPUT,
				Manifest.permission.MODIFY_AUDIO_SETTINGS,Manifest.permission.RECORD_AUDIO,Manifest.permission.CAMERA);
	}

	@Override
	protected void onDestroy() {
		// The WebView and receiver are released before super.onDestroy, while the activity still
		// exists.
		releaseWebView();
		super.onDestroy();
	}
	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,long contentLength) {
		// Only the URL is passed on. Completion is reported through the DownloadManager receiver
		// registered in onCreate.
		DownloadHelper.getInstance().download(this,url);

	}

	@Override
	protected void onPause() {
		super.onPause();
		if (webView != null) {
			// WebView.onPause pauses this view only. JavaScript timers are process-wide and are
			// handled by pauseTimers and resumeTimers.
			webView.onPause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (webView != null) {
			webView.onResume();
			// An earlier web screen's releaseWebView paused the timers of every WebView.
			webView.resumeTimers();
		}
	}

	public void reloadOrStop() {
		if (loading) {
			// Stops a load in progress. Otherwise the current page, not originalUrl, is reloaded.
			webView.stopLoading();
		} else {
			webView.reload();
		}
	}
	/**
	 * pauseTimers pauses timers for every WebView in the process; the next web screen resumes them
	 * in onResume. After webView is destroyed and set to null, the null-guarded methods do nothing.
	 */
	public void releaseWebView(){
		if (webView != null) {
			webView.clearHistory();
			webView.clearCache(true);
			// Loading about:blank before destroy stops the current page's scripts and media.
			// Clearing the history and cache first drops what the page stored.
			webView.loadUrl("about:blank");
			webView.freeMemory();
			webView.pauseTimers();
			webView.destroy();
			// Nulling the field makes onPause, onResume and updateNavigationButtons skip the
			// destroyed view.
			webView = null;
		}
		// The receiver is removed even when webView is already null. This method therefore expects
		// one call for each onCreate that registered the receiver.
		unregisterReceiver(downloadReceiver);
		downloadReceiver =null;
	}
}

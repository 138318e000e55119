/*
 * Gives fragments shared helpers. Each openActivity variant ends in openActivityWithDataForResult,
 * which stores an optional Bundle under the "data" extra and starts the target activity. A
 * ToastHelper is created lazily on the first message, and layouts are inflated through the host
 * activity.
 */
package com.es.ohcartoon.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.es.ohcartoon.view.ToastHelper;

public class BaseFragment extends Fragment {

	public void openActivity(Class cls) {
		openActivityWithData(cls, null);
	}

	public void openActivityForResult(Class cls, int requestCode) {
		openActivityWithDataForResult(cls, null, requestCode);
	}

	public void openActivityWithData(Class cls, Bundle data) {
		openActivityWithDataForResult(cls, data, -1);
	}

	/**
	 * A request code of -1 means no result is wanted and a plain startActivity is used; any other
	 * value is passed to startActivityForResult.
	 */
	public void openActivityWithDataForResult(Class cls, Bundle data, int requestCode) {
		Intent intent = new Intent(getActivity(), cls);
		if (data != null) {
			intent.putExtra("data", data);
		}
		if (requestCode != -1) {
			startActivityForResult(intent, requestCode);
		} else {
			startActivity(intent);
		}
	}

	/**
	 * Built on the first showMessage and reused afterwards, so the fragment must be attached to an
	 * activity by then.
	 */
	private ToastHelper toast;
	public void showMessage( String message) {
		if(null==toast){
			toast=new ToastHelper(getActivity());
		}
		toast.showToast(message);
	}
	/**
	 * Inflates with no parent, so the root element's layout parameters in the XML are ignored
	 * until a caller attaches the view.
	 */
	public View inflateView(int resource) {
		return getActivity().getLayoutInflater().inflate(resource, null);
	}
}

/*
 * Shows a title-less dialog from the dialog_exit layout whose two buttons share one click handler:
 * every click dismisses the dialog, and only the yes button then calls finishAffinity on the
 * activity given to the constructor.
 */
package com.caltemex.samsung.secret_codes;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * Exit dialog shown by MainActivity.showExitDialog(): Yes closes every activity of the app, No
 * dismisses it.
 */
public class Custom_DilougeForExit extends Dialog implements View.OnClickListener {
	private Activity activity;

	public Custom_DilougeForExit(Activity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, which Android enforces by throwing.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_exit);
		findViewById(R.id.bt_exit_yes).setOnClickListener(this);
		findViewById(R.id.bt_exit_no).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		dismiss();
		if (v.getId() == R.id.bt_exit_yes) {
			activity.finishAffinity();
		}
	}
}

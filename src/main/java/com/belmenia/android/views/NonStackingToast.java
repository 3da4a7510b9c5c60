package com.belmenia.android.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Just made this class so that you can safely spam the user with Toast messages without having to
 * wait for the toast to go away.
 */
public class NonStackingToast
{
	/**
	 * One Toast is reused for every message, so a new call replaces the text on screen instead of
	 * queueing another toast.
	 */
	private Toast mToast;

	@SuppressLint("ShowToast")
	public NonStackingToast(Context context)
	{
		// The application context is used so the held Toast does not keep an Activity alive.
		mToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
	}

	private void show(String message, int duration)
	{
		// Null is turned into an empty string before it reaches setText.
		if (TextUtils.isEmpty(message))
		{
			message = "";
		}

		mToast.setDuration(duration);
		mToast.setText(message);
		mToast.show();
	}

	private void show(@StringRes int messageResId, int duration)
	{
		mToast.setDuration(duration);
		mToast.setText(messageResId);
		mToast.show();
	}

	public void showLong(String message)
	{
		show(message, Toast.LENGTH_LONG);
	}

	public void showShort(String message)
	{
		show(message, Toast.LENGTH_SHORT);
	}

	public void showLong(@StringRes int messageResId)
	{
		show(messageResId, Toast.LENGTH_LONG);
	}

	public void showShort(@StringRes int messageResId)
	{
		show(messageResId, Toast.LENGTH_SHORT);
	}
}

package com.caltemex.samsung.secret_codes;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

/**
 * Binds code/description rows that have a copy-to-clipboard button and a share button.
 */
public class SamsungAdapter extends ArrayAdapter<SamsungDataProvider> {
	private InterstitialAd interstitialAd;
	/** The row whose copy tap showed the ad. */
	private ViewHolder adHolder;
	private Context context;
	private ClipboardManager myClipboard;
	private ClipData myClip;
	private int layoutResourceId;
	private ArrayList<SamsungDataProvider> data = new ArrayList<SamsungDataProvider>();
	/**
	 * Counts copy taps across all rows of this adapter, not per row.
	 */
	int copyTapCount=0;

	public SamsungAdapter(Context context, int layoutResourceId, ArrayList<SamsungDataProvider> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		final ViewHolder holder;

		if (convertView == null) {
			// The context must be an Activity, because the cast fails otherwise.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new ViewHolder();
			holder.Code = row.findViewById(R.id.code);
			holder.Detail = row.findViewById(R.id.detail);
			holder.Copy=row.findViewById(R.id.imageButtonCopy);
			holder.Send = row.findViewById(R.id.imageButtonSend);

			row.setTag(holder);
			myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);


			// A new interstitial is created for each inflated row and replaces the shared field.
			// Its dismiss listener copies the code of the row whose tap showed it.
			interstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.placement_id_interstitial1));
			interstitialAd.setAdListener(new InterstitialAdListener() {
				@Override public void onError(Ad ad, AdError adError) { }

				@Override public void onAdLoaded(Ad ad) {
					// Interstitial ad is loaded and ready to be displayed
				}

				@Override public void onAdClicked(Ad ad) { }

				@Override public void onLoggingImpression(Ad ad) { }

				@Override
				public void onInterstitialDismissed(Ad ad) {
					// Interstitial dismissed callback: copy the code after a short delay
					final Handler handler = new Handler();
					// Copies 100 ms after the ad is dismissed.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							String text = adHolder.Code.getText().toString();

							// Creates a new text clip to put on the clipboard

							myClip = ClipData.newPlainText("text", text);

							// Set the clipboard's primary clip.
							myClipboard.setPrimaryClip(myClip);
							Toast.makeText(getContext(), "Code Copied", Toast.LENGTH_SHORT).show();


						}
					}, 100);
				}

				@Override public void onInterstitialDisplayed(Ad ad) {
					// Interstitial ad displayed callback
				}
			});
			interstitialAd.loadAd();
		} else {
			// A recycled row reuses its holder. Listeners are set again below on every bind and
			// read the holder's text at tap time.
			holder = (ViewHolder)row.getTag();
		}

		SamsungDataProvider samsungDataProvider = data.get(position);
		holder.Code.setText(samsungDataProvider.getCode());
		holder.Detail.setText(samsungDataProvider.getDetail());
		holder.Copy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Every second copy shows the interstitial first; the copy happens once it is dismissed
				copyTapCount++;
				// Odd taps copy at once. Even taps defer the copy to the dismiss callback only if
				// an ad is loaded, and copy at once otherwise.
				if(copyTapCount%2==0)
				{
					if(interstitialAd.isAdLoaded())
					{
						adHolder = holder;
						interstitialAd.show();
					}
					else
					{
						myClip = ClipData.newPlainText("text", holder.Code.getText().toString());
						myClipboard.setPrimaryClip(myClip);
						Toast.makeText(getContext(), "Code Copied", Toast.LENGTH_SHORT).show();
					}

				}else {
					String text = holder.Code.getText().toString();

					// Creates a new text clip to put on the clipboard

					myClip = ClipData.newPlainText("text", text);

					// Set the clipboard's primary clip.
					myClipboard.setPrimaryClip(myClip);
					Toast.makeText(getContext(), "Code Copied", Toast.LENGTH_SHORT).show();
				}
			}
		});
		holder.Send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT, holder.Code.getText().toString());
				context.startActivity(sendIntent);
			}
		});
		return row;
	}

	static class ViewHolder {
		TextView Code;
		TextView Detail;
		ImageView Copy;
		ImageView Send;
	}
}

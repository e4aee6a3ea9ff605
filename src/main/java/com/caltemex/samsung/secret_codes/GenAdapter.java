/*
 * Binds GenDataProvider entries to rows that show a code and its detail, each row with a copy
 * button and a share button. Copy puts the row's code text on the clipboard and shows a toast. On
 * some taps it instead shows an interstitial ad, and that ad's dismiss listener does the copy
 * afterwards from the row saved in adHolder. Share starts an ACTION_SEND intent with the code as
 * plain text. The context must be an Activity, because rows are inflated through its layout
 * inflater.
 */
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

public class GenAdapter extends ArrayAdapter<GenDataProvider> {
    /**
     * The same list passed to the superclass. getView reads each row's entry from it by position.
     */
    private ArrayList<GenDataProvider> data=new ArrayList<>();
    private Context context;
    private int layoutResourceId;

    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * One counter for the whole adapter, not one per row, so taps on different rows count toward
     * the same parity.
     */
    int copyTapCount=0;

    /**
     * Replaced every time a new row view is inflated, so the copy click checks whichever ad was
     * created most recently.
     */
    private InterstitialAd interstitialAd;
    /** The row whose copy tap showed the ad. */
    private ViewHolder adHolder;


    public GenAdapter(Context context, int layoutResourceId, ArrayList<GenDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data=data;
    }


    @Override

    public View getView(int position, View convertView, ViewGroup parent) {


        final ViewHolder holder;

        // A new row view, holder, clipboard lookup and interstitial are made only when there is no
        // recycled view to reuse.
        if(convertView==null)
        {
            // The cast throws ClassCastException if the adapter was built with a context that is
            // not an Activity.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            convertView = inflater.inflate(layoutResourceId, parent,false);
            holder = new ViewHolder();

            holder.Code= convertView.findViewById(R.id.code);
            holder.Detail= convertView.findViewById(R.id.detail);
            holder.Copy= convertView.findViewById(R.id.imageButtonCopy);
            holder.Send= convertView.findViewById(R.id.imageButtonSend);




            // The holder is stored on the view, so a recycled row skips the findViewById lookups.
            convertView.setTag(holder);
            //copy text
            myClipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Each inflated row creates a new ad with its own listener and starts loading it,
            // which overwrites the previous one in this field.
            interstitialAd = new InterstitialAd(context,context.getResources().getString(R.string.placement_id_interstitial));
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // The copy runs 100 ms after the ad closes, from the row whose tap showed it.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            // This reads the holder's text at the moment the ad is dismissed. If
                            // that view has since been rebound to another position, the code
                            // copied is the one it shows now.
                            String text = adHolder.Code.getText().toString();
                            myClip = ClipData.newPlainText("text", text);
                            myClipboard.setPrimaryClip(myClip);
                            Toast.makeText(getContext(), "Code Copied",Toast.LENGTH_SHORT).show();
                        }
                    }, 100);

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError error) {
                    // Ad error callback
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }});
            interstitialAd.loadAd();





        }

        else

        {
            // A recycled view brings back the holder made when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        // The position indexes into data, so it must be within the list the adapter was given.
        GenDataProvider genDataProvider =data.get(position);
        holder.Code.setText(genDataProvider.getCode());
        holder.Detail.setText(genDataProvider.getDetail());
        // copy code


       holder.Copy.setOnClickListener(new View.OnClickListener() {
           // A new listener is set on every bind, so it captures the holder this row has now
           // rather than one from an earlier position.
           @Override
           public void onClick(View v) {

               // Odd counts copy straight away; even counts show the ad when one is loaded (the
               // copy follows its dismissal) and copy straight away otherwise.
               copyTapCount++;

               // isAdLoaded() is checked only on even counts. If tap 2 finds no ad loaded, it
               // copies at once, and the next chance to show the ad is tap 4.
               if(copyTapCount%2==0 && interstitialAd.isAdLoaded())
               {
                   adHolder = holder;
                   interstitialAd.show();
               }

               else {

                   // The copied text comes from the row's TextView, not from data, so it is
                   // exactly what the row shows.
                   String text = holder.Code.getText().toString();
                   myClip = ClipData.newPlainText("text", text);
                   myClipboard.setPrimaryClip(myClip);
                   Toast.makeText(getContext(), "Code Copied", Toast.LENGTH_SHORT).show();
               }
           }
       });



        // share text
        holder.Send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The shared text is the code alone. The detail text is not included.
                Intent sendInt = new Intent(android.content.Intent.ACTION_SEND);
                sendInt.setType("text/plain");
                sendInt.putExtra(android.content.Intent.EXTRA_TEXT, holder.Code.getText().toString());

                // The intent starts from the adapter's context, which getView already requires to
                // be an Activity.
                context.startActivity(sendInt);

            }
        });


        return convertView;
    }

    /**
     * Holds the four views looked up once per inflated row, namely the code, the detail, and the
     * copy and share buttons.
     */
    static class ViewHolder
    {
        TextView Code;
        TextView Detail;
        ImageView Copy;
        ImageView Send;
    }

}

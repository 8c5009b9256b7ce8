/*
 * Builds the home screen's four buttons, each set in the shared Nastaleeq typeface. One opens the
 * title list fragment, one sends a plain-text share intent with the app's store link, one opens
 * this app's store page and one opens a store search by publisher. The three outward buttons
 * advance AppConfig's shared ad counter and may show MainActivity's interstitial before launching
 * their intent.
 */
package com.melranor.amirhafiz.qadlambakarain;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

public class HomeFragment extends Fragment {

    Button home_btn_frg_anwanat, home_btn_frg_share, home_btn_frg_complete_book, home_btn_frg_more_apps;

    public HomeFragment() {
        // required empty constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View frgView = inflater.inflate(R.layout.home_frg, container, false);
        home_btn_frg_anwanat = frgView.findViewById(R.id.home_btn_frg_anwanat);
        // Requires AppConfig.initInstance to have run, or getInstance returns null here and for
        // the other three buttons.
        home_btn_frg_anwanat.setTypeface(AppConfig.getInstance().myTypeFace_Noorinastlique);
        home_btn_frg_anwanat.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                Fragment fragment = new Anwanat_fragment();
                // The list is added to the back stack so Back returns home; it reuses the same tag
                // and back-stack name as the reader screen.
                fragmentManager.beginTransaction().replace(R.id.content_frame, fragment, "read_frgment")
                        .addToBackStack("read_frgment").commit();
            }
        });

        home_btn_frg_share = frgView.findViewById(R.id.home_btn_frg_share);
        home_btn_frg_share.setTypeface(AppConfig.getInstance().myTypeFace_Noorinastlique);
        home_btn_frg_share.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                AppConfig.AdCounter++;
                // Every fifth increment of the shared counter, counting taps on any screen that
                // bumps it, shows the ad if it has loaded.
                if (AppConfig.AdCounter % 5 == 0)
                    if (MainActivity.mInterstitialAd.isLoaded()) {
                        MainActivity.mInterstitialAd.show();
                    }
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text hard-codes the package id rather than reading getPackageName as
                // the store-page button does.
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "Hey try out this app at: " +
                                "https://play.google.com/store/apps/details?id=com.melranor.amirhafiz.qadlambakarain");
                sendIntent.setType("text/plain");

                startActivity(sendIntent);

            }
        });


        home_btn_frg_complete_book = frgView.findViewById(R.id.home_btn_frg_complete_book);
        home_btn_frg_complete_book.setTypeface(AppConfig.getInstance().myTypeFace_Noorinastlique);
        home_btn_frg_complete_book.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                AppConfig.AdCounter++;
                // Checked every 15th increment; when the ad actually shows, the counter is bumped
                // once more, e.g. 15 becomes 16, so the next multiple of 15 needs 14 further taps.
                if (AppConfig.AdCounter % 15 == 0) {
                    if (MainActivity.mInterstitialAd.isLoaded()) {
                        MainActivity.mInterstitialAd.show();
                        AppConfig.AdCounter++;
                    }
                }
                // The market scheme opens the installed store app at this app's own package name.
                Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), " unable to find market app", Toast.LENGTH_LONG).show();
                }

            }
        });

        home_btn_frg_more_apps = frgView.findViewById(R.id.home_btn_frg_more_apps);
        home_btn_frg_more_apps.setTypeface(AppConfig.getInstance().myTypeFace_Noorinastlique);
        home_btn_frg_more_apps.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                AppConfig.AdCounter++;
                if (AppConfig.AdCounter % 5 == 0)
                    if (MainActivity.mInterstitialAd.isLoaded()) {
                        MainActivity.mInterstitialAd.show();

                    }
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:\"MelraNor\""));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), " unable to find market app", Toast.LENGTH_LONG).show();
                }

            }
        });
        return frgView;
    }
}

/*
 * Shows the title list and, when a title is tapped, opens a ReadBook_Fragment in the content frame
 * with an integer index argument chosen per title. The list adapter reads the static arrayHaroof
 * directly, so its count and row order follow this array. A static list of drawable resource ids
 * for a1 through a47 is filled once, reversed, and kept across fragment instances. Taps also
 * advance the shared AppConfig ad counter and may show MainActivity's interstitial.
 */
package com.melranor.amirhafiz.qadlambakarain;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;

public class Anwanat_fragment extends Fragment {

    ListView anwant_lv;
    /**
     * Static and public because the adapter reads it by index; entry order must match the switch
     * cases in the click listener, with eleven titles for cases 0 to 10.
     */
    public static String[] arrayHaroof = new String[]{"تعارف",
            "قد بڑھانے کے لیے حلوہ",
            "پہلی بات",
            "قد چھوٹا کیوں رہ جاتا ہے",
            "قد بڑھانے کا حیرت انگیز طریقہ",
            "جمناسٹک کے ذریعے قد بڑھا نا",
            "قد بڑھا نے کے لیے غزا کا مناسب استعمال",
            "قد اور وزن",
            "جسم کے جوڑ",
            "دوڑ لگانا",
            "قد بڑھانے کے مفید ورزشیں"};

    /**
     * Static, so it outlives fragment recreation; the size check in onCreateView keeps it from
     * being filled twice.
     */
    public static ArrayList<Integer> ImagesArray = new ArrayList<Integer>();


    public Anwanat_fragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View frgView = inflater.inflate(R.layout.anwant_frg, container, false);
        int resID;
        if (ImagesArray.size() == 0) {
            // Looks up drawables named a1 to a47 by name in this package, adding each id in
            // ascending order.
            for (int i = 1; i <= 47; i++) {
                resID = getActivity().getResources().getIdentifier("a" + i, "drawable", "com.melranor.amirhafiz.qadlambakarain");
                ImagesArray.add(resID);
            }
            // After reversing, position 0 holds the id of a47 and position 46 holds the id of a1.
            Collections.reverse(ImagesArray);
        }

        anwant_lv = frgView.findViewById(R.id.anwant_lv);
        // A new adapter is attached on each view creation; it takes its rows straight from
        // arrayHaroof.
        anwant_lv.setAdapter(new Anwanat_ListView_Adapter(getActivity()));
        anwant_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int index, long id) {
                // The counter is shared with HomeFragment's buttons, so clicks there also move
                // toward this check; the interstitial shows on every 25th increment only if it has
                // already loaded, e.g. a count of 50 shows it while 51 does not.
                AppConfig.AdCounter++;
                if (AppConfig.AdCounter % 25 == 0)
                    if (MainActivity.mInterstitialAd.isLoaded()) {
                        MainActivity.mInterstitialAd.show();
                    }
                // A fresh fragment and bundle are made per tap, so each transaction carries its
                // own arguments.
                ReadBook_Fragment readBook_fragment = new ReadBook_Fragment();


                Bundle bundle = new Bundle();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // Each case differs only in the index put in the bundle: rows 0 through 10 map to
                // 47, 40, 38, 37, 32, 28, 26, 16, 13, 11 and 10, descending as the rows go down.
                switch (index) {
                    case 0:
                        bundle.putInt("index", 47);
                        readBook_fragment.setArguments(bundle);
                        // Replacing the content frame under the tag read_frgment and adding it to
                        // the back stack lets Back return to this list.
                        fragmentManager.beginTransaction()
                                .replace(R.id.content_frame, readBook_fragment, "read_frgment")
                                .addToBackStack("read_frgment").commit();
                        break;
                    case 1:
                        bundle.putInt("index", 40);
                        readBook_fragment.setArguments(bundle);
                        fragmentManager.beginTransaction()
                                .replace(R.id.content_frame, readBook_fragment, "read_frgment")
                                .addToBackStack("read_frgment").commit();
                        break;
                    case 2:
                        bundle.putInt("index", 38);
                        readBook_fragment.setArguments(bundle);
                        fragmentManager.beginTransaction()
                                .replace(R.id.content_frame, readBook_fragment, "read_frgment")
                                .addToBackStack("read_frgment").commit();
                        break;
                    case 3:
                        bundle.putInt("index", 37);
                        readBook_fragment.setArguments(bundle);
                        fragmentManager.beginTransaction()
                                .replace(R.id.content_frame, readBook_fragment, "read_frgment")
                                .addToBackStack("read_frgment").commit();
                        break;
                    case 4:
                        bundle.putInt("index", 32);
                        readBook_fragment.setArguments(bundle);
                        fragmentManager.beginTransaction()
                                .replace(R.id.content_frame, readBook_fragment, "read_frgment")
                                .addToBackStack("read_frgment").commit();
                        break;
                    case 5:
                        bundle.putInt("index", 28);
                        readBook_fragment.setArguments(bundle);
                        fragmentManager.beginTransaction()
                                .replace(R.id.content_frame, readBook_fragment, "read_frgment")
                                .addToBackStack("read_frgment").commit();
                        break;
                    case 6:
                        bundle.putInt("index", 26);
                        readBook_fragment.setArguments(bundle);
                        fragmentManager.beginTransaction()
                                .replace(R.id.content_frame, readBook_fragment, "read_frgment")
                                .addToBackStack("read_frgment").commit();
                        break;
                    case 7:
                        bundle.putInt("index", 16);
                        readBook_fragment.setArguments(bundle);
                        fragmentManager.beginTransaction()
                                .replace(R.id.content_frame, readBook_fragment, "read_frgment")
                                .addToBackStack("read_frgment").commit();
                        break;
                    case 8:
                        bundle.putInt("index", 13);
                        readBook_fragment.setArguments(bundle);
                        fragmentManager.beginTransaction()
                                .replace(R.id.content_frame, readBook_fragment, "read_frgment")
                                .addToBackStack("read_frgment").commit();
                        break;
                    case 9:
                        bundle.putInt("index", 11);
                        readBook_fragment.setArguments(bundle);
                        fragmentManager.beginTransaction()
                                .replace(R.id.content_frame, readBook_fragment, "read_frgment")
                                .addToBackStack("read_frgment").commit();
                        break;
                    case 10:
                        bundle.putInt("index", 10);
                        readBook_fragment.setArguments(bundle);
                        fragmentManager.beginTransaction()
                                .replace(R.id.content_frame, readBook_fragment, "read_frgment")
                                .addToBackStack("read_frgment").commit();
                        break;
                    // Any position outside 0 to 10 opens nothing, though the ad counter has
                    // already been advanced.
                    default:
                        break;
                }


            }
        });

        return frgView;
    }
}

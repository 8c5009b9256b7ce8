/*
 * Holds one shared instance carrying the Nastaleeq typeface loaded from the app's assets, plus a
 * static counter other screens use to space out interstitial ads.
 */
package com.melranor.amirhafiz.qadlambakarain;

import android.content.Context;
import android.graphics.Typeface;

public class AppConfig {


    private Context mContext;
    public static int AdCounter = 0;
    public Typeface myTypeFace_Noorinastlique;


    public static AppConfig mAppConfigInstance = null;

    private AppConfig(Context _context) {
        if (_context != null) {
            mContext = _context;

            myTypeFace_Noorinastlique = Typeface.createFromAsset(mContext.getAssets(), "fonts/Jameel Noori Nastaleeq Kasheeda.ttf");

        }


    }

    /**
     * Only the first call creates the instance; getInstance returns null until this has run, and a
     * null context leaves the typeface null.
     */
    public static void initInstance(Context _mContext) {
        if (mAppConfigInstance == null) {
            // Create the instance
            mAppConfigInstance = new AppConfig(_mContext);
        }
    }

    public static AppConfig getInstance() {
        return mAppConfigInstance;
    }

}

/*
 * Holds the banner and interstitial ad unit ids in the Application object so screens can read them
 * through getApplicationContext(); both stay null until their setters run.
 */
package com.soltavio.terbaruffc3;

import android.app.Application;

public class Global extends Application {
    private String BANNER_ID;
    private String INTERSTIAL_ID;

    public String getBANNER_ID() {

        return BANNER_ID;

    }

    public void setBANNER_ID(String BANNER_ID) {

        this.BANNER_ID = BANNER_ID;

    }

    public String getINTERSTIAL_ID() {

        return INTERSTIAL_ID;

    }

    public void setINTERSTIAL_ID(String INTERSTIAL_ID) {

        this.INTERSTIAL_ID = INTERSTIAL_ID;

    }


}
